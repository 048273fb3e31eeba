package com.valtator.render

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The view ads are rendered into.
 */
class NimbusAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Converts density-independent pixels to pixels of this display.
     */
    fun getPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
}
