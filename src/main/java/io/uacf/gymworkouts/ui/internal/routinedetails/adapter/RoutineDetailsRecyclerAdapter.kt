/*
 * Shows a workout routine as a RecyclerView of Groupie groups, either editable or read-only, and
 * keeps that list in step with a fitness session template builder. initSections turns the builder
 * into top-level sections: a title row, then a stats row or brand row, then one expandable section
 * per exercise, then a footer. Every structural change (add set, duplicate, delete, move) first
 * gets an updated result from the callback or view model, then patches both the adapter and the
 * private sections list, and usually ends with a full rebuild. A cache keyed by segment group id
 * and segment id keeps per-stat data, including unit switches, across rebuilds. Stat selection
 * lives on ActiveStatRowItem instances and drives the custom keyboard view through an input
 * connection.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.RoutinesKeyboardView
import io.uacf.gymworkouts.ui.internal.base.UacfItemAnimator
import io.uacf.gymworkouts.ui.internal.routinedetails.FitnessSessionTemplateBuilderEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat
import io.uacf.gymworkouts.ui.internal.util.DurationFormat
import io.uacf.gymworkouts.ui.internal.util.flip
import io.uacf.gymworkouts.ui.internal.util.WeightFormat

import java.util.Collections

import kotlin.math.max

/**
 * isVisible, scrollToNextItem and scrollToStatItemIfHidden cast or use the recyclerView's layout
 * manager as a LinearLayoutManager.
 */
internal class RoutineDetailsRecyclerAdapter(
        private val recyclerView: RecyclerView,
        val keyboardView: RoutinesKeyboardView,
        val styleProvider: UacfStyleProvider?,
        val config: RoutineDetailsConfig?,
        val openMode: RoutineDetailsMode,
        private val routinesViewModel: RoutineDetailsFragmentViewModel
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Every rebuild in initSections reads this builder. setRoutine replaces it, and so do the
     * builders returned by the delete, duplicate and move callbacks. It gets a default in init, so
     * it is never unset.
     */
    var fitnessSessionTemplateBuilder: UacfFitnessSessionTemplateBuilder
    var brandRoutine: UacfBrandFitnessSessionTemplate? = null

    /**
     * Mirrors the top-level groups given to the adapter, in display order. selectNextStatEntry,
     * selectStatEntry and isBlurredRoutinesShowing read this list rather than the adapter, so each
     * mutation updates both.
     */
    private val sections = arrayListOf<Group>()
    private lateinit var callback: RoutineDetailsCallback

    /**
     * Maps segment group id, then segment id, to that segment's StatData list. updateActiveStats
     * merges into existing entries, so a unit switch survives a rebuild until one of the
     * clearCachedUnits overloads resets or drops it.
     */
    private val activeStats = mutableMapOf<String, MutableMap<String, MutableList<RoutineDetailsFragmentViewModel.StatData>>>()

    lateinit var caloriesFormat: CaloriesFormat
    lateinit var durationFormat: DurationFormat
    lateinit var weightFormat: WeightFormat
    var userWeight = 0.0

    /**
     * These lateinit listeners are filled by the setters further down. initSections reads
     * estimatedDurationClickListener, itemMenuClickListener, instructionsClickedListener and
     * callback, so the setters must run first or the access throws.
     */
    private lateinit var estimatedDurationClickListener: () -> Unit
    private lateinit var itemMenuClickListener: () -> Unit
    private lateinit var instructionsClickedListener: (UacfTemplateSegmentGroup) -> Unit
    private lateinit var modifyStatClickListener: (UacfTemplateSegmentGroup) -> Unit
    private lateinit var addSetListener: () -> Unit
    private lateinit var privacyListener: () -> Unit

    /**
     * collapseAllExpandableGroups sets this to true and expandAllExpandableGroups sets it back to
     * false.
     */
    internal var currentlyDragging = false

    /**
     * Adds one set row to the exercise section at segmentGroupPosition in sections. The view model
     * returns the updated segment group, whose last child is taken as the new set. That segment's
     * stats are cached under the original group's id, and a new row is inserted just above the
     * AddSetItem. A null result from onAdded leaves the list unchanged.
     */
    private fun addSet(segmentGroup: UacfTemplateSegmentGroup, segmentGroupPosition: Int) {
        // Clears any selection and redraws first, so no row keeps a selected stat while positions
        // shift.
        clearSelectedData(true)

        addSetListener()

        val segmentGroupWithSet = routinesViewModel.onAdded(segmentGroup)
        // segmentGroupPosition is an index into sections, not an adapter position. AddSetItem
        // receives sections.size at build time, which is the index its section takes once it is
        // appended.
        segmentGroupWithSet?.let { newSegmentGroup ->
            (sections[segmentGroupPosition] as? ExpandableGroup)?.let { headerSection ->
                if (headerSection.getItem(0) is ActivityHeaderItem) {
                    (headerSection.getItem(0) as ActivityHeaderItem).segmentGroup = newSegmentGroup
                }
                newSegmentGroup.childrenSegmentGroup.last()?.let { newSegment ->
                    newSegment as? UacfTemplateSegment
                }?.let { newSegment ->
                    updateActiveStats(segmentGroup.id, newSegment)

                    // updateActiveStats has just stored this entry, so the empty-list fallback
                    // only applies if the lookup finds nothing.
                    val segmentStats = activeStats[segmentGroup.id]?.get(newSegment.id) ?: mutableListOf()
                    val activeStatItem = ActiveStatRowItem(
                            keyboardView,
                            newSegment,
                            segmentStats,
                            styleProvider!!,
                            routinesViewModel,
                            rowPosition = headerSection.childCount) { selectedStatView ->
                        updateKeyboard(selectedStatView)
                        updateStatInputConnection(selectedStatView)
                    }
                    // With children [row, row, AddSetItem], childCount is 3. The new row gets
                    // rowPosition 3 (header at 0, rows at 1 and 2) and is inserted at child index
                    // 2, just before the AddSetItem.
                    headerSection.add(headerSection.childCount - 1, activeStatItem)

                    // after adding the item, scroll to account for it if necessary
                    scrollToStatItemIfHidden(activeStatItem)
                }
            }
        }
    }

    /**
     * In editable modes this adds one ActiveStatRowItem per UacfTemplateSegment child, then a
     * trailing AddSetItem. In the three listed read-only modes it adds a StatItem and a footer
     * instead. Children that are not UacfTemplateSegment are skipped but still advance the index,
     * so rowPosition follows the child's place in the group.
     */
    private fun addStatsItems(section: ExpandableGroup, workoutSegmentGroup: UacfTemplateSegmentGroup) {
        if (openMode !in listOf(RoutineDetailsMode.ROUTINE_DETAILS,
                        RoutineDetailsMode.BRAND_ROUTINE_DETAILS,
                        RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE)) {

            for ((index, segment) in workoutSegmentGroup.childrenSegmentGroup.withIndex()) {
                val segmentItem = segment as? UacfTemplateSegment
                segmentItem?.let { segment ->
                    updateActiveStats(workoutSegmentGroup.id, segment)

                    val segmentStats = activeStats[workoutSegmentGroup.id]?.get(segment.id) ?: mutableListOf()
                    section.add(ActiveStatRowItem(
                            keyboardView,
                            segment,
                            segmentStats,
                            styleProvider!!,
                            routinesViewModel,
                            rowPosition = index + 1 /* + 1 for the category header row */) { selectedStatView ->
                        updateKeyboard(selectedStatView)
                        updateStatInputConnection(selectedStatView)
                    })
                }
            }

            // set that this is the last child row on the last entry
            val maybeLastChild = section.getGroup(section.childCount)
            // Index 0 of an ExpandableGroup is its header, so getGroup(childCount) is the last
            // child added so far. When there are no segment rows it is the header, and nothing
            // gets flagged.
            if (maybeLastChild is ActiveStatRowItem) {
                maybeLastChild.isLastRow = true
            }

            // add add set item
            section.add(AddSetItem(styleProvider!!, workoutSegmentGroup, userPosition = sections.size) { segmentGroup, position ->
                routinesViewModel.routineDetailsAnalyticsManager.reportRoutineAddSetTapped()
                // clearCachedUnits rebuilds every section before the set is added, so addSet
                // inserts into freshly built groups, and all unit switches are lost.
                clearCachedUnits()
                addSet(segmentGroup, position)
            })
        } else {
            // Read-only modes show a summary StatItem instead of editable rows, and they get no
            // AddSetItem.
            section.add(StatItem(workoutSegmentGroup, routinesViewModel.gymWorkoutsFormatter, styleProvider))
            section.add(FooterItem(FooterItem.FooterMode.BETWEEN_SECTIONS))
        }
    }

    /**
     * Returns a group's index among the adapter's top-level groups. Each adapter position is
     * mapped to its top-level group, repeats are dropped while keeping order, and the index comes
     * from that list (-1 if absent). Example: positions title, stats, header A, row A, AddSet A,
     * header B give [title, stats, A, B], so A is 2.
     */
    private fun getGroupIndex(exercise: Group?): Int {
        val groups = mutableListOf<Group>()

        (0 until groupCount).map { index -> getGroupAtAdapterPosition(index) }
                .forEach { group ->
                    if (!groups.contains(group)) {
                        groups.add(group)
                    }
                }

        return groups.indexOf(exercise)
    }

    /**
     * Rebuilds the whole list from fitnessSessionTemplateBuilder and replaces the adapter's
     * contents.
     */
    private fun initSections() {
        sections.clear()

        if (openMode == RoutineDetailsMode.BRAND_ROUTINE_DETAILS) {
            sections += BrandRoutineTitleAndNotesItem(this, routinesViewModel.shouldShowPremiumRoutineOverlay())

            // With the premium overlay, the adapter shows only the title, the blur and a footer,
            // with no exercises. isBlurredRoutinesShowing relies on the blur being at index 1.
            if (routinesViewModel.shouldShowPremiumRoutineOverlay()) {
                clear()
                sections += BrandRoutinePremiumBlurItem()
                sections += FooterItem()
                addAll(sections)
                return
            } else {
                sections += FooterItem(FooterItem.FooterMode.BETWEEN_SECTIONS)
            }
        } else {
            sections += WorkoutTitleAndNotesItem(this)
            // Outside brand mode, positions 0 and 1 hold these two rows, which is why onItemMove
            // refuses targets there.
            sections += WorkoutStatsItem(this, estimatedDurationClickListener, routinesViewModel.gymWorkoutsRolloutManager)
        }

        val topLevelSegmentGroupChildren = fitnessSessionTemplateBuilder.topLevelSegmentGroupChildren

        if (topLevelSegmentGroupChildren.isEmpty()) {
            sections += WorkoutEmptyStateItem(this)
        } else {
            // Only UacfTemplateSegmentGroup children become sections.
            val workoutSegmentGroups = topLevelSegmentGroupChildren.mapNotNull { it as? UacfTemplateSegmentGroup }
            for (workoutSegmentGroup in workoutSegmentGroups) {
                // The second argument creates the section already expanded, so its rows show at
                // once.
                val section = ExpandableGroup(ActivityHeaderItem(
                        this,
                        workoutSegmentGroup,
                        styleProvider,
                        openMode,
                        callback,
                        rolloutManager = routinesViewModel.gymWorkoutsRolloutManager,
                        instructionsClickedListener = instructionsClickedListener,
                        itemMenuClickListener = itemMenuClickListener), true)

                // Rows are added before the section is appended, so AddSetItem sees sections.size
                // equal to this section's future index.
                addStatsItems(section, workoutSegmentGroup)

                sections += section
            }
        }
        sections += FooterItem()

        clear()
        addAll(sections)
    }

    /**
     * Only completely visible positions count. With none, both bounds are NO_POSITION (-1), so no
     * non-negative index passes.
     */
    private fun isVisible(itemIndex: Int): Boolean {
        val llm = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleIndex = llm.findFirstCompletelyVisibleItemPosition()
        val lastVisibleIndex = llm.findLastCompletelyVisibleItemPosition()
        return firstVisibleIndex <= itemIndex && itemIndex <= lastVisibleIndex
    }

    /**
     * Scrolls the row that currently holds the selection to the top of the screen. It does nothing
     * when no row is selected.
     */
    private fun scrollToNextItem() {
        val context = recyclerView.context
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }

        val nextPosition = getCurrentlySelectedItem() ?: return
        smoothScroller.targetPosition = getAdapterPosition(nextPosition)
        (recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
    }

    /**
     * After 500 ms, giving the inserted row time to be laid out, this checks the position just
     * below the row. It scrolls down one row height if that position is not completely visible.
     * Without a layout manager, -1 plus 1 gives 0, and max keeps the value non-negative.
     */
    private fun scrollToStatItemIfHidden(activeStatItem: ActiveStatRowItem) {
        recyclerView.postDelayed({
            var nextHiddenItem = (recyclerView.layoutManager?.getPosition(activeStatItem.itemView) ?: -1) + 1
            nextHiddenItem = max(nextHiddenItem, 0)

            if (!isVisible(nextHiddenItem)) {
                recyclerView.smoothScrollBy(0, activeStatItem.itemView.height)
            }
        }, 500)
    }

    /**
     * Merges a segment's cached StatData with its stat targets and stores the result under both
     * ids. Targets come from statTargets when non-empty; otherwise the formatter derives them from
     * the activity's default fields. A target whose runtime class matches a cached entry replaces
     * that entry's statTarget and keeps the entry; other targets are appended. Example: cache
     * [class A, unit switched] and targets [A, B] give [A still switched, new B].
     */
    private fun updateActiveStats(segmentGroupId: String, segment: UacfTemplateSegment) {
        // start with the cached active stats (since those contain the current unit)
        val currentStats = arrayListOf<RoutineDetailsFragmentViewModel.StatData>()
        activeStats[segmentGroupId]?.get(segment.id)?.let { currentStats += it }

        segment.activity?.let { activity ->
            val stats = segment.statTargets?.takeIf { models -> models.isNotEmpty() }
                    ?: routinesViewModel.gymWorkoutsFormatter.getMissingStatTargetsFromFields(activity.defaultStatFields ?: emptyList(), segment.statTargets)

            for (stat in stats) {
                val existingStat = currentStats.firstOrNull { (it.statTarget.javaClass == stat.javaClass) }
                if (existingStat != null) {
                    existingStat.statTarget = stat
                } else {
                    currentStats.add(RoutineDetailsFragmentViewModel.StatData(segmentGroupId, segment.id, stat, false))
                }
            }
        }

        // The inner map is created here if missing, so the !! below has a map to write to.
        if (!activeStats.containsKey(segmentGroupId)) {
            activeStats[segmentGroupId] = mutableMapOf()
        }
        activeStats[segmentGroupId]!![segment.id] = currentStats
    }

    /**
     * Sets the keyboard's measurement system from the current selection, flipped when its unit is
     * switched, then highlights the field for the tapped view. The view's tag must hold a StatData
     * or the cast throws.
     */
    private fun updateKeyboard(selectedStatView: TextInputEditText) {
        routinesViewModel.gymWorkoutsFormatter.let { formatter ->
            keyboardView.updateDisplayMeasurementSystem(
                    if (getCurrentlySelectedItem()?.selectedStatData?.statData?.isUnitSwitched == true)
                        flip(formatter.displayMeasurementSystem)
                    else
                        formatter.displayMeasurementSystem)

            keyboardView.updateSelectedItem(formatter.getFieldFromStatTarget((selectedStatView.tag as RoutineDetailsFragmentViewModel.StatData).statTarget))
        }
    }

    /**
     * Builds an input connection from the tapped field using a plain-text EditorInfo, with
     * suggestions turned off on the field first, and hands it to the custom keyboard. A null
     * connection leaves the keyboard unchanged.
     */
    private fun updateStatInputConnection(selectedStatView: TextInputEditText) {
        val emptyEditorInfo = EditorInfo().apply { inputType = EditorInfo.TYPE_CLASS_TEXT }
        selectedStatView.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        val inputConnection = selectedStatView.onCreateInputConnection((emptyEditorInfo))
        if (inputConnection != null) {
            keyboardView.setInputConnection(inputConnection)
        }
    }

    /**
     * Resets the unit switch on each cached stat of one segment; unknown ids do nothing. Unlike
     * the overload below, it neither drops entries nor rebuilds.
     */
    fun clearCachedUnits(segmentGroupId: String, segmentId: String) {
        activeStats[segmentGroupId]?.get(segmentId)?.forEach { stats ->
            stats.isUnitSwitched = false
        }
    }

    /**
     * Empties the cache, re-seeds it from each UacfTemplateSegment in the current builder, then
     * rebuilds all sections. Structural changes end here so that rows match the builder.
     */
    internal fun clearCachedUnits() {
        activeStats.clear()

        val workoutSegmentGroups = fitnessSessionTemplateBuilder.topLevelSegmentGroupChildren.mapNotNull { it as? UacfTemplateSegmentGroup }
        for (workoutSegmentGroup in workoutSegmentGroups) {
            for (segment in workoutSegmentGroup.childrenSegmentGroup) {
                val segmentItem = segment as? UacfTemplateSegment

                segmentItem?.let { segment ->
                    updateActiveStats(workoutSegmentGroup.id, segment)
                }
            }
        }

        initSections()
    }

    /**
     * Clears selections on the adapter's top-level groups and on the sections list. It redraws
     * only when asked.
     */
    internal fun clearSelectedData(notifyAdapterChanges: Boolean = false) {
        for (index in 0 until groupCount) {
            val section = getGroupAtAdapterPosition(index)
            // Only ExpandableGroup sections hold stat rows. Flat index 0 inside one is its header.
            if (section is ExpandableGroup) {
                for (itemIndex in 0 until section.childCount) {
                    val item = section.getItem(itemIndex)
                    if (item is ActiveStatRowItem && item.selectedStatData != null) {
                        item.selectedStatData = null
                    }
                }
            }
        }

        for (section in sections) {
            for (index in 0 until section.itemCount) {
                if (section.getItem(index) is ActiveStatRowItem) {
                    (section.getItem(index) as ActiveStatRowItem).selectedStatData = null
                }
            }
        }

        if (notifyAdapterChanges) {
            notifyDataSetChanged()
        }
    }

    /**
     * With every header collapsed, each exercise takes one adapter position, which is the shape
     * onItemMove's swap works on.
     */
    internal fun collapseAllExpandableGroups() {
        currentlyDragging = true

        for (index in 0 until groupCount) {
            (getItem(index) as? ActivityHeaderItem)?.collapse()
        }
    }

    /**
     * The callback returns a builder, and the child just after segmentGroup is read as the new
     * exercise. An expanded section for it is inserted after the tapped item's top-level group in
     * both the adapter and sections; then the new builder is adopted and the stats row refreshed.
     * A null builder, or a child that is not a group, changes nothing. clearCachedUnits then
     * rebuilds everything.
     */
    internal fun duplicateExercise(segmentGroup: UacfTemplateSegmentGroup, item: Item) {
        callback.onDuplicateExercise(segmentGroup)?.let { newBuilder ->
            val newChildPosition = newBuilder.topLevelSegmentGroupChildren.indexOf(segmentGroup) + 1

            (newBuilder.topLevelSegmentGroupChildren[newChildPosition] as? UacfTemplateSegmentGroup)?.let { newWorkoutSegmentGroup ->
                ExpandableGroup(ActivityHeaderItem(
                        this,
                        newWorkoutSegmentGroup,
                        styleProvider,
                        openMode,
                        callback,
                        routinesViewModel.gymWorkoutsRolloutManager,
                        instructionsClickedListener,
                        itemMenuClickListener), true)?.let { expandableGroup ->
                    addStatsItems(expandableGroup, segmentGroup)

                    // The adapter index comes from getGroupIndex, while sections uses its own
                    // order. Both insert just after the tapped exercise.
                    add(getGroupIndex(getGroup(item)) + 1, expandableGroup)
                    sections.add(sections.indexOf(getGroup(item)) + 1, expandableGroup)

                    fitnessSessionTemplateBuilder = newBuilder

                    sections.firstOrNull { it is WorkoutStatsItem }?.let { stats ->
                        onChanged(stats)
                    }

                    clearCachedUnits()
                }
            }
        }
    }

    /**
     * Clears the drag flag, expands the headers, then rebuilds from the builder, which reflects
     * any reorder.
     */
    internal fun expandAllExpandableGroups() {
        currentlyDragging = false

        for (index in 0 until groupCount) {
            (getItem(index) as? ActivityHeaderItem)?.expand()
        }

        initSections()
    }

    /**
     * Returns the privacy button in the first row only when position 0 is completely visible.
     * Otherwise, or without a LinearLayoutManager, it returns null.
     */
    fun getCoachmarkAnchor(): View? {
        var firstVisibleItemPosition = (recyclerView.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition()
        firstVisibleItemPosition = if (firstVisibleItemPosition == 0) firstVisibleItemPosition else null

        return firstVisibleItemPosition?.let { pos ->
            recyclerView.layoutManager?.findViewByPosition(pos)?.findViewById<View>(R.id.privacyDropButton)
        }
    }

    /**
     * Scans flattened adapter positions, so rows inside collapsed sections are never found.
     */
    fun getCurrentlySelectedItem(): ActiveStatRowItem? {
        for (index in 0 until itemCount) {
            val activiyHeader = getItem(index)
            if (activiyHeader is ActiveStatRowItem) {
                if (activiyHeader.selectedStatData != null) {
                    return activiyHeader
                }
            }
        }

        return null
    }

    /**
     * fromPosition and toPosition are adapter positions. The callback returns the reordered
     * builder, or null to refuse. A list with one entry per position is built, each header
     * replaced by its expandable group, and the two entries are swapped. Example: collapsed
     * [title, stats, A, B, C, footer] moved 2 to 3 gives [title, stats, B, A, C, footer].
     */
    internal fun onItemMove(fromPosition: Int, toPosition: Int) {
        // don't move ourselves above the title and notes row
        if (toPosition <= 1) {
            return
        }

        // Don't move ourselves below the last item (the footer)
        if (toPosition == itemCount - 1) {
            return
        }

        val eventToSend = callback.onExerciseMoved(fromPosition, toPosition)

        eventToSend?.let { event ->
            val newSections = mutableListOf<Group>()
            for (index in 0 until itemCount) {
                val item = getItem(index)
                if (item is ActivityHeaderItem) {
                    item.expandableGroup?.let { expandableGroup ->
                        newSections += expandableGroup
                    }
                } else {
                    newSections += item
                }
            }
            Collections.swap(newSections, fromPosition, toPosition)

            // update diffs the new groups against the shown ones, and sections is then replaced to
            // match.
            update(newSections)

            sections.clear()
            sections.addAll(newSections)

            fitnessSessionTemplateBuilder = event
        }
    }

    /**
     * Runs once the callback returns a builder. A null return leaves the list untouched. The
     * item's top-level group leaves both the adapter and sections, the stats row is refreshed, and
     * clearCachedUnits rebuilds.
     */
    internal fun removeExercise(segmentGroup: UacfTemplateSegmentGroup, item: Item) {
        callback.onDeleteExercise(segmentGroup)?.let { newTemplateBuilder ->
            (recyclerView.itemAnimator as? UacfItemAnimator)?.useDefaultRemoveAnimation(false)

            (getGroup(item))?.let { section ->
                remove(section)
                sections.remove(section)

                fitnessSessionTemplateBuilder = newTemplateBuilder

                sections.firstOrNull { it is WorkoutStatsItem }?.let { stats ->
                    onChanged(stats)
                }

                clearCachedUnits()
            }
        }
    }

    /**
     * Sections are walked in order, with currentItemIndex holding each section's flat start, so
     * currentItemIndex + index is a row's adapter position. A selected row with a further stat
     * advances statPosition. A row on its last stat loses its selection, and the next
     * ActiveStatRowItem, even in a later section, gets its first stat. Example: title and stats
     * rows put a section at start 2, so its row at index 1 gets itemPosition 3.
     */
    fun selectNextStatEntry() {
        var currentItemIndex = 0
        var selectedStatData: ActiveStatRowItem? = null
        var selectStatLocked = false
        sectionLoop@ for (s in sections) {
            for (index in 0 until s.itemCount) {
                if(s.getItem(index) is ActiveStatRowItem) {
                    val currentCoordinate = (s.getItem(index) as ActiveStatRowItem)

                    if (selectStatLocked) {
                        selectedStatData = currentCoordinate
                        selectedStatData.selectedStatData = RoutineDetailsFragmentViewModel.SelectedStatData(
                                selectedStatData.segment,
                                selectedStatData.stats[0], // select the first data entry
                                currentItemIndex + index,
                                index,
                                0,
                                -1)
                        break@sectionLoop
                    } else if (currentCoordinate.selectedStatData != null) {
                        selectedStatData = currentCoordinate
                        val statData = selectedStatData!!.selectedStatData // if a selection is set, change the next item's statPosition

                        (selectedStatData as? ActiveStatRowItem)?.let {
                            if ((selectedStatData as? ActiveStatRowItem)?.hasNextStat() == true) {
                                statData!!.itemPosition = currentItemIndex + index
                                statData!!.rowPosition = index
                                statData!!.statPosition++
                                statData.selectionPosition = -1
                            } else {
                                // The lock passes the selection to the next stat row the loop
                                // meets. If none follows, nothing stays selected, and
                                // scrollToNextItem returns early.
                                selectedStatData!!.selectedStatData = null
                                selectStatLocked = true
                            }
                        }
                    }
                }
            }

            currentItemIndex += s.itemCount
        }

        // Both the diff update and the full redraw run, so every row repaints its selection state.
        update(sections)
        notifyDataSetChanged()

        // Scrolls only when the selection moved to another row.
        if (selectStatLocked) {
            scrollToNextItem()
        }
    }

    /**
     * itemPosition is an adapter position. With notifyAdapter, other selections are cleared and
     * only this row is redrawn. Without it, the row changes silently and earlier selections stay.
     * Positions at or past itemCount, or positions that don't hold a stat row, are ignored.
     */
    fun selectStatEntry(selectedData: RoutineDetailsFragmentViewModel.SelectedStatData, notifyAdapter: Boolean = true) {
        if (notifyAdapter) {
            clearSelectedData()
        }

        if (itemCount > selectedData.itemPosition && getItem(selectedData.itemPosition) is ActiveStatRowItem) {
            (getItem(selectedData.itemPosition) as ActiveStatRowItem).let { newPosition ->
                newPosition.selectedStatData = selectedData
                newPosition.segment = selectedData.segment

                if (notifyAdapter) {
                    onItemChanged(getGroup(newPosition), getGroup(newPosition).getPosition(newPosition))
                }

                // also select the stat on the rows of the same segment in the first activity group
                sections.firstOrNull { it is ExpandableGroup }?.let { section ->
                    if (section is ExpandableGroup) {
                        // Rows in the first ExpandableGroup of sections with the same segment also
                        // get the selection, without a redraw.
                        for (i in 0 until section.childCount) {
                            if (section.getItem(i) is ActiveStatRowItem) {
                                (section.getItem(i) as ActiveStatRowItem).let { activeRow ->
                                    if (activeRow.segment == selectedData.segment) {
                                        activeRow.selectedStatData = selectedData
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setEstimatedDurationClickListener(estimatedDurationClickListener: () -> Unit) {
        this.estimatedDurationClickListener = estimatedDurationClickListener
    }

    fun setItemMenuClickListener(itemMenuClickListener: () -> Unit) {
        this.itemMenuClickListener = itemMenuClickListener
    }

    fun setListener(routinesCallback: RoutineDetailsCallback) {
        this.callback = routinesCallback
    }

    fun setOnAddSetListener(listener: () -> Unit) {
        this.addSetListener = listener
    }

    fun setOnInstructionsEditListener(instructionsClickedListener: (UacfTemplateSegmentGroup) -> Unit) {
        this.instructionsClickedListener = instructionsClickedListener
    }

    fun setOnModifyStatListener(modifyStatsListener: (UacfTemplateSegmentGroup) -> Unit) {
        this.modifyStatClickListener = modifyStatsListener
    }

    fun setOnPrivacyIconListener(listener: () -> Unit) {
        this.privacyListener = listener
    }

    /**
     * Rebuilds only when updateAdapter is set. The selection is then reapplied, cleared and
     * redrawn only in that same case.
     */
    fun setRoutine(routineEvent: FitnessSessionTemplateBuilderEvent) {
        this.fitnessSessionTemplateBuilder = routineEvent.templateBuilder
        this.brandRoutine = routineEvent.brandRoutine

        if (routineEvent.updateAdapter) {
            initSections()
        }

        routineEvent.selectedStatData?.let {
            selectStatEntry(it, routineEvent.updateAdapter)
        }
    }

    /**
     * Toggles the selected stat's unit and redraws just that row. Without a selection it does
     * nothing.
     */
    fun updateStatUnit() {
        val selectedItem = getCurrentlySelectedItem() ?: return
        selectedItem.selectedStatData?.statData?.let { stat ->
            stat.isUnitSwitched = !stat.isUnitSwitched
        }

        onItemChanged(getGroup(selectedItem), getGroup(selectedItem).getPosition(selectedItem))
    }

    /**
     * This is true in initSections' premium-overlay layout, where the blur follows the brand title
     * at index 1.
     */
    fun isBlurredRoutinesShowing(): Boolean = sections.size > 1 && sections.get(1) is BrandRoutinePremiumBlurItem

    /**
     * For onDeleteExercise, onDuplicateExercise and onExerciseMoved, a null return makes the
     * adapter leave its list alone.
     */
    interface RoutineDetailsCallback {
        fun onDeleteExercise(segmentGroup: UacfTemplateSegmentGroup): UacfFitnessSessionTemplateBuilder?
        fun onAdded(segmentGroup: UacfTemplateSegmentGroup): UacfTemplateSegmentGroup?
        fun onDuplicateExercise(segmentGroup: UacfTemplateSegmentGroup): UacfFitnessSessionTemplateBuilder?
        fun onPrivacyLevelSelected(privacyLevel: UacfFitnessSessionPrivacyPolicy)
        fun onExerciseMoved(fromPosition: Int, toPosition: Int): UacfFitnessSessionTemplateBuilder?
        fun onExerciseInfoTapped(activity: UacfFitnessSessionActivity)
    }

    /**
     * These forward to listeners and the callback set by the setters above. Calling them before
     * those setters throws.
     */
    internal fun modifyStat(segmentGroup: UacfTemplateSegmentGroup) {
        modifyStatClickListener(segmentGroup)
    }

    internal fun onPrivacyIconClicked() {
        privacyListener()
    }

    internal fun onPrivacyLevelSelected(newLevel: UacfFitnessSessionPrivacyPolicy) {
        callback.onPrivacyLevelSelected(newLevel)
    }

    /**
     * Runs after the property initializers and gives the builder the current user as owner until
     * setRoutine supplies one.
     */
    init {
        // create the builder that will contain our edits
        fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder()
                .apply { ownerId = routinesViewModel.getUserId() }
    }
}
