package io.uacf.gymworkouts.ui.internal.util

import android.content.DialogInterface
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle

/**
 * Applies the app's text style: color, size, font, caps and background; unset parts of the style are left as
 * they are (a style read from a theme style has -1 for no background). A null style changes nothing.
 */
fun TextView.applyStyles(style: UacfTextStyle?) {
    if (style == null) return
    if (style.textColor != 0) setTextColor(ContextCompat.getColor(context, style.textColor))
    if (style.sizeInPixels > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, style.sizeInPixels.toFloat())
    style.fontResId?.let { fontRes -> fontOf(this, fontRes)?.let { typeface = it } }
    style.textAllCaps?.let { isAllCaps = it }
    if (style.backgroundColor != 0 && style.backgroundColor != -1) setBackgroundColor(ContextCompat.getColor(context, style.backgroundColor))
    if (style.drawable != 0) setCompoundDrawablesRelativeWithIntrinsicBounds(style.drawable, 0, 0, 0)
}

/**
 * For a container styled like a button from a text style: its background takes the style's background color.
 */
fun View.applyStyles(style: UacfTextStyle?) {
    if (this is TextView) {
        applyStyles(style)
        return
    }
    if (style == null) return
    if (style.backgroundColor != 0 && style.backgroundColor != -1) setBackgroundColor(ContextCompat.getColor(context, style.backgroundColor))
}

fun Button.applyStyles(style: UacfButtonStyle?) {
    if (style == null) return
    if (style.backgroundColor != 0) setBackgroundColor(ContextCompat.getColor(context, style.backgroundColor))
    if (style.textColor != 0) setTextColor(ContextCompat.getColor(context, style.textColor))
    if (style.drawable != 0) setBackgroundResource(style.drawable)
    style.font?.let { fontRes -> fontOf(this, fontRes)?.let { typeface = it } }
}

/**
 * Colors the dialog's buttons with the app's button style once it shows; the emphasized button (positive by
 * default) takes the button color, the others the plain text color, or buttonStyle when given.
 */
@JvmOverloads
fun AlertDialog.configureDialogButtons(
    styleProvider: UacfStyleProvider?,
    buttonStyle: UacfButtonStyle? = null,
    emphasizedButton: Int = DialogInterface.BUTTON_POSITIVE
): AlertDialog {
    val style = buttonStyle ?: styleProvider?.buttonStyle ?: return this
    setOnShowListener {
        listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
            .mapNotNull { which -> getButton(which)?.let { which to it } }
            .forEach { (which, button) ->
                val color = if (which == emphasizedButton) style.backgroundColor else style.textColor
                if (color != 0) button.setTextColor(ContextCompat.getColor(context, color))
                style.font?.let { fontRes -> fontOf(button, fontRes)?.let { button.typeface = it } }
            }
    }
    return this
}

private fun fontOf(view: View, fontRes: Int): Typeface? =
    if (fontRes == 0) null else runCatching { ResourcesCompat.getFont(view.context, fontRes) }.getOrNull()
