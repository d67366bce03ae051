/*
 * Stand-in for the IronSource SDK (an ad service, not rebuilt here): only the calls that
 * IronSourceAD makes. There is no ad server, so every load fails with the SDK's network error
 * code, on the main thread.
 */
package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class IronSource {

    public static final int ERROR_CODE_NO_INTERNET = 520;

    private static Listener interstitialListener;

    public interface Listener {
        void onAdReady();

        void onAdLoadFailed(int errorCode);

        void onAdClosed();
    }

    /**
     * Ignores the key here; the real SDK initialises with it.
     */
    public static void init(Context context, String appKey) {
    }

    public static void setInterstitialListener(Listener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        fail(interstitialListener);
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void showInterstitial() {
    }

    public static IronSourceBannerLayout createBanner(Context context) {
        return new IronSourceBannerLayout(context);
    }

    static void fail(Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(ERROR_CODE_NO_INTERNET));
    }
}
