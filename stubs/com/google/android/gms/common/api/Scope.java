package com.google.android.gms.common.api;

/**
 * Stands in for Play services' Scope (com.google.android.gms.common.api.Scope), under the member
 * names the code uses: an OAuth scope's version and URI, as ScopeCreator reads them from a parcel.
 */
public final class Scope {
    public final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }
}
