/*
 * Holds an ad size in dp and named common sizes; as a data class it compares by value, which lets
 * NimbusRequest match a format against the interstitial constants.
 */
package com.valtator.openrtb.request

/**
 * An ad size in density-independent pixels (OpenRTB "format").
 */
data class Format(
    @JvmField val w: Int,
    @JvmField val h: Int,
) {
    companion object {
        @JvmField val BANNER_320_50 = Format(320, 50)
        @JvmField val BANNER_300_250 = Format(300, 250)
        @JvmField val LEADERBOARD = Format(728, 90)
        @JvmField val HALF_SCREEN = Format(300, 600)
        @JvmField val LETTERBOX = Format(320, 100)
        @JvmField val INTERSTITIAL_PORT = Format(320, 480)
        @JvmField val INTERSTITIAL_LAND = Format(480, 320)
    }
}
