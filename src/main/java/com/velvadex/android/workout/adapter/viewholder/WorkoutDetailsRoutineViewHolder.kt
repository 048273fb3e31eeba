/*
 * Binds the routine module on the workout details screen. onBind reads a
 * WorkoutDetailsRoutineModel and formats each flattened segment into a line with formatSegment. It
 * passes those lines to a private SegmentAdapter that fills a nested RecyclerView. A save click
 * goes through the callback registered with setUiInteractionCallback, carrying
 * SAVE_ROUTINE_COMMAND and a SaveRoutineParams. If no callback has been registered, the click is
 * dropped. A save error flagged on the model is shown as a toast.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentWorkoutDetailRoutineBinding
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.SaveRoutineParams
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsRoutineModel
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import kotlin.math.roundToInt

/**
 * Repetition counts and loads at or below this value are left out of a line.
 */
private const val WORKOUT_ROUTINE_ZERO_VALUE: Int = 0
private const val WORKOUT_ROUTINE_EMPTY: String = ""
/**
 * Used only in front of a load. The name is never followed by a trailing separator.
 */
private const val WORKOUT_ROUTINE_DEFAULT_FIELD_SEPARATOR: String = " @ "
private const val WORKOUT_ROUTINE_SPACE: String = " "

/**
 * The routine a gym workout was done with: its name and one line an exercise ("10 Squat @ 60").
 * Another user's routine can be saved to the current user's routines.
 */
class WorkoutDetailsRoutineViewHolder(
    private val binding: FragmentWorkoutDetailRoutineBinding,
    moduleHelper: WorkoutDetailsModuleHelper,
    private val showSaveButton: Boolean = false
) : WorkoutDetailsViewHolder(binding.root, moduleHelper), InteractiveViewHolder {

    /**
     * Inflates the binding without attaching it to parent, because RecyclerView attaches item
     * views itself.
     */
    constructor(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper, showSaveButton: Boolean = false) : this(
        FragmentWorkoutDetailRoutineBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        moduleHelper,
        showSaveButton
    )

    /**
     * Stays null until setUiInteractionCallback is called.
     */
    private var interactionCallback: UiInteractionCallback? = null
    private val segmentAdapter = SegmentAdapter()

    init {
        binding.workoutDetailRoutinesNew.layoutManager = LinearLayoutManager(itemView.context)
        binding.workoutDetailRoutinesNew.adapter = segmentAdapter
        // With nested scrolling turned off, the inner list does not take scroll gestures away from
        // the outer details list.
        binding.workoutDetailRoutinesNew.isNestedScrollingEnabled = false
    }

    override fun onBind(model: Any?) {
        val session = (model as? WorkoutDetailsRoutineModel)?.uacfFitnessSession
        // Three cases hide the whole module and return before any child view is touched: a model
        // of another type, a model with no session, or a deleted routine.
        if (model !is WorkoutDetailsRoutineModel || session == null || model.isRoutineDeleted) {
            hideView(itemView)
            return
        }
        showView(itemView)
        // The loading view is hidden and the content is shown on every successful bind, because a
        // session is present at this point.
        binding.workoutDetailRoutinesLoadingNew.visibility = View.GONE
        binding.workoutDetailRoutinesContainerNew.visibility = View.VISIBLE
        binding.workoutHeaderTextViewNew.setText(R.string.workout_detail_routine_header)
        binding.workoutDetailRoutineTitleNew.text = session.getName() ?: WORKOUT_ROUTINE_EMPTY
        // The lines are rebuilt in full on each bind, following the order of flattenedSegments.
        segmentAdapter.setLines(session.segmentTree.flattenedSegments.map { formatSegment(it) })

        // The button shows only when three things hold: the holder was built with showSaveButton,
        // the routine is not the current user's, and the model has a non-empty userId.
        val canSave = showSaveButton && !model.isCurrentUser && model.userId.isNotEmpty()
        binding.workoutDetailRoutineButtonNew.visibility = if (canSave) View.VISIBLE else View.GONE
        // The listener is replaced on each bind and captures this model. A click therefore reports
        // the position and ids from the latest bind.
        binding.workoutDetailRoutineButtonNew.setOnClickListener {
            interactionCallback?.onInteraction(
                model.position.value,
                SAVE_ROUTINE_COMMAND,
                SaveRoutineParams(session.id, model.userId)
            )
        }
        // The toast appears on every bind while the flag stays set, so binding the same model
        // again shows it again.
        if (model.showErrorSavingRoutine) {
            Toast.makeText(itemView.context, R.string.workout_detail_routine_save_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Repetitions, name and load of one exercise; a field without a value is left out.
     */
    private fun formatSegment(segment: UacfSegment): String {
        // Only the first repetitions target is used. A segment with no targets, or with no
        // repetitions target, gets 0, which removes the count from the line.
        val repetitions = segment.statTargets?.filterIsInstance<UacfRepetitionsStatTarget>()?.firstOrNull()
            ?.repetitions ?: WORKOUT_ROUTINE_ZERO_VALUE
        val load = segment.statTargets?.filterIsInstance<UacfLoadStatTarget>()?.firstOrNull()?.load
        val builder = StringBuilder()
        if (repetitions > WORKOUT_ROUTINE_ZERO_VALUE) {
            builder.append(repetitions).append(WORKOUT_ROUTINE_SPACE)
        }
        builder.append(segment.name ?: WORKOUT_ROUTINE_EMPTY)
        // roundToInt rounds halves up, so a load of 60.4 shows as 60 and 60.5 shows as 61. A
        // segment with neither repetitions nor load shows just its name, for example "Plank".
        if (load != null && load > WORKOUT_ROUTINE_ZERO_VALUE) {
            builder.append(WORKOUT_ROUTINE_DEFAULT_FIELD_SEPARATOR).append(load.roundToInt())
        }
        return builder.toString()
    }

    /**
     * This must be called before save clicks can reach anyone.
     */
    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }

    /**
     * Uses plain TextView rows with no layout file. Its line list is owned here and changed only
     * through setLines.
     */
    private class SegmentAdapter : RecyclerView.Adapter<SegmentAdapter.LineViewHolder>() {
        private val lines = mutableListOf<String>()

        fun setLines(newLines: List<String>) {
            lines.clear()
            lines.addAll(newLines)
            // Every row is redrawn because the whole list is swapped.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = lines.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineViewHolder =
            LineViewHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: LineViewHolder, position: Int) {
            holder.text.text = lines[position]
        }

        class LineViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
    }

    companion object {
        /**
         * Sent as the command of a save click, paired with a SaveRoutineParams.
         */
        const val SAVE_ROUTINE_COMMAND = "saveRoutineCommand"
    }
}
