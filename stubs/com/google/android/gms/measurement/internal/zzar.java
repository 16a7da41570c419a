package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Replaces Play services measurement's event parcel (class zzar) under the field names
 * the code reads: name, origin, parameters and timestamp.
 */
public final class zzar implements Parcelable {
    public static final Creator<zzar> CREATOR = new Creator<zzar>() {
        @Override
        public zzar createFromParcel(Parcel in) {
            String name = in.readString();
            zzam params = in.readParcelable(zzam.class.getClassLoader());
            String origin = in.readString();
            return new zzar(name, params, origin, in.readLong());
        }

        @Override
        public zzar[] newArray(int size) {
            return new zzar[size];
        }
    };

    public final String o00OoOOo;
    public final zzam o00OoOo0;
    public final String o00OoOo;
    public final long o00OoOoo;

    public zzar(String name, zzam params, String origin, long timestamp) {
        this.o00OoOOo = name;
        this.o00OoOo0 = params;
        this.o00OoOo = origin;
        this.o00OoOoo = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(o00OoOOo);
        dest.writeParcelable(o00OoOo0, flags);
        dest.writeString(o00OoOo);
        dest.writeLong(o00OoOoo);
    }
}
