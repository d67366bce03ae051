/*
 * Both inits start IronSource with the ADBean id; the container form also creates a banner layout,
 * adds it to the container and keeps it. Whether banner is null picks the mode: load, isReady and
 * show reach the app-wide interstitial only when no banner was made, so a banner instance is never
 * ready and show does nothing on it. One listener forwards readiness, load failures as ADError
 * from checkError with "ironsource", and closes to the ADListener.
 */
package com.core.corelibrary_v2.ad

import android.content.Context
import android.view.ViewGroup

import com.core.corelibrary_v2.ad_error.ADError
import com.core.corelibrary_v2.bean.ADBean
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

/**
 * IronSource keeps one interstitial for the whole app; a container gets a banner of its own.
 */
class IronSourceAD : ADInterface {

    private var banner: IronSourceBannerLayout? = null
    private var adListener: ADListener? = null

    private val listener = object : IronSource.Listener {
        override fun onAdReady() {
            adListener?.onLoaded()
        }

        override fun onAdLoadFailed(errorCode: Int) {
            adListener?.onError(ADError.checkError(errorCode, "ironsource"))
        }

        override fun onAdClosed() {
            adListener?.onClosed()
        }
    }

    override fun init(context: Context, adBean: ADBean): ADInterface {
        IronSource.init(context, adBean.id)
        // The listener is registered on IronSource itself rather than on this object.
        IronSource.setInterstitialListener(listener)
        return this
    }

    override fun init(context: Context, adBean: ADBean, viewGroup: ViewGroup): ADInterface {
        IronSource.init(context, adBean.id)
        banner = IronSource.createBanner(context).apply { setBannerListener(listener) }
        viewGroup.addView(banner)
        return this
    }

    override fun setADListener(adListener: ADListener): ADInterface {
        this.adListener = adListener
        return this
    }

    override fun load() {
        if (banner == null) IronSource.loadInterstitial() else banner?.loadBanner()
    }

    override fun isReady(): Boolean = banner == null && IronSource.isInterstitialReady()

    override fun show() {
        if (banner == null) IronSource.showInterstitial()
    }
}
