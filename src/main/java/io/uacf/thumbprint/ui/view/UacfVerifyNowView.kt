/*
 * Builds a horizontal bar with a warning-border background by inflating a layout that holds a
 * button and a description text, then applies typefaces from the default style provider when one
 * is configured. Every constructor calls init, so the child references exist before a caller
 * attaches a click listener.
 */
package io.uacf.thumbprint.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.ui.UacfFont
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle

class UacfVerifyNowView : LinearLayout {

    private var verifyNow: Button? = null
    private var descriptionText: TextView? = null

    constructor(context: Context): super(context) {
        init(context)
    }

    private fun init(context: Context) {
        orientation = HORIZONTAL
        background = ContextCompat.getDrawable(this.context, R.drawable.warning_border)

        // With attachToRoot true, inflate returns this view, so the lookups below search the newly
        // added children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.verify_now_view, this, true)
        verifyNow = rootView.findViewById(R.id.verify_now_button)

        descriptionText = rootView.findViewById(R.id.description_text)

        // If there is no default provider, no style for this type, or no font, the chain yields
        // null and the layout's typeface stays.
        val descriptionFont: Typeface? =
                UacfStyleProvider.defaultStyleProvider?.getTextStyle(UacfTextStyle.Type.DETAIL_VERIFY_NOW)?.uacfFont?.getTypeface(this.context)

        descriptionFont?.let {
            descriptionText?.typeface = it
        }
        val buttonFont: Typeface? =
                UacfStyleProvider.defaultStyleProvider?.getTextStyle(UacfTextStyle.Type.BUTTON_VERIFY_NOW)?.uacfFont?.getTypeface(this.context)
        buttonFont?.let {
            verifyNow?.typeface = it
        }
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * If the button id was not found, the listener is dropped without error.
     */
    fun setButtonOnClickListener(onClickListener: View.OnClickListener) {
        verifyNow?.setOnClickListener(onClickListener)
    }
}
