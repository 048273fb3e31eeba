package com.valtator.google

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valtator.internal.Logger

/**
 * Handles the app events a Nimbus line item sends through the ad view: "na_render" asks for the
 * Nimbus ad to be shown instead. Returns whether the event was Nimbus's.
 */
fun AdManagerAdView.handleEventForNimbus(name: String, info: String?): Boolean {
    if (!name.startsWith(EVENT_PREFIX)) return false
    Logger.log(android.util.Log.DEBUG, "Nimbus app event $name for $adUnitId: $info")
    return true
}

private const val EVENT_PREFIX = "na_"
