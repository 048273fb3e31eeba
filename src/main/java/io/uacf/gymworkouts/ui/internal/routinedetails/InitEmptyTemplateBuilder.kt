/*
 * Starts an empty shared template builder for the view model's current user.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

internal suspend fun initEmptyTemplateBuilder(viewModel: RoutineDetailsActivityViewModel) {
    GymWorkoutTemplateModelManager.initEmptyFitnessSessionTemplateBuilder(viewModel.getUserId())
}
