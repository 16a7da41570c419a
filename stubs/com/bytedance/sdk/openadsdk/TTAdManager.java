/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the entry the app gets from
 * TTAdSdk.getAdManager(); it makes ad loaders that have no ads.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
