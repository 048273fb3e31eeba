package com.velvadex.android.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.velvadex.android.ui.widget.TextView
import java.util.Objects
import kotlin.jvm.JvmStatic

class TextViewDrawableUtil {

    companion object {

        /**
         * Adds an image drawable resource to the end of the text and aligns it to the baseline.
         * The image replaces the trailing space, which follows a non-breaking space.
         */
        @JvmStatic
        fun baseAlignDrawableEnd(context: Context, view: TextView, drawableRes: Int, stringRes: Int) {
            // The non-breaking space keeps the icon on the same line as the last word; the
            // trailing plain space is the one character the image span replaces.
            val spannableString = SpannableString("${context.getString(stringRes)}\u00A0 ")
            val drawable = ContextCompat.getDrawable(context, drawableRes)
            // ImageSpan draws nothing without bounds, so they are set to the drawable's intrinsic
            // size.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // Throws NullPointerException if the drawable resource cannot be loaded, instead of
            // setting text without the icon.
            val imageSpan = ImageSpan(Objects.requireNonNull<Drawable>(drawable), ImageSpan.ALIGN_BASELINE)
            spannableString.setSpan(imageSpan, spannableString.length - 1, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            view.text = spannableString
        }
    }
}
