package io.uacf.gymworkouts.ui.internal.routines

import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes

/**
 * Analytics of the user's routines list: the build button, the routine card and its action menu,
 * the share and privacy dialogs, and the log workout prompt.
 */
internal class RoutinesListAnalyticsManager(private val clientEventsCallback: UacfClientEventsCallback) {

    fun reportBuildRoutineTapped() = reportRoutinesListEvent("build_routine_tapped")

    fun reportRoutineCardTapped() = reportRoutinesListEvent("routine_card_tapped")

    fun reportRoutineCardActionTapped() = reportRoutinesListEvent("routine_card_action_tapped")

    fun reportRoutineCardEditTapped() = reportRoutinesListEvent("routine_card_edit_tapped")

    fun reportRoutineCardDuplicateTapped() = reportRoutinesListEvent("routine_card_duplicate_tapped")

    fun reportRoutineCardDeleteTapped() = reportRoutinesListEvent("routine_card_delete_tapped")

    fun reportRoutineCardLogTapped() = reportRoutinesListEvent("routine_card_log_tapped")

    fun reportRoutineCardCancelTapped() = reportRoutinesListEvent("routine_card_cancel_tapped")

    fun reportUpdatePrivacyDialogUpdateTapped() =
        reportRoutinesListEvent("routine_action_share_dialog_update_tapped")

    fun reportUpdatePrivacyDialogCanceled() =
        reportRoutinesListEvent("routine_action_share_dialog_cancel_tapped")

    /**
     * [action] names where the routine was shared to, such as the receiving app's package; empty
     * when it is not known.
     */
    fun reportShareActionTapped(action: String) {
        clientEventsCallback.reportEvent(
            "routine_action_share_tapped",
            mapOf(
                "screen_name" to GymWorkoutsAnalyticsAttributes.ScreenName.ROUTINES_LIST,
                "share_action" to action
            )
        )
    }

    fun reportDecisionLogWorkout() {
        clientEventsCallback.reportEvent("log_workout_prompt_decision", mapOf("decision" to "log"))
    }

    fun reportDecisionNoLogWorkout() {
        clientEventsCallback.reportEvent("log_workout_prompt_decision", mapOf("decision" to "discard"))
    }

    private fun reportRoutinesListEvent(eventName: String) {
        clientEventsCallback.reportEvent(eventName, GymWorkoutsAnalyticsAttributes.RoutinesList.ScreenNameOnlyEvent())
    }
}
