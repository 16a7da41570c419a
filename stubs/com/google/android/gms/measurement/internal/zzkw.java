package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Replaces Play services measurement's user-property parcel (class zzkw): a name, an
 * origin, the time it was set and its value.
 */
public final class zzkw implements Parcelable {
    public static final Creator<zzkw> CREATOR = new Creator<zzkw>() {
        @Override
        public zzkw createFromParcel(Parcel in) {
            return new zzkw(in.readString(), in.readLong(), in.readValue(zzkw.class.getClassLoader()), in.readString());
        }

        @Override
        public zzkw[] newArray(int size) {
            return new zzkw[size];
        }
    };

    public final String name;
    public final long setTimestamp;
    public final Object value;
    public final String origin;

    public zzkw(String name, long setTimestamp, Object value, String origin) {
        this.name = name;
        this.setTimestamp = setTimestamp;
        this.value = value;
        this.origin = origin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(setTimestamp);
        dest.writeValue(value);
        dest.writeString(origin);
    }
}
