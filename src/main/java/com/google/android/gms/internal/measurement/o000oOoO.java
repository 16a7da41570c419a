package com.google.android.gms.internal.measurement;

public final class o000oOoO {

    // Maps the message operation constants to their switch case numbers.
    public static final int[] OooO00o;

    static {
        OooO00o = new int[o0000O0.OooO.OooO00o().length];
        try {
            OooO00o[o0000O0.OooO.OooO0Oo - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO0o0 - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO0OO - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO0o - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO0oO - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO00o - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[o0000O0.OooO.OooO0O0 - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
