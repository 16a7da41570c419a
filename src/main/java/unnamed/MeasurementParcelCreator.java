/*
 * Rebuilds a zzar object from a parcel laid out as a header followed by id-tagged fields, reading
 * ids 2 to 5 into its four constructor arguments and skipping any other id. newArray supplies
 * typed arrays of the same class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzar;

public final class MeasurementParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        zzam params = null;
        String str2 = null;
        long j = 0;
        // Fields may arrive in any order; an absent field keeps its initial null or 0, and a
        // repeated one keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    str = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    params = ParcelReader.createParcelable(parcel, header, zzam.CREATOR);
                    break;
                case 4:
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped at the end the header gave before the object is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzar(str, params, str2, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzar[i];
    }
}
