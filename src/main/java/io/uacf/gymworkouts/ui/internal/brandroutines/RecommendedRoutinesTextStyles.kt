/*
 * Supplies the text styles for brand routine cards, collection headers and the feedback footer as
 * two parallel sets, MapMy and Mfp, each with the same nine getters. Every getter builds a new
 * UacfTextStyle through textStyle from a font, a color resource, a size and an optional all-caps
 * flag, resolved against the given context. The sets differ in fonts and in some colors. Their
 * sizes match pair by pair: 22, 22, 13, 14, 18, 14, 18, 14 and 15.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import android.content.Context
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.textStyle

/**
 * The text styles of the recommended (brand) routines screen.
 */
object RecommendedRoutinesTextStyles {
    /**
     * MapMy uses the neue_plak fonts. Card getters use white text; collection and footer text use
     * ua_black or ua_dark_gray.
     */
    object MapMy {
        /**
         * JvmStatic lets Java call the getter on the nested object directly, without going through
         * its INSTANCE.
         */
        @JvmStatic
        fun getCardHeader(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_black, R.color.white, 22f, allCaps = true)

        /**
         * Takes the same arguments as getCardHeader, so premium and plain card headers look alike
         * in this set.
         */
        @JvmStatic
        fun getPremiumCardHeader(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_black, R.color.white, 22f, allCaps = true)

        @JvmStatic
        fun getCardStat(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_narrow_sm_bold, R.color.white, 13f, allCaps = true)

        @JvmStatic
        fun getCardSummary(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak, R.color.white, 14f)

        @JvmStatic
        fun getCollectionHeader(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_bold, R.color.ua_black, 18f)

        @JvmStatic
        fun getCollectionSummary(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak, R.color.ua_dark_gray, 14f)

        /**
         * The footer title and body repeat the collection header and summary styles, with the same
         * font, color and size.
         */
        @JvmStatic
        fun getCtaTitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_bold, R.color.ua_black, 18f)

        @JvmStatic
        fun getCtaBody(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak, R.color.ua_dark_gray, 14f)

        /**
         * The button text is white and all caps, the only footer style not in a dark color.
         */
        @JvmStatic
        fun getCtaButton(context: Context): UacfTextStyle =
            textStyle(context, R.font.neue_plak_bold, R.color.white, 15f, allCaps = true)
    }

    /**
     * Mfp uses the barlow fonts. Its headers and footer title use text_normal where MapMy uses
     * ua_black.
     */
    object Mfp {
        @JvmStatic
        fun getCardHeader(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.white, 22f, allCaps = true)

        /**
         * Identical to getCardHeader in this set, matching the MapMy pairing.
         */
        @JvmStatic
        fun getPremiumCardHeader(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.white, 22f, allCaps = true)

        @JvmStatic
        fun getCardStat(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.white, 13f, allCaps = true)

        @JvmStatic
        fun getCardSummary(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_semi_bold, R.color.white, 14f)

        /**
         * The color is text_normal rather than ua_black; the size is 18, as in MapMy.
         */
        @JvmStatic
        fun getCollectionHeader(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.text_normal, 18f)

        @JvmStatic
        fun getCollectionSummary(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_semi_bold, R.color.ua_dark_gray, 14f)

        @JvmStatic
        fun getCtaTitle(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.text_normal, 18f)

        @JvmStatic
        fun getCtaBody(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_semi_bold, R.color.ua_dark_gray, 14f)

        @JvmStatic
        fun getCtaButton(context: Context): UacfTextStyle =
            textStyle(context, R.font.barlow_condensed_bold, R.color.white, 15f, allCaps = true)
    }
}
