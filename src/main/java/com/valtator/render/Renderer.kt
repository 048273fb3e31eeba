package com.valtator.render

import androidx.collection.SimpleArrayMap
import com.valtator.NimbusAd
import com.valtator.NimbusError

/**
 * Shows an ad inside an ad view; the listener gets the ad's controller or an error.
 */
interface Renderer {

    interface Listener {
        fun onAdRendered(controller: AdController)
    }

    fun <T> render(
        ad: NimbusAd,
        adView: NimbusAdView,
        allowNativeRendering: Boolean,
        listener: T,
    ) where T : Listener, T : NimbusError.Listener

    companion object {
        /**
         * Renderers of inline ads, keyed by ad type.
         */
        val INLINE = SimpleArrayMap<String, Renderer>()
    }
}
