/*
 * Rebuilds a zzw from a Parcel by reading numbered fields up to the end position given by the
 * object header. Fields may arrive in any order, and absent ones keep their null, zero or false
 * defaults. newArray supplies typed arrays for the Parcelable.Creator contract.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzw;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's fields stop and bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        String firstString = null;
        String secondString = null;
        zzkw property = null;
        String thirdString = null;
        zzar firstEvent = null;
        zzar secondEvent = null;
        zzar thirdEvent = null;
        long firstLong = 0;
        long secondLong = 0;
        long thirdLong = 0;
        boolean flag = false;
        // Each pass consumes one field, whose header yields the id that picks the target variable;
        // a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    firstString = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondString = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    property = ParcelReader.createParcelable(parcel, header, zzkw.CREATOR);
                    break;
                case 5:
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    thirdString = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    firstEvent = ParcelReader.createParcelable(parcel, header, zzar.CREATOR);
                    break;
                case 9:
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    secondEvent = ParcelReader.createParcelable(parcel, header, zzar.CREATOR);
                    break;
                case 11:
                    thirdLong = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    thirdEvent = ParcelReader.createParcelable(parcel, header, zzar.CREATOR);
                    break;
                // Ids with no case, including 1, are skipped so that the remaining fields still
                // decode.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the object's end before the result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order, 2 through 12, so the long from field 5 precedes the
        // flag from field 6.
        return new zzw(firstString, secondString, property, firstLong, flag, thirdString, firstEvent, secondLong, secondEvent, thirdLong, thirdEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzw[i];
    }
}
