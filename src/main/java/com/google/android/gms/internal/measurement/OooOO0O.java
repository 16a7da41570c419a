package com.google.android.gms.internal.measurement;

// Maps the ordinals of o0000O0.OooO to the cases of the message dispatch switches.
public final class OooOO0O {
    public static final int[] OooO00o = new int[o0000O0.OooO.OooO00o().length];

    static {
        try {
            OooO00o[o0000O0.OooO.OooO0Oo - 1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            OooO00o[o0000O0.OooO.OooO0o0 - 1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            OooO00o[o0000O0.OooO.OooO0OO - 1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            OooO00o[o0000O0.OooO.OooO0o - 1] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            OooO00o[o0000O0.OooO.OooO0oO - 1] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            OooO00o[o0000O0.OooO.OooO00o - 1] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            OooO00o[o0000O0.OooO.OooO0O0 - 1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
