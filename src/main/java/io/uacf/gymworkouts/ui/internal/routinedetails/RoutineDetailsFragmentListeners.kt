package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.views.ModifyRoutineBeforeLoggingDialog

/**
 * Join now on a signed-out routine: the routine is kept as a draft, then the host's sign up opens.
 */
internal fun confirmJoinListener(fragment: RoutineDetailsFragment): () -> Unit = {
    fragment.viewModel.saveRoutineDraft()
    fragment.viewModel.showHostSignUp()
}

/**
 * A level picked in the privacy dialog is reported and applied to the routine.
 */
internal fun privacyLevelListener(fragment: RoutineDetailsFragment): (UacfFitnessSessionPrivacyPolicy) -> Unit = { level ->
    val isEdit = fragment.detailsAdapter.openMode != RoutineDetailsMode.ROUTINE_DETAILS
    fragment.viewModel.routineDetailsAnalyticsManager.reportRoutinePrivacySelected(isEdit, level)
    fragment.detailsAdapter.onPrivacyLevelSelected(level)
}

internal fun privacyCanceledListener(fragment: RoutineDetailsFragment): () -> Unit = {
    fragment.viewModel.routineDetailsAnalyticsManager.reportRoutinePrivacyDialogCanceled(
        fragment.detailsAdapter.openMode != RoutineDetailsMode.ROUTINE_DETAILS
    )
}

/**
 * Yes opens the routine for changes before it is logged; no logs it as it is.
 */
internal fun modifyRoutineBeforeLoggingListener(fragment: RoutineDetailsFragment): ModifyRoutineBeforeLoggingDialog.ModifyRoutineDialogListener =
    object : ModifyRoutineBeforeLoggingDialog.ModifyRoutineDialogListener {
        override fun onYes() {
            fragment.viewModel.routineDetailsAnalyticsManager.reportLogMakeChangesFirstTapped()
            (fragment.context as? RoutineDetailsFragment.ActivityListener)
                ?.onViewModeChanged(RoutineDetailsMode.FROM_EXISTING_ROUTINE_LOG)
        }

        override fun onNo() {
            fragment.viewModel.logRoutine()
        }
    }

/**
 * Sharing needs a public routine: update makes it public, then shares it.
 */
internal fun updatePrivacyListener(fragment: RoutineDetailsFragment): () -> Unit = {
    fragment.viewModel.routineDetailsAnalyticsManager.reportUpdatePrivacyUpdateTapped()
    fragment.viewModel.onPrivacyLevelSelected(UacfFitnessSessionPrivacyPolicy.PUBLIC)
    fragment.viewModel.shareGymWorkout()
}

internal fun updatePrivacyCancelListener(fragment: RoutineDetailsFragment): () -> Unit = {
    fragment.viewModel.routineDetailsAnalyticsManager.reportUpdatePrivacyCanceled()
}

/**
 * Calls onPublic for a routine everyone may see, onNotPublic otherwise.
 */
internal fun isPublicRoutine(template: UacfFitnessSessionTemplate, onPublic: () -> Unit, onNotPublic: () -> Unit) {
    if (template.privacyLevel == UacfFitnessSessionPrivacyPolicy.PUBLIC.name) onPublic() else onNotPublic()
}

internal suspend fun deleteRoutineTemplate(fragment: RoutineDetailsFragment) {
    fragment.viewModel.deleteWorkout()
}

internal suspend fun discardRoutineDetails(fragment: RoutineDetailsFragment) {
    fragment.viewModel.discardModel()
}
