/*
 * Stand-in for the AdMob SDK (an ad service, not rebuilt here): only the calls that AdmobAD makes.
 * There is no ad server, so every load fails with AdMob's network error code, on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR));
    }

    /**
     * Always false here; no load ever succeeds.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
