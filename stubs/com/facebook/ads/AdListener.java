/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the calls
 * that FacebookAD makes.
 */
package com.facebook.ads;

public interface AdListener {

    void onAdLoaded();

    void onError(int errorCode);

    void onInterstitialDismissed();
}
