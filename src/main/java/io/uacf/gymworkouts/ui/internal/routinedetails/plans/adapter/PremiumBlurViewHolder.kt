package io.uacf.gymworkouts.ui.internal.routinedetails.plans.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider

/**
 * ViewHolder for the premium blur item; binding does not change its views.
 */
class PremiumBlurViewHolder(view: View, provider: UacfStyleProvider?) : RecyclerView.ViewHolder(view) {

    /**
     * Parameters are unused; the holder shows a fixed layout, so there is nothing to reset on
     * recycle.
     */
    fun bind(data: SectionHeaderViewHolderData, i: Int) {

    }

    companion object {
        private val TAG = "PremiumBlurViewHolder"
    }

}
