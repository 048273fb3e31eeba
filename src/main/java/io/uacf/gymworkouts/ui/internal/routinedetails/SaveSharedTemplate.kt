/*
 * Saves an already built template unchanged through the view model's fitness session SDK and
 * returns the SDK's result, which may be null.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

internal suspend fun saveSharedTemplate(
    viewModel: RoutineDetailsActivityViewModel,
    newTemplate: UacfFitnessSessionTemplate
): UacfFitnessSessionTemplate? {
    return viewModel.fitnessSessionSdk.saveFitnessSessionTemplate(newTemplate)
}
