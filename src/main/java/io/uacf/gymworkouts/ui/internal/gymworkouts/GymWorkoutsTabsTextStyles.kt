/*
 * Supplies the tab title style in two sets, MapMy and Mfp. Both are size 14 and all caps, differ
 * only in font and color, and are built as new objects through textStyle from the given context.
 */
package io.uacf.gymworkouts.ui.internal.gymworkouts

import android.content.Context
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.textStyle

/**
 * The text styles of the gym workouts tabs.
 */
object GymWorkoutsTabsTextStyles {
    object MapMy {
        @JvmStatic
        fun getTabTitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_narrow_sm_bold, R.color.ua_black, 14f, allCaps = true)
    }

    object Mfp {
        @JvmStatic
        fun getTabTitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.mfp_header_text_color, 14f, allCaps = true)
    }
}
