package io.uacf.gymworkouts.ui.internal.brandroutines

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider

/**
 * A row of the brand routines list: a collection header or a carousel of routine cards.
 */
internal abstract class BrandRoutineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Applies the provider's text styles to the row's views; a null provider keeps the layout's styles.
     */
    abstract fun applyTextStyles(styleProvider: UacfStyleProvider?)
}
