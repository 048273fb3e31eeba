/*
 * Fills the stats row under the routine title by building a template from the adapter's builder
 * and formatting three values from it. These are the estimated duration, the calories for the
 * adapter's user weight, and the total volume. The adapter's open mode decides editing: any mode
 * outside READ_ONLY_MODES shows the edit mark and makes the duration cell call
 * estimatedDurationClickListener. The rollout manager is accepted but not kept.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.view.View
import android.widget.TextView

import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

import io.uacf.core.api.UacfApiException
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager

/**
 * The routine's estimated duration, estimated calories and total volume, under its title. In the
 * editing modes the duration cell opens the estimated duration editor.
 */
internal class WorkoutStatsItem(
    private val adapter: RoutineDetailsRecyclerAdapter,
    private val estimatedDurationClickListener: () -> Unit,
    @Suppress("UNUSED_PARAMETER") rolloutManager: GymWorkoutsRolloutManager
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView
        // A routine without an owner yet cannot be built; its stats stay as the layout shows them.
        val template = try {
            adapter.fitnessSessionTemplateBuilder.build()
        } catch (e: UacfApiException) {
            null
        }
        template?.let {
            view.findViewById<TextView>(R.id.estimatedDuration).text =
                adapter.durationFormat.formatShortCapped(it.estimatedDuration.toInt(), includeUnits = true, alwaysShowHours = false)
            view.findViewById<TextView>(R.id.estimatedCalories).text =
                adapter.caloriesFormat.formatLong(it.getEstimatedCaloriesBurned(adapter.userWeight), true, true)
            view.findViewById<TextView>(R.id.totalVolume).text = adapter.weightFormat.format(it.totalVolume, true)
        }

        // Editability is decided on each bind, so a mode change in the adapter takes effect on the
        // next rebind.
        val editable = adapter.openMode !in READ_ONLY_MODES
        view.findViewById<View>(R.id.durationEdit).visibility = if (editable) View.VISIBLE else View.GONE
        val durationCell = view.findViewById<View>(R.id.estimatedDurationCell)
        if (editable) {
            durationCell.setOnClickListener { estimatedDurationClickListener() }
        } else {
            // Android's setOnClickListener makes a view clickable even when given null, so
            // clickable has to be cleared after it.
            durationCell.setOnClickListener(null)
            durationCell.isClickable = false
        }
    }

    override fun getLayout(): Int = R.layout.gym_workouts_build_stats_item

    private companion object {
        /**
         * Only these modes are read-only; every other RoutineDetailsMode counts as editable.
         */
        val READ_ONLY_MODES = listOf(
            RoutineDetailsMode.ROUTINE_DETAILS,
            RoutineDetailsMode.BRAND_ROUTINE_DETAILS,
            RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE
        )
    }
}
