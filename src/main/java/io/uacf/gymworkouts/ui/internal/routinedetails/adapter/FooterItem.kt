package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.view.View

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.uacf.gymworkouts.ui.R

/**
 * Space after a section of the routine. Between sections the next section's white header follows
 * the gap; at the end of the list only the gap is shown.
 */
internal class FooterItem(private val mode: FooterMode = FooterMode.END_OF_LIST) : Item() {

    enum class FooterMode { END_OF_LIST, BETWEEN_SECTIONS }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<View>(R.id.footerView).visibility = View.VISIBLE
        viewHolder.containerView.findViewById<View>(R.id.whiteHeader).visibility =
            if (mode == FooterMode.BETWEEN_SECTIONS) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int = R.layout.layout_footer
}
