/*
 * Static helpers that write and read values in an Android Parcel using a fixed encoding.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public class ParcelUtils {
    public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();


    public static void writeBoolean(Parcel parcel, boolean value) {
        // A boolean travels as the int 1 or 0. readBoolean treats any nonzero int as true, so the
        // two calls must pair up at the same position in the parcel.
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** Writes the interface's binder, or a null binder for null. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
