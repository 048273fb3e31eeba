package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.widget.TextView

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.applyStyles

/**
 * The "add set" button under an exercise's set rows. A tap hands back the exercise and the
 * position of its section in the adapter's sections.
 */
internal class AddSetItem(
    private val styleProvider: UacfStyleProvider,
    var segmentGroup: UacfTemplateSegmentGroup,
    private val userPosition: Int,
    private val onAddSetClicked: (UacfTemplateSegmentGroup, Int) -> Unit
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.add_set_button).apply {
            applyStyles(styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_ADD_SET_BUTTON))
            setOnClickListener { onAddSetClicked(segmentGroup, userPosition) }
        }
    }

    override fun getLayout(): Int = R.layout.layout_add_set_button
}
