package com.velvadex.android.gymworkouts.entrypoints

import android.view.View
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanViewHolder
import com.velvadex.android.databinding.GymWorkoutsEntryPointFromDashboardBinding

/**
 * The row of the training plan list that offers the gym workout routine collections.
 */
class EntryPointForTrainingPlanViewHolder(itemView: View) : TrainingPlanViewHolder(itemView) {
    val binding: GymWorkoutsEntryPointFromDashboardBinding = GymWorkoutsEntryPointFromDashboardBinding.bind(itemView)
}
