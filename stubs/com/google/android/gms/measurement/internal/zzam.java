package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Replaces Play services measurement's event-parameters parcel (class zzam), with the
 * members the code calls: a bundle of parameters, read back as a copy by toBundle().
 */
public final class zzam implements Parcelable {
    public static final Creator<zzam> CREATOR = new Creator<zzam>() {
        @Override
        public zzam createFromParcel(Parcel in) {
            return new zzam(in.readBundle(zzam.class.getClassLoader()));
        }

        @Override
        public zzam[] newArray(int size) {
            return new zzam[size];
        }
    };

    private final Bundle zza;

    public zzam(Bundle params) {
        this.zza = params;
    }

    /** A copy of the parameters. */
    public final Bundle toBundle() {
        return new Bundle(zza);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(zza);
    }
}
