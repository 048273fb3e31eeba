package io.uacf.thumbprint.ui.internal.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Conversions from density-independent pixels to pixels of this screen.
 */
object UiUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
