package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Replaces Play services measurement's event parcel (class zzar) with the fields the code
 * reads: name, origin, parameters and timestamp.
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

    public final String name;
    public final zzam params;
    public final String origin;
    public final long timestamp;

    public zzar(String name, zzam params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(params, flags);
        dest.writeString(origin);
        dest.writeLong(timestamp);
    }
}
