/*
 * Holds one ad for a placement and a one-shot close action: load builds it with no container and
 * this manager as listener, show stores the action before showing, and onClosed runs that action
 * once and then drops it; load errors are only logged.
 */
package com.core.corelibrary_v2

import android.content.Context

import com.core.corelibrary_v2.ad.ADInterface
import com.core.corelibrary_v2.ad.ADListener
import com.core.corelibrary_v2.ad_error.ADError
import com.core.corelibrary_v2.bean.AdPlatformFactory

/**
 * Loads a placement's interstitial and shows it through CoreSDK.showThenDoSth.
 */
class InsertManager(private val context: Context) : ADListener {

    private var ad: ADInterface? = null
    private var afterClose: (() -> Unit)? = null

    fun load(placement: String) {
        ad = AdPlatformFactory.initAdPlatform(context, CoreSDK.findADBean(context, placement), null, this)
        ad?.load()
    }

    fun isReady(): Boolean = ad?.isReady() == true

    fun show(action: () -> Unit) {
        afterClose = action
        ad?.show()
    }

    override fun onError(error: ADError) {
        CoreSDK.logError(error)
    }

    override fun onClosed() {
        afterClose?.invoke()
        afterClose = null
    }
}
