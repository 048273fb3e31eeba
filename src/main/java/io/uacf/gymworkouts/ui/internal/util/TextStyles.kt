package io.uacf.gymworkouts.ui.internal.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle

/**
 * A text style of the given font, color and size (sp), for the screens' built-in MapMy and MFP looks.
 */
internal fun textStyle(
    context: Context,
    @FontRes font: Int,
    @ColorRes color: Int,
    sizeSp: Float,
    allCaps: Boolean = false
): UacfTextStyle = UacfTextStyle(
    fontResId = font,
    textColor = color,
    sizeInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, context.resources.displayMetrics).toInt(),
    textAllCaps = allCaps
)
