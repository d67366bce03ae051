/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the calls
 * that FacebookAD makes. There is no ad server, so every load fails with the SDK's network error
 * code, on the main thread.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    public static final int NETWORK_ERROR_CODE = 1000;

    private AdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onError(NETWORK_ERROR_CODE));
    }

    /**
     * Always false here, since no load succeeds.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
