/*
 * Reads one style resource through three attribute sets (text appearance, view background and
 * image source) and packs the resource ids, text size and all-caps flag it finds into one
 * UacfTextStyle. The three typed arrays are recycled in the finally block, so they are released
 * whether building the style succeeds or throws.
 */
package io.uacf.gymworkouts.ui.config.ui

import android.content.Context
import io.uacf.gymworkouts.ui.R
import kotlin.jvm.JvmStatic

/**
 * Resolves a [UacfTextStyle] from a style resource.
 */
open class GymWorkoutTypefaceStyles {

    companion object {
        @JvmStatic
        fun getTextStyle(context: Context, style: Int): UacfTextStyle {
            val attrs = context.obtainStyledAttributes(style, R.styleable.TextAppearance)
            val background = context.obtainStyledAttributes(style, R.styleable.ViewBackgroundHelper)
            val image = context.obtainStyledAttributes(style, R.styleable.AppCompatImageView)
            return try {
                // A missing background gives -1, while a missing image below gives 0, so callers
                // must check each field against its own sentinel.
                val backgroundRes = background.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1)
                val imageRes = image.getResourceId(R.styleable.AppCompatImageView_android_src, 0)
                UacfTextStyle(
                        backgroundRes,
                        attrs.getResourceId(R.styleable.TextAppearance_android_fontFamily, -1),
                        attrs.getResourceId(R.styleable.TextAppearance_android_textColor, R.color.mfp_header_text_color),
                        imageRes,
                        attrs.getDimension(R.styleable.TextAppearance_android_textSize, 0F).toInt(),
                        attrs.getBoolean(R.styleable.TextAppearance_textAllCaps, false)
                )
            } finally {
                attrs.recycle()
                background.recycle()
                image.recycle()
            }
        }
    }
}
