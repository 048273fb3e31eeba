package com.velvadex.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.velvadex.android.R

/**
 * A row of small icons ("chiclets") telling what a workout was recorded or enriched with: connected
 * shoes, a watch, form coaching, a gym routine. Hidden when it has no icon.
 */
class ChicletRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Replaces the row's icons with the given drawables, in order.
     */
    fun buildChiclets(chiclets: List<Int>) {
        removeAllViews()
        val spacing = (CHICLET_SPACING_DP * resources.displayMetrics.density).toInt()
        for (resId in chiclets) {
            val icon = ImageView(context)
            icon.setImageResource(resId)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            if (childCount > 0) {
                params.marginStart = spacing
            }
            addView(icon, params)
        }
        visibility = if (chiclets.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Collects the icons for a row; each include adds its icon once, in call order.
     */
    class Builder {

        val iconList: MutableList<Int> = ArrayList()

        fun includeShoeIcon(): Builder = include(R.drawable.ic_ua_chiclet_shoe)

        fun includeAppleWatchIcon(): Builder = include(R.drawable.ic_ua_chiclet_apple_watch)

        fun includeSamsungWatchIcon(): Builder = include(R.drawable.ic_ua_chiclet_samsung)

        fun includeSamsungWatchUaEditionIcon(): Builder = include(R.drawable.ic_ua_chiclet_samsung)

        fun includeCoachingIcon(): Builder = include(R.drawable.ic_ua_chiclet_gait_coaching)

        fun includeGymWorkoutIcon(): Builder = include(R.drawable.ic_ua_chiclet_gymroutine)

        private fun include(@DrawableRes resId: Int): Builder {
            if (!iconList.contains(resId)) {
                iconList.add(resId)
            }
            return this
        }
    }

    private companion object {
        const val CHICLET_SPACING_DP = 4
    }
}
