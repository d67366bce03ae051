package com.core.corelibrary_v2

import android.content.Context
import android.util.Log

import com.core.corelibrary_v2.ad_error.ADError
import com.core.corelibrary_v2.bean.ADBean

import org.json.JSONObject

object CoreSDK {

    private const val TAG = "CoreSDK"

    // The ad settings in the app's assets: placement name to {"platform", "id"}.
    private const val AD_CONFIG = "ad_config.json"

    /**
     * Shows a ready interstitial and runs the action when it closes; with none ready the action
     * runs at once.
     */
    @JvmStatic
    fun showThenDoSth(insertManager: InsertManager, action: () -> Unit) {
        if (insertManager.isReady()) {
            insertManager.show(action)
        } else {
            action()
        }
    }

    /**
     * The placement's ADBean from the ad settings, or null for a placement they do not name.
     */
    fun findADBean(context: Context, placement: String): ADBean? {
        // The settings file is read and parsed again on every call; a missing file throws instead
        // of returning null.
        val config = context.assets.open(AD_CONFIG).bufferedReader().use { it.readText() }
        val item = JSONObject(config).optJSONObject(placement) ?: return null
        // A named placement without "platform" or "id" throws JSONException rather than returning
        // null.
        return ADBean(item.getString("platform"), item.getString("id"))
    }

    fun logError(error: ADError) {
        Log.d(TAG, error.getMessage(error))
    }
}
