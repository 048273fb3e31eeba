/*
 * Shows the top segment's ordered stat fields as switches and keeps track of which fields are
 * switched on. The starting selection comes from the segment's stat targets, or from its
 * activity's default stat fields when there are none. A snapshot of that starting selection is
 * kept so changes can be detected. Each switch flip goes through targetChecked, which updates the
 * shared selection list and passes it to the registered listener. Callers read the result through
 * getSelectedStatTargets, isStatsModified or getStatsModel.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.sdk.model.activity.UacfField
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.util.UiUtils
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import kotlinx.android.synthetic.main.modify_stats_item.view.*

internal class ModifyStatsAdapter(private val segmentGroup: UacfTemplateSegmentGroup?, val styleProvider: UacfStyleProvider) : RecyclerView.Adapter<ModifyStatsAdapter.ModifyStatsViewHolder>() {
    // Called after every toggle with the current selection; while it is null, toggles only update
    // the list.
    private var statTargetsUpdateListener : ((List<Field>) -> Unit)? = null
    // Fields currently switched on, in the order they were added; every switch's checked state and
    // every getter below read this list.
    private val toggledStatTargets : MutableList<Field> = mutableListOf()
    private val originallyToggled : Set<Field>

    init {
        // With no stat targets, the activity's defaults are preselected; otherwise each target's
        // field is used, and targets whose field is null are dropped.
        if (getStatTargets().isEmpty()) {
            toggledStatTargets.addAll(getDefaultStatFields().map { field -> field.field })
        } else {
            toggledStatTargets.addAll(getStatTargets().map { target -> target.targetValue.field }
                    .filterNotNull())
        }
        // Copied into a separate set, so later changes to the mutable list leave this snapshot
        // unchanged.
        originallyToggled = toggledStatTargets.toTypedArray().toSet()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModifyStatsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.modify_stats_item, parent, false)
        return ModifyStatsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ModifyStatsViewHolder, position: Int) {
        // Positions index the same ordered list that getItemCount sizes, so rows follow the
        // activity's stat order.
        holder.bind(getOrderedStatFields()[position])
    }

    override fun getItemCount() = getOrderedStatFields().size

    internal inner class ModifyStatsViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        init {
            (view.modifyStatsItemToggle as TextView).applyStyles(styleProvider)
            view.modifyStatsItemToggle.applyStyles(styleProvider)
        }

        internal fun bind(field: UacfField) {
            view.modifyStatsItemToggle.text = field.field.name
            view.modifyStatsItemToggle.setOnCheckedChangeListener(null)
            view.modifyStatsItemToggle.isChecked = toggledStatTargets.contains(field.field)
            // Re-registered on every bind so a recycled switch reports the field it now shows;
            // the old listener is cleared before isChecked is set, so it cannot fire the previous
            // field's listener.
            view.modifyStatsItemToggle.setOnCheckedChangeListener { _, _ ->
                targetChecked(field)
            }
        }
    }

    private fun Switch.applyStyles(styleProvider: UacfStyleProvider?) {
        styleProvider?.buttonStyle?.let { buttonStyle ->
            val ctx = this.context
            // The track and thumb both pair the button background color with a gray, dark for the
            // track and light for the thumb; without a button style nothing is tinted.
            this.trackDrawable.setTintList(UiUtils.buildOnOffColorStateList(
                    ContextCompat.getColor(ctx, buttonStyle.backgroundColor),
                    ContextCompat.getColor(ctx, R.color.ua_dark_gray)
            ))
            this.thumbDrawable.setTintList(UiUtils.buildOnOffColorStateList(
                    ContextCompat.getColor(ctx, buttonStyle.backgroundColor),
                    ContextCompat.getColor(ctx, R.color.ua_light_gray)
            ))
        }
    }

    private fun TextView.applyStyles(styleProvider: UacfStyleProvider?) {
        styleProvider?.getTextStyle(UacfTextStyle.Type.MODIFY_STATS_ITEM)?.let {
            applyStyles(it)
        }
    }

    private fun getOrderedStatFields() = getTopSegment()?.activity?.orderedStatFields ?: listOf()

    private fun getDefaultStatFields() = getTopSegment()?.activity?.defaultStatFields ?: listOf()

    private fun getStatTargets() = getTopSegment()?.statTargets ?: listOf()

    // Every getter reads the first of the group's flattened segments; a null group gives empty
    // lists.
    private fun getTopSegment() = segmentGroup?.flattenedSegments?.first()

    // The switch's checked value is not used; membership in the list decides. A field that is
    // present is removed, otherwise it is appended.
    private fun targetChecked(uacfField: UacfField) {
        if (toggledStatTargets.contains(uacfField.field)) {
            toggledStatTargets.remove(uacfField.field)
        } else {
            toggledStatTargets.add(uacfField.field)
        }
        statTargetsUpdateListener?.invoke(toggledStatTargets)
    }

    internal fun getSelectedStatTargets() : List<Field> = toggledStatTargets

    internal fun isStatsModified() : Boolean {
        // The lists are compared as sets, so order is ignored: if A and B were on originally,
        // turning B off and on again gives no modification, while turning C on does.
        return toggledStatTargets.toSet() != originallyToggled
    }

    // Flat list of stat name followed by its "on"/"off" state, for each ordered stat
    internal fun getStatsModel() : List<Any> {
        val statsState = mutableListOf<Any>()
        getOrderedStatFields().forEach { uacfField ->
            statsState.add(uacfField.field.name)
            // For ordered fields A and B with only B selected, the model is [A, off, B, on].
            statsState.add(if (getSelectedStatTargets().contains(uacfField.field)) "on" else "off")
        }
        return statsState
    }

    internal fun setOnStatTargetsUpdatedListener(listener : (List<Field>) -> Unit) {
        statTargetsUpdateListener = listener
    }
}
