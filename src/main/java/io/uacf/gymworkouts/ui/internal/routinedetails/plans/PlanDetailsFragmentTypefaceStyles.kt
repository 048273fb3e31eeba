/*
 * Supplies the text styles of the plan routine details screen as two sets, MapMy and Mfp, with the
 * same five getters. A caller picks a set and asks it for the routine name, overview, section
 * title, activity title or activity instructions. Each call builds a new UacfTextStyle through
 * textStyle from a font resource, a color resource and a size. The two sets use the same sizes
 * (20, 14, 13, 16, 13) and differ in fonts and some colors. @JvmStatic lets Java callers reach
 * every getter as a static method.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.plans

import android.content.Context
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.textStyle

/**
 * The text styles of the plan routine details screen.
 */
object PlanDetailsFragmentTypefaceStyles {
    /**
     * Neue Plak fonts throughout.
     */
    object MapMy {
        @JvmStatic
        fun getPlanRoutineName(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_bold, R.color.ua_black, 20f)

        @JvmStatic
        fun getPlanRoutineOverview(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak, R.color.ua_dark_gray, 14f)

        /**
         * The section title is the only style in this set that passes allCaps = true.
         */
        @JvmStatic
        fun getPlanSectionTitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_narrow_sm_bold, R.color.ua_dark_gray, 13f, allCaps = true)

        @JvmStatic
        fun getPlanRoutineActivityTitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_bold, R.color.ua_black, 16f)

        @JvmStatic
        fun getPlanRoutineActivityInstructions(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak, R.color.ua_medium_gray, 13f)
    }

    /**
     * Barlow fonts throughout; as in MapMy, only the section title is all caps.
     */
    object Mfp {
        @JvmStatic
        fun getPlanRoutineName(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.text_normal, 20f)

        @JvmStatic
        fun getPlanRoutineOverview(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_semi_bold, R.color.ua_dark_gray, 14f)

        /**
         * Uses mfp_header_text_color, where MapMy uses ua_dark_gray for section titles.
         */
        @JvmStatic
        fun getPlanSectionTitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.mfp_header_text_color, 13f, allCaps = true)

        @JvmStatic
        fun getPlanRoutineActivityTitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_semi_bold, R.color.text_normal, 16f)

        @JvmStatic
        fun getPlanRoutineActivityInstructions(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_semi_bold, R.color.ua_medium_gray, 13f)
    }
}
