package com.velvadex.android.common.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import kotlin.jvm.JvmStatic

class ColorUtil {

    companion object {
        @JvmStatic
        fun getColorFromAttribute(context: Context, @AttrRes attr: Int): Int {
            val typedValue = TypedValue()
            // The true argument resolves references, so data holds the final color value rather
            // than a reference id.
            context.theme.resolveAttribute(attr, typedValue, true)
            return typedValue.data
        }

        @JvmStatic
        fun getColorFromStyleAttribute(
            context: Context,
            @StyleRes style: Int,
            @AttrRes attr: Int
        ): Int {
            val typedArray = context.obtainStyledAttributes(style, intArrayOf(attr))
            // Transparent (0) is passed as the default, so if the style does not define the
            // attribute the returned value is transparent rather than an arbitrary color.
            val color = typedArray.getColor(0, 0)
            // Recycle only after reading; the array must not be used afterwards.
            typedArray.recycle()
            return color
        }
    }
}
