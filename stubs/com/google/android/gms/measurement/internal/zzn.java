package com.google.android.gms.measurement.internal;

/**
 * Replaces Play services measurement's app-metadata parcel (class zzn) with the one
 * field the code reads: the app id.
 */
public final class zzn {
    public final String appId;

    public zzn(String appId) {
        this.appId = appId;
    }
}
