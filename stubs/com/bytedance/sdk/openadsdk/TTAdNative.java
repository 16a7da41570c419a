/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the ad loader. There is never an
 * ad to show, so loadSplashAd reports onError(code, "no ad") posted on the main thread, and the
 * app goes on its own no-ad path.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    private static final int NO_AD = -1;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad"));
    }
}
