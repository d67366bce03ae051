package com.core.corelibrary_v2.bean

/**
 * One ad placement from the ad settings: the platform (admob, facebook, ironsource) and its ad
 * unit id on that platform.
 */
data class ADBean(var platform: String, var id: String)
