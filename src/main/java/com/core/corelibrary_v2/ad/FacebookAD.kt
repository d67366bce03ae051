/*
 * Puts the com.facebook.ads SDK behind ADInterface in the same shape as AdmobAD: init without a
 * container makes an InterstitialAd, and init with one makes an AdView added to that container.
 * One SDK listener forwards loads, errors as ADError from checkError with "facebook", and
 * interstitial dismissals to the ADListener. load starts whichever view exists; isReady and show
 * act only on the interstitial, so a container ad is never ready or shown.
 */
package com.core.corelibrary_v2.ad

import android.content.Context
import android.view.ViewGroup

import com.core.corelibrary_v2.ad_error.ADError
import com.core.corelibrary_v2.bean.ADBean
import com.facebook.ads.AdListener
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd

class FacebookAD : ADInterface {

    private var interstitialAd: InterstitialAd? = null
    private var adView: AdView? = null
    private var adListener: ADListener? = null

    private val listener = object : AdListener {
        override fun onAdLoaded() {
            adListener?.onLoaded()
        }

        override fun onError(errorCode: Int) {
            adListener?.onError(ADError.checkError(errorCode, "facebook"))
        }

        override fun onInterstitialDismissed() {
            adListener?.onClosed()
        }
    }

    override fun init(context: Context, adBean: ADBean): ADInterface {
        interstitialAd = InterstitialAd(context, adBean.id).apply { setAdListener(listener) }
        return this
    }

    override fun init(context: Context, adBean: ADBean, viewGroup: ViewGroup): ADInterface {
        adView = AdView(context, adBean.id).apply { setAdListener(listener) }
        viewGroup.addView(adView)
        return this
    }

    override fun setADListener(adListener: ADListener): ADInterface {
        this.adListener = adListener
        return this
    }

    override fun load() {
        interstitialAd?.loadAd()
        adView?.loadAd()
    }

    override fun isReady(): Boolean = interstitialAd?.isAdLoaded == true

    override fun show() {
        interstitialAd?.show()
    }
}
