package com.google.android.gms.internal.measurement;

// Maps each generated-message method kind to the case number used by the dispatch switches.
public final class o0O0O00 {
    public static final int[] OooO00o = new int[o0000O0.OooO.OooO00o().length];

    static {
        try {
            OooO00o[o0000O0.OooO.OooO0Oo - 1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO0o0 - 1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO0OO - 1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO0o - 1] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO0oO - 1] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO00o - 1] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO0O0 - 1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
