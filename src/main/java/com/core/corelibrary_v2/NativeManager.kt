/*
 * Reads the placement's settings once, then builds count separate ads, each given the same
 * container and this manager as listener, and starts each load; a count of zero or less loads
 * nothing, and errors are only logged.
 */
package com.core.corelibrary_v2

import android.content.Context
import android.view.ViewGroup

import com.core.corelibrary_v2.ad.ADListener
import com.core.corelibrary_v2.ad_error.ADError
import com.core.corelibrary_v2.bean.AdPlatformFactory

/**
 * Loads a placement's ads into a container, shown there as they arrive.
 */
class NativeManager(private val context: Context) : ADListener {

    fun load(placement: String, count: Int, viewGroup: ViewGroup) {
        val adBean = CoreSDK.findADBean(context, placement)
        repeat(count) {
            AdPlatformFactory.initAdPlatform(context, adBean, viewGroup, this)?.load()
        }
    }

    override fun onError(error: ADError) {
        CoreSDK.logError(error)
    }
}
