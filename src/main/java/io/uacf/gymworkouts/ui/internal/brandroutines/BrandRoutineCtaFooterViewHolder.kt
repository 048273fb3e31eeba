package io.uacf.gymworkouts.ui.internal.brandroutines

import android.view.View
import android.widget.Button
import android.widget.TextView
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.applyStyles

/**
 * Footer row below the last collection, asking for feedback through its call-to-action button.
 */
internal class BrandRoutineCtaFooterViewHolder(val view: View) : BrandRoutineViewHolder(view) {

    internal val ctaButton: Button = view.findViewById(R.id.cta_button)
    private val titleTextView: TextView = view.findViewById(R.id.footer_copy)
    private val bodyTextView: TextView = view.findViewById(R.id.footer_body)

    override fun applyTextStyles(styleProvider: UacfStyleProvider?) {
        // Without a provider the footer keeps the styles defined in its layout.
        styleProvider?.let {
            titleTextView.applyStyles(it.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_CTA_TITLE))
            bodyTextView.applyStyles(it.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_CTA_BODY))
            ctaButton.applyStyles(it.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_CTA_BUTTON))
        }
    }
}
