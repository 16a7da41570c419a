/*
 * Builds a lookup table that turns each GeneratedMessageLite.MethodToInvoke constant into a case
 * number from 1 to 7 for a switch. The static initializer fills the table once when the class
 * loads, and each slot sits at the constant's value minus one.
 */
package com.google.android.gms.internal.measurement;

public final class o000oOoO {

    // Maps the message operation constants to their switch case numbers.
    public static final int[] OooO00o;

    static {
        // Sized by the count of MethodToInvoke values, so index constant - 1 fits when the
        // constants run from 1 to that count; any slot never assigned stays 0.
        OooO00o = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        // Each store has its own try, so a NoSuchFieldError for one absent constant leaves that
        // slot 0 and the rest are still filled; for example, NEW_BUILDER maps to 2.
        try {
            OooO00o[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[GeneratedMessageLite.MethodToInvoke.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
