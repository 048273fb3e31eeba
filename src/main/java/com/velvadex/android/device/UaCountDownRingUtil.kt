package com.velvadex.android.device

import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.ShapeDrawable

/**
 * Shaders for [UaCountDownRing].
 */
object UaCountDownRingUtil {

    /**
     * A sweep around the ring's center from the start color to the end color, so the ring fades
     * along its length; colors are ARGB ints.
     */
    @JvmStatic
    fun getFadingShaderFactory(startColor: Int, endColor: Int): ShapeDrawable.ShaderFactory =
        object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader =
                SweepGradient(width / 2f, height / 2f, intArrayOf(startColor, endColor), floatArrayOf(0f, 1f))
        }
}
