/*
 * Stand-in for the AdMob SDK (an ad service, not rebuilt here): only the calls that AdmobAD makes.
 * There is no ad server, so every load fails with AdMob's network error code, on the main thread,
 * and the view stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The unit id is ignored here.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(InterstitialAd.ERROR_CODE_NETWORK_ERROR));
    }
}
