/*
 * Flattens a brand routine into rows for a RecyclerView: one title row, then for each top-level
 * block a section header (unless the block is a single segment) and one activity row per segment.
 * setRoutine rebuilds the rows from scratch and tells the list that everything changed. Until it
 * is called the list is empty. Each Row subtype carries its view type, onCreateViewHolder maps the
 * type to a view holder, and onBindViewHolder casts the holder back and binds that row's data. For
 * a premium routine and a user who is not premium, every block after the first becomes a blur row
 * instead of its content.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.plans.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.PlansRoutineDetailsViewModel

/**
 * The plan routine screen's list: the routine's title and notes, then per block a section header and its
 * exercises. A premium routine shows only its first block to users who are not premium, followed by a blur row.
 */
internal class PlanRoutineDetailsRecyclerAdapter(
    private val viewModel: PlansRoutineDetailsViewModel,
    private val styleProvider: UacfStyleProvider?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Styles text of the rows the way the hosting screen wants.
     */
    interface PlanRoutineStylesCallback {
        fun onItemStyled(textView: TextView, type: UacfTextStyle.Type)
    }

    /**
     * Kept for the title row; null until setRoutine runs.
     */
    private var template: UacfBrandFitnessSessionTemplate? = null
    /**
     * Adapter positions index straight into this list.
     */
    private val rows = mutableListOf<Row>()

    private sealed class Row(val viewType: Int) {
        object Title : Row(TYPE_TITLE)
        class Section(val data: SectionHeaderViewHolderData) : Row(TYPE_SECTION)
        class Activity(val data: ActivityViewHolderData) : Row(TYPE_ACTIVITY)
        // Carries the hidden block's header data, so each locked block still gets a row of its
        // own.
        class Blur(val data: SectionHeaderViewHolderData) : Row(TYPE_BLUR)
    }

    fun setRoutine(template: UacfBrandFitnessSessionTemplate) {
        this.template = template
        rows.clear()
        rows.add(Row.Title)
        val root = template.segmentTree
        // Example: a premium routine with three blocks for a non-premium user gives Title, the
        // rows of block 0, Blur, Blur. A routine that is not premium shows all three blocks.
        val locked = template.isPremium && !viewModel.userProvider.isUserPremium
        root.childrenSegmentGroup.forEachIndexed { index, block ->
            if (locked && index > 0) {
                rows.add(Row.Blur(SectionHeaderViewHolderData(block)))
                return@forEachIndexed
            }
            // A block that is itself a segment gets no header, only its single activity row.
            if (block !is UacfTemplateSegment) {
                rows.add(Row.Section(SectionHeaderViewHolderData(block)))
            }
            val segments = segmentsOf(block)
            segments.forEachIndexed { segmentIndex, segment ->
                val data = ActivityViewHolderData(
                    segment,
                    root.findAllParentGroupTypes(segment.id),
                    viewModel.gymWorkoutsFormatter,
                    viewModel.gymWorkoutsRolloutManager
                )
                // Only the last segment of each block is marked, e.g. the third of three; a
                // single-segment block marks its only row.
                data.isLast = segmentIndex == segments.lastIndex
                rows.add(Row.Activity(data))
            }
        }
        // The whole list was rebuilt, so no finer change notification fits.
        notifyDataSetChanged()
    }

    /**
     * Groups are flattened; an iteration group's flattened types are filtered down to plain
     * segments. An unknown node type gives no activities, so its block shows only a header.
     */
    private fun segmentsOf(node: UacfTemplateSegmentType): List<UacfTemplateSegment> = when (node) {
        is UacfTemplateSegment -> listOf(node)
        is UacfTemplateSegmentGroup -> node.flattenedSegments
        is UacfTemplateIterationGroup -> node.getFlattenedSegmentTypes().filterIsInstance<UacfTemplateSegment>()
        else -> emptyList()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The routine details mode is read once, when the holder is created, and passed in as
            // a value.
            TYPE_TITLE -> PlanTitleAndNotesViewHolder(
                inflater.inflate(R.layout.plan_title_instructions_item, parent, false),
                styleProvider,
                viewModel.routineDetailsMode.value,
                viewModel.durationFormat,
                viewModel.userProvider
            )
            TYPE_SECTION -> SectionHeaderViewHolder(inflater.inflate(R.layout.plan_section_header, parent, false), styleProvider)
            TYPE_BLUR -> PremiumBlurViewHolder(
                inflater.inflate(R.layout.gym_workouts_build_fragment_brand_routine_blur_item, parent, false),
                styleProvider
            )
            else -> ActivityViewHolder(inflater.inflate(R.layout.plan_activity, parent, false), styleProvider, viewModel)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            // The casts rely on onCreateViewHolder mapping each view type to the matching holder.
            // The title row binds nothing while template is still null.
            Row.Title -> template?.let { (holder as PlanTitleAndNotesViewHolder).bind(it) }
            is Row.Section -> (holder as SectionHeaderViewHolder).bind(row.data, position)
            is Row.Blur -> (holder as PremiumBlurViewHolder).bind(row.data, position)
            is Row.Activity -> (holder as ActivityViewHolder).bind(row.data)
        }
    }

    /**
     * The values must stay distinct. onCreateViewHolder sends TYPE_ACTIVITY and any unknown type
     * to ActivityViewHolder.
     */
    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_SECTION = 1
        const val TYPE_ACTIVITY = 2
        const val TYPE_BLUR = 3
    }
}
