/*
 * Turns numeric ad error codes into a closed set of error kinds, each holding the platform string
 * and a default message. checkError picks the kind from the code, and getMessage reads the message
 * back from any kind.
 */
package com.core.corelibrary_v2.ad_error

sealed class ADError {

    companion object {
        /**
         * Two code ranges share one table: 0–3, then 1000-series and 500/600-series codes. Several
         * codes map to the same kind. A null or unlisted code falls to else, so checkError(null,
         * "admob") gives UNKnowError with message "admob null", and 42 gives "admob 42".
         */
        fun checkError(code: Int?, platform: String): ADError {
            return when (code) {
                0 -> SDKError(platform)
                1 -> InvalidError(platform)
                2 -> NetworkError(platform)
                3 -> NotFillError(platform)

                1000 -> NetworkError(platform)
                1001 -> NotFillError(platform)
                1002 -> FrequentlyError(platform)
                2001 -> SDKError(platform)
                505 -> UNKnowError(platform, "未设置IronSource key")
                501 -> UNKnowError(platform, "IronSource服务器配置无效")
                506 -> UNKnowError(platform, "IronSource key错误")
                508 -> UNKnowError(platform, "IronSource初始化失败")
                509 -> NotFillError(platform)
                606 -> NotFillError(platform)
                520 -> NetworkError(platform)
                else -> UNKnowError(platform, "$platform ${code}")
            }
        }
    }

    /**
     * Reads the argument, not the receiver. The when is exhaustive over the sealed subclasses, so
     * adding a subclass without a branch here fails to compile.
     */
    fun getMessage(adError: ADError): String {
        return when (adError) {
            is NoneError -> adError.message
            is SDKError -> adError.message
            is InvalidError -> adError.message
            is NetworkError -> adError.message
            is NotFillError -> adError.message
            is NotReadyError -> adError.message
            is FrequentlyError -> adError.message
            is UNKnowError -> adError.message
        }
    }


    class NoneError(var platform: String, var message: String = "无广告") : ADError()
    class NotFillError(var platform: String, var message: String = "广告未填充") : ADError()
    /**
     * checkError never returns NoneError or NotReadyError, so these are only built directly.
     */
    class NotReadyError(var platform: String, var message: String = "广告未准备好") : ADError()
    class SDKError(var platform: String, var message: String = "SDK内部错误") : ADError()
    class NetworkError(var platform: String, var message: String = "由于网络连接，广告请求失败") : ADError()
    class FrequentlyError(var platform: String, var message: String = "请求频繁") : ADError()
    class UNKnowError(var platform: String, var message: String = "未知错误") : ADError()
    class InvalidError(var platform: String, var message: String = "广告单元ID不正确") : ADError()

}
