package com.lionmobo.adsdk

/** What a splash ad request reports, per provider and once all providers have failed. */
interface SplashAdListener {
    fun onAdStartRequest(providerType: String)
    fun onAdLoaded(providerType: String)
    fun onAdExposure(providerType: String)
    fun onAdClicked(providerType: String)
    fun onAdDismissed(providerType: String)
    fun onAdFailed(providerType: String, errorMsg: String?)
    fun onAdFailedAll(codeId: String?)
}
