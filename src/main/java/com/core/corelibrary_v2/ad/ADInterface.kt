package com.core.corelibrary_v2.ad

import android.content.Context
import android.view.ViewGroup

import com.core.corelibrary_v2.bean.ADBean

/**
 * An ad of one platform: without a container an interstitial, with one an ad shown inside it.
 */
interface ADInterface {
    /**
     * Every setup call returns the same ad so that calls can be chained.
     */
    fun init(context: Context, adBean: ADBean): ADInterface
    fun init(context: Context, adBean: ADBean, viewGroup: ViewGroup): ADInterface
    fun setADListener(adListener: ADListener): ADInterface
    fun load()

    // Only an interstitial is ever ready or shown.
    fun isReady(): Boolean
    fun show()
}
