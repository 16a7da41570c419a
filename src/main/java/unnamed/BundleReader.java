/*
 * Writes a nullable Parcelable as an int flag followed, when it is not null, by the object's own
 * fields, and reads it back in the same order. Each write must be paired with a read at the same
 * parcel position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads one nullable Parcelable behind a presence flag (1 present, 0 null). */
public final class BundleReader {
    private BundleReader() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag counts as present, and the creator then reads the fields that follow
        // it.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T extends Parcelable> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return readParcelable(parcel, creator);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeToParcel(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value);
    }
}
