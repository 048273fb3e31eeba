/*
 * Supplies the text styles of the routines list as two sets, MapMy and MFP, with the same five
 * getters. A caller picks a set and asks it for the routine title, subtitle, stat value, stat
 * label or build button. Each call builds a new UacfTextStyle through textStyle from a font
 * resource, a color resource and a size. Sizes match across the sets (16, 13, 14, 11, 15) while
 * fonts and some colors differ. @JvmStatic lets Java callers use the getters as static methods.
 */
package io.uacf.gymworkouts.ui.internal.routines

import android.content.Context
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.textStyle

/**
 * The text styles of the routines list.
 */
object RoutineListFragmentTypefaceStyles {
    /**
     * Neue Plak fonts throughout.
     */
    object MapMy {
        @JvmStatic
        fun getRoutineTitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_bold, R.color.ua_black, 16f)

        @JvmStatic
        fun getRoutineSubtitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak, R.color.ua_medium_gray, 13f)

        @JvmStatic
        fun getRoutineListStat(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_bold, R.color.ua_black, 14f)

        /**
         * The stat label and the build button are the only all-caps styles in each set.
         */
        @JvmStatic
        fun getRoutineListStatLabel(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_narrow_sm_bold, R.color.ua_medium_gray, 11f, allCaps = true)

        /**
         * White text, for a button drawn on a colored background.
         */
        @JvmStatic
        fun getRoutineListBuildButton(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_bold, R.color.white, 15f, allCaps = true)
    }

    /**
     * Barlow fonts throughout, with text_normal where MapMy uses ua_black.
     */
    object MFP {
        @JvmStatic
        fun getRoutineTitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_semi_bold, R.color.text_normal, 16f)

        @JvmStatic
        fun getRoutineSubtitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_semi_bold, R.color.ua_medium_gray, 13f)

        @JvmStatic
        fun getRoutineListStat(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.text_normal, 14f)

        @JvmStatic
        fun getRoutineListStatLabel(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.ua_medium_gray, 11f, allCaps = true)

        @JvmStatic
        fun getRoutineListBuildButton(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.white, 15f, allCaps = true)
    }
}
