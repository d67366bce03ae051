/*
 * Stand-in for the AdMob SDK (an ad service, not rebuilt here): only the calls that AdmobAD makes.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
