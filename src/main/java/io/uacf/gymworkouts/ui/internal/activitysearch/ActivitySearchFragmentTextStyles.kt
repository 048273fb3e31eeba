/*
 * Each style is built fresh on every call through the shared textStyle helper, from a font
 * resource, a colour resource, a size and an optional all-caps flag. Both looks have the same six
 * roles: cell title, cell subtitle, header, results header, add button and cancel. A caller can
 * therefore pick one look and read every role from it. @JvmStatic lets Java callers use each
 * method as a plain static call.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch

import android.content.Context
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.textStyle

/**
 * The text styles of the exercise search screen, for the MapMy and MFP looks.
 */
object ActivitySearchFragmentTextStyles {
    /** The exercise name in a search result cell. */
    @JvmStatic
    fun getMapMyActivityCellTitle(context: Context): UacfTextStyle =
        textStyle(context, R.font.neue_plak_bold, R.color.ua_black, 16f)

    /**
     * This uses the same font family and size step as the cell title, but in regular weight and
     * grey.
     */
    @JvmStatic
    fun getMapMyActivityCellSubtitle(context: Context): UacfTextStyle =
        textStyle(context, R.font.neue_plak, R.color.ua_medium_gray, 13f)

    /** A section header of the results. */
    @JvmStatic
    fun getMapMyActivityHeader(context: Context): UacfTextStyle =
        textStyle(context, R.font.neue_plak_narrow_sm_bold, R.color.ua_dark_gray, 13f, allCaps = true)

    /**
     * This is identical to the header style, yet it is a separate method, so changing one leaves
     * the other as it is.
     */
    @JvmStatic
    fun getMapMyActivityHeaderResults(context: Context): UacfTextStyle =
        textStyle(context, R.font.neue_plak_narrow_sm_bold, R.color.ua_dark_gray, 13f, allCaps = true)

    /**
     * The text is white, so it is only readable on a coloured button background.
     */
    @JvmStatic
    fun getMapMyActivitySearchAddButton(context: Context): UacfTextStyle =
        textStyle(context, R.font.neue_plak_bold, R.color.white, 15f, allCaps = true)

    @JvmStatic
    fun getMapMyActivitySearchCancel(context: Context): UacfTextStyle =
        textStyle(context, R.font.neue_plak, R.color.ua_dark_gray, 15f)

    /**
     * The MFP styles use the same sizes and caps flags as the MapMy ones, with Barlow fonts and
     * MFP colours.
     */
    @JvmStatic
    fun getMfpActivityCellTitle(context: Context): UacfTextStyle =
        textStyle(context, R.font.barlow_semi_bold, R.color.text_normal, 16f)

    @JvmStatic
    fun getMfpActivityCellSubtitle(context: Context): UacfTextStyle =
        textStyle(context, R.font.barlow_semi_bold, R.color.ua_medium_gray, 13f)

    /**
     * As in the MapMy look, the header and results header styles are the same.
     */
    @JvmStatic
    fun getMfpActivityHeader(context: Context): UacfTextStyle =
        textStyle(context, R.font.barlow_condensed_bold, R.color.mfp_header_text_color, 13f, allCaps = true)

    @JvmStatic
    fun getMfpActivityHeaderResults(context: Context): UacfTextStyle =
        textStyle(context, R.font.barlow_condensed_bold, R.color.mfp_header_text_color, 13f, allCaps = true)

    @JvmStatic
    fun getMfpActivitySearchAddButton(context: Context): UacfTextStyle =
        textStyle(context, R.font.barlow_condensed_bold, R.color.white, 15f, allCaps = true)

    @JvmStatic
    fun getMfpActivitySearchCancel(context: Context): UacfTextStyle =
        textStyle(context, R.font.barlow_semi_bold, R.color.text_normal, 15f)
}
