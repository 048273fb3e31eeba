/*
 * Gives the routine build screen its text styles. Each getter passes a font resource, a colour
 * resource and a size to textStyle, with one getter per text role for each of the two looks.
 * @JvmStatic lets Java call them as static methods on the object. Sizes pair up across the looks:
 * names use 20, support titles 16, and descriptions and bodies 14.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.content.Context
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.textStyle

/**
 * The text styles of the routine build screen, for the MapMy (Mmf) and MFP looks.
 */
object BuildGymWorkoutTypefaceStyles {
    /** The routine name on the build screen. */
    @JvmStatic
    fun getRoutineNameStyleMmf(context: Context): UacfTextStyle =
        textStyle(context, R.font.neue_plak_bold, R.color.ua_black, 20f)

    /**
     * Same size as the MapMy name, but uses the condensed bold font and text_normal in place of
     * ua_black.
     */
    @JvmStatic
    fun getRoutineNameStyleMfp(context: Context): UacfTextStyle =
        textStyle(context, R.font.barlow_condensed_bold, R.color.text_normal, 20f)

    @JvmStatic
    fun getRoutineDescriptionStyleMmf(context: Context): UacfTextStyle =
        textStyle(context, R.font.neue_plak, R.color.ua_dark_gray, 14f)

    @JvmStatic
    fun getRoutineDescriptionStyleMfp(context: Context): UacfTextStyle =
        textStyle(context, R.font.barlow_semi_bold, R.color.ua_dark_gray, 14f)

    /** The feedback (support) prompt. */
    @JvmStatic
    fun getSupportPromptTitleStyleMmf(context: Context): UacfTextStyle =
        textStyle(context, R.font.neue_plak_bold, R.color.ua_black, 16f)

    /**
     * Mirrors the MFP name style at the title size of 16, just as the MapMy title mirrors its name
     * style.
     */
    @JvmStatic
    fun getSupportPromptTitleStyleMfp(context: Context): UacfTextStyle =
        textStyle(context, R.font.barlow_condensed_bold, R.color.text_normal, 16f)

    @JvmStatic
    fun getSupportPromptBodyStyleMmf(context: Context): UacfTextStyle =
        textStyle(context, R.font.neue_plak, R.color.ua_dark_gray, 14f)

    @JvmStatic
    fun getSupportPromptBodyStyleMfp(context: Context): UacfTextStyle =
        textStyle(context, R.font.barlow_semi_bold, R.color.ua_dark_gray, 14f)
}
