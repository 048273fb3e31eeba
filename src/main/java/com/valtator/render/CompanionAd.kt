package com.valtator.render

/**
 * A companion slot requested with a video ad: its size and when it shows (0 at once, 1 at the
 * end card).
 */
data class CompanionAd(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val renderMode: Int = 0,
)
