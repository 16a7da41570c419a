/*
 * Stand-in for MuPDF demo's OutlineActivityData (com.artifex.mupdfdemo): the outline shown for the
 * open document, cleared when another document opens.
 */
package com.artifex.mupdfdemo;

public class OutlineActivityData {
    private static OutlineActivityData current;

    public static void set(OutlineActivityData data) {
        current = data;
    }
}
