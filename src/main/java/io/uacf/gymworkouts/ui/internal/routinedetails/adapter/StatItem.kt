/*
 * Renders a template segment group as a numbered list of stat rows inside a Groupie list item.
 * bind clears the item's container and walks the child groups, making one row for each child that
 * is a UacfTemplateSegment. Each row holds its number followed by value and unit views separated
 * by commas. Values come from the segment's stat targets in the activity's field order, or, when
 * every target is empty, from the activity's default stat fields.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.sdk.builders.template.UacfTemplateSegmentBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter
import io.uacf.gymworkouts.ui.internal.util.UiUtils
import io.uacf.gymworkouts.ui.internal.util.applyStyles

internal class StatItem(
    private val segmentGroup: UacfTemplateSegmentGroup,
    private val gymWorkoutsFormatter: GymWorkoutsFormatter,
    val styleProvider: UacfStyleProvider?
) : Item<GroupieViewHolder>() {

    override fun bind(holder: GroupieViewHolder, position: Int) {
        // bind may run again on a reused holder, so rows from an earlier bind are removed first;
        // otherwise they would pile up.
        holder.itemView.findViewById<LinearLayout>(R.id.container).removeAllViews()
        for (i in 0 until segmentGroup.childrenSegmentGroup.size) {
            segmentGroup.childrenSegmentGroup[i]?.let {
                if (it is UacfTemplateSegment) {
                    // The number is the child's index plus one, so a child that is null or not a
                    // segment leaves a gap: children [segment, group, segment] are numbered 1 and
                    // 3.
                    generateStatRow(holder, i + 1, it)
                }
            }
        }
    }

    private fun generateStatRow(holder: GroupieViewHolder, rowNumber: Int, segment: UacfTemplateSegment) {
        val container = LinearLayout(holder.itemView.context)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER_VERTICAL

        val statNumberTextView = TextView(holder.itemView.context)
        statNumberTextView.applyStyles(styleProvider?.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_STAT_REPETITION_NUMERICAL_LABEL))

        val padSize = UiUtils.dpToPx(16)
        val padYSize = padSize / 2

        statNumberTextView.setPadding(padSize, padYSize, padSize, padYSize)
        // Padding is 16dp on each side and 8dp on top and bottom; the minimum width is 8dp plus
        // both side paddings, 40dp in all.
        statNumberTextView.minWidth = UiUtils.dpToPx(8) + padSize * 2

        statNumberTextView.text = rowNumber.toString()
        container.addView(statNumberTextView)

        generateStat(holder, container, segment)

        holder.itemView.findViewById<LinearLayout>(R.id.container).addView(container)
    }

    private fun generateStat(holder: GroupieViewHolder, container: LinearLayout, segment: UacfTemplateSegment) {
        // This builder is only used to test whether every stat target is empty.
        val segBuilder = UacfTemplateSegmentBuilder().init(segment, true)
        val allStatsAreEmpty = gymWorkoutsFormatter.allStatTargetsAreEmpty(segBuilder, isForProgram = false)

        // when no stat target has a value, fall back to the activity's default stat fields.
        if (allStatsAreEmpty) {
            val defaultStatFields = segment.activity?.defaultStatFields
            if (defaultStatFields != null) {
                // Every field but the last gets a trailing comma; with three fields, the first two
                // do.
                for (i in defaultStatFields.indices) {
                    val field = defaultStatFields[i]

                    val segBuilder = UacfTemplateSegmentBuilder().init(segment, true)
                    val stat = gymWorkoutsFormatter.getStringValueForType(field.field, segBuilder, true)
                    // A speed field's hint is "/" followed by the distance unit string, not its
                    // own unit.
                    val hint = if (field.field == Field.SPEED) String.format("/%s", gymWorkoutsFormatter.getFieldUnitString(Field.DISTANCE)) else gymWorkoutsFormatter.getFieldUnitString(field.field)
                    createStatView(holder, container, stat, hint, i != defaultStatFields.size - 1)
                }
            }
        } else {
            // Targets whose formatted value is empty are dropped. If statTargets, the activity or
            // its orderedStatFields is null, the row shows only its number.
            segment.statTargets?.filter {
                gymWorkoutsFormatter.getValueForUacfStatTarget(it, false).isNotEmpty()
            }?.let { targets ->
                segment.activity?.orderedStatFields?.let { orderedStatFields ->
                    var index = 0
                    // Counts the ordered fields that have a matching target, which can be fewer
                    // than the targets. A target whose field is not in orderedStatFields is never
                    // drawn, and when several targets share a field only the first is drawn.
                    val shownCount = orderedStatFields.count { field -> targets.any { it.targetValue.field == field.field } }

                    // Example: ordered fields [reps, weight, time] with targets for weight and
                    // reps give shownCount 2, so reps is drawn first with a comma and weight
                    // second without one.
                    orderedStatFields.forEach { field ->
                        val foundIndex = targets.indexOfFirst { it.targetValue.field == field.field }
                        if (foundIndex >= 0) {
                            targets[foundIndex].let { statTarget ->
                                val hint = if (statTarget is UacfSpeedStatTarget) {
                                    String.format("/%s", gymWorkoutsFormatter.getFieldUnitString(Field.DISTANCE))
                                } else {
                                    gymWorkoutsFormatter.getFieldUnitString(statTarget)
                                }
                                val value = gymWorkoutsFormatter.getValueForUacfStatTarget(statTarget, false)
                                // The comma check counts only the targets that are drawn, so the
                                // last one shown has no trailing comma.
                                createStatView(holder, container, value, hint, index + 1 != shownCount)
                                index++
                            }
                        }
                    }
                }
            }
        }
    }

    private fun createStatView(holder: GroupieViewHolder, container: LinearLayout, value: String, hint: String, showComma: Boolean = true) {
        // Inflated with attachToRoot false so the layout params come from container, while the
        // addView below does the attaching.
        val layout = LayoutInflater.from(holder.itemView.context).inflate(R.layout.layout_stat_field, container, false)
        val hintTextView = layout.findViewById<TextView>(R.id.stat_hint)
        val statTextView = layout.findViewById<TextView>(R.id.stat_text)
        val statComma = layout.findViewById<TextView>(R.id.stat_comma)

        statComma.visibility = if (showComma) View.VISIBLE else View.GONE

        hintTextView.text = hint
        hintTextView.applyStyles(styleProvider?.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_STAT_HINT_LABEL))
        statTextView.text = value

        container.addView(layout)
    }

    override fun getLayout(): Int = R.layout.layout_stat_container
}
