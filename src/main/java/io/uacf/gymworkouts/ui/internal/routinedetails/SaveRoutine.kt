/*
 * Saves the routine through the view model, returns it through a reference cell, then discards the
 * stored draft.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.util.DraftsRoutineManager

import kotlin.jvm.internal.Ref

internal suspend fun saveRoutine(
    savedTemplate: Ref.ObjectRef<UacfFitnessSessionTemplate>,
    viewModel: RoutineDetailsActivityViewModel
) {
    savedTemplate.element = viewModel.saveRoutineToSdk()

    // This runs only after the save returns, so a save that throws leaves the draft in place.
    DraftsRoutineManager.discardDraftRoutine(viewModel.fitnessSessionSdk)
}
