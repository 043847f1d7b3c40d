package com.lionmobo.adsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import uni.UNIDF2211E.AdProviderType

/**
 * Stand-in for the ad SDKs behind the splash: no provider has an ad to fill. Each provider is
 * asked in turn and fails, then the listener hears that all failed.
 */
object SplashAdManager {

    fun showSplash(
        activity: Activity,
        configKey: String,
        container: ViewGroup,
        listener: SplashAdListener
    ) {
        Handler(Looper.getMainLooper()).post {
            if (activity.isFinishing) return@post
            for (provider in AdProviderType.values()) {
                listener.onAdStartRequest(provider.type)
                listener.onAdFailed(provider.type, "no fill")
            }
            listener.onAdFailedAll(configKey)
        }
    }
}
