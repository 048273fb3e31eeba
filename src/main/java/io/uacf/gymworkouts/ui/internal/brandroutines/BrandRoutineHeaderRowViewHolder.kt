/*
 * View holder for the header row of the brand routines list. It exposes the banner and summary
 * text views and styles them from an optional provider. Both views are looked up with findViewById
 * on every property access rather than held in fields.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import android.view.View
import android.widget.TextView
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.applyStyles

internal data class BrandRoutineHeaderRowViewHolder(val view: View) : BrandRoutineViewHolder(view) {

    /**
     * A null provider leaves the layout styles as they are; otherwise each getTextStyle result is
     * passed to applyStyles as returned.
     */
    override fun applyTextStyles(provider: UacfStyleProvider?) {
        provider?.let {
            bannerTextView.applyStyles(provider.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_COLLECTION_HEADER))
            summaryTextView.applyStyles(provider.getTextStyle(UacfTextStyle.Type.BRAND_ROUTINES_COLLECTION_SUMMARY))
        }
    }

    internal val bannerTextView: TextView
        get() = view.findViewById<TextView>(R.id.brand_routine_category_header)

    internal val summaryTextView: TextView
        get() = view.findViewById<TextView>(R.id.brand_routine_category_summary)

}
