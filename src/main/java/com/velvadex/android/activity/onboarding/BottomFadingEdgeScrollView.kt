package com.velvadex.android.activity.onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A scroll view that fades only its bottom edge, hinting that more text follows, while the top
 * stays sharp.
 */
class BottomFadingEdgeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    override fun getTopFadingEdgeStrength(): Float = 0f
}
