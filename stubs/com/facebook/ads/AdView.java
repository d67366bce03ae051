/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the calls
 * that FacebookAD makes. There is no ad server, so every load fails with the SDK's network error
 * code, on the main thread, and the view stays empty.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener;

    /**
     * The placement id is ignored here.
     */
    public AdView(Context context, String placementId) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onError(InterstitialAd.NETWORK_ERROR_CODE));
    }
}
