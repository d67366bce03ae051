/*
 * Builds an ad object for the platform named in an ADBean. It passes the optional container view
 * through when one is given, attaches the listener and returns the result. A null bean or an
 * unrecognised platform returns null. The three private builders follow the same steps for their
 * ad class.
 */
package com.core.corelibrary_v2.bean

import android.content.Context
import android.view.ViewGroup

import com.core.corelibrary_v2.ad.ADInterface
import com.core.corelibrary_v2.ad.ADListener
import com.core.corelibrary_v2.ad.AdmobAD
import com.core.corelibrary_v2.ad.FacebookAD
import com.core.corelibrary_v2.ad.IronSourceAD

object AdPlatformFactory {

    //ADBean.platform : admob、ironsource、facebook
    fun initAdPlatform(
        context: Context,
        adBean: ADBean?,
        viewGroup: ViewGroup?,
        adListener: ADListener
    ): ADInterface? {
        adBean?.let {
            // Matching is exact and case-sensitive, so "AdMob" or "IronSource" falls through to
            // null.
            when (it.platform) {
                "ironsource" -> {
                    return initIronSource(context, it, viewGroup, adListener)
                }
                "admob" -> {
                    return initAdmob(context, it, viewGroup, adListener)
                }
                "facebook" -> {
                    return initFacebook(context, it, viewGroup, adListener)
                }
            }
        }

        return null

    }


    private fun initIronSource(
        context: Context,
        adBean: ADBean,
        viewGroup: ViewGroup?,
        adListener: ADListener
    ): ADInterface {
        // A null viewGroup selects the two-argument init overload. Otherwise the container is
        // passed as a third argument.
        val ironSourceAD = if (viewGroup == null) {
            IronSourceAD().init(context, adBean)
        } else {
            IronSourceAD().init(context, adBean, viewGroup)
        }

        // Returns whatever setADListener returns, so the caller gets the object after the listener
        // is set.
        return ironSourceAD.setADListener(adListener)
    }

    private fun initFacebook(
        context: Context,
        adBean: ADBean,
        viewGroup: ViewGroup?,
        adListener: ADListener
    ): ADInterface {
        val ad = if (viewGroup == null) {
            FacebookAD().init(context, adBean)
        } else {
            FacebookAD().init(context, adBean, viewGroup)
        }

        return ad.setADListener(adListener)
    }

    private fun initAdmob(
        context: Context,
        adBean: ADBean,
        viewGroup: ViewGroup?,
        adListener: ADListener
    ): ADInterface {
        val ad = if (viewGroup == null) {
            AdmobAD().init(context, adBean)
        } else {
            AdmobAD().init(context, adBean, viewGroup)
        }

        return ad.setADListener(adListener)
    }
}
