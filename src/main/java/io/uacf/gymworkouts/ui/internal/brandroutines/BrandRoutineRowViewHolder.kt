/*
 * Holds one carousel row of brand routine cards, whose ViewPager the adapter binds; no text styles
 * are applied.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import android.view.View
import androidx.viewpager.widget.ViewPager
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider

internal data class BrandRoutineRowViewHolder(val view: View) : BrandRoutineViewHolder(view) {

    override fun applyTextStyles(styleProvider: UacfStyleProvider?) {
        // Do nothing here
    }

    /**
     * Calls findViewById on every read rather than caching, so each access searches the row's view
     * tree again.
     */
    internal val viewPager: ViewPager
        get() = view.findViewById<ViewPager>(R.id.viewPager)
}
