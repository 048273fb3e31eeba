package com.velvadex.android.device.oobe.util

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

/**
 * Animations of the shoe pairing screens.
 */
object ShoeOobeAnimationUtil {

    private const val ROTATION_DURATION_MILLIS = 1000L

    /**
     * A new endless animator of Float angles from 0 to 360 degrees, one turn a second at a steady
     * speed; callers add their own update listener and start it.
     */
    @JvmStatic
    fun getRotationAnimation(): ValueAnimator =
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = ROTATION_DURATION_MILLIS
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
}
