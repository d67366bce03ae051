/*
 * Ad callbacks; each does nothing unless an implementer overrides it.
 */
package com.core.corelibrary_v2.ad

import com.core.corelibrary_v2.ad_error.ADError

interface ADListener {
    fun onLoaded() {}
    fun onError(error: ADError) {}
    fun onClosed() {}
}
