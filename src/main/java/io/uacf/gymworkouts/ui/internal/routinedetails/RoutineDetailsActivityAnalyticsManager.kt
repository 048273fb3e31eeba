/*
 * Turns screen loads and taps on the routine details, routine info, exercise instructions,
 * estimated duration, modify stats and recommended routine screens into analytics events. Each
 * method sends at most one event name and one attribute object through the single injected
 * callback. No state is kept between calls, so the methods can be called in any order. Several
 * methods share an event name, such as screen_viewed or edit_done_tapped, and differ only in the
 * attribute type or screen name they attach, so a receiver must read both. The privacy methods
 * pick the name and attributes from their inputs, and the stats method builds a string map first.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails

import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes
import unnamed.IllegalStateStringThrower
import unnamed.StatsAttributeThrower

/**
 * Holds only the callback, so two managers built on the same callback compare equal as data class
 * instances. Every method calls the callback directly, without buffering or batching.
 */
internal data class RoutineDetailsActivityAnalyticsManager(
    private val clientEventsCallback: UacfClientEventsCallback
) {

    /**
     * Sends the shared screen_viewed event tagged with ROUTINE_DETAILS. loadTimeMs is passed
     * through unchanged, so the caller must measure it, and the other screen-viewed methods follow
     * the same pattern with their own screen name.
     */
    fun reportRoutineDetailsScreenViewed(loadTimeMs: Long) {
        clientEventsCallback.reportEvent(
            "screen_viewed",
            GymWorkoutsAnalyticsAttributes.ScreenViewed(
                GymWorkoutsAnalyticsAttributes.ScreenName.ROUTINE_DETAILS,
                loadTimeMs
            )
        )
    }

    /**
     * This is the same screen_viewed event as the details screen, and only the ROUTINE_INFO screen
     * name tells the two apart.
     */
    fun reportRoutineInfoScreenViewed(loadTimeMs: Long) {
        clientEventsCallback.reportEvent(
            "screen_viewed",
            GymWorkoutsAnalyticsAttributes.ScreenViewed(
                GymWorkoutsAnalyticsAttributes.ScreenName.ROUTINE_INFO,
                loadTimeMs
            )
        )
    }

    /**
     * The MODIFY_STATS screen name is all that separates this from the other screen_viewed
     * reports.
     */
    fun reportModifyStatsScreenViewed(loadTimeMs: Long) {
        clientEventsCallback.reportEvent(
            "screen_viewed",
            GymWorkoutsAnalyticsAttributes.ScreenViewed(
                GymWorkoutsAnalyticsAttributes.ScreenName.MODIFY_STATS,
                loadTimeMs
            )
        )
    }

    /**
     * Uses the EditEstimatedDuration attribute type with no extra fields, so the event name alone
     * says what was tapped.
     */
    fun reportEditEstimatedDurationModifyTapped() {
        clientEventsCallback.reportEvent(
            "modify_duration_tapped",
            GymWorkoutsAnalyticsAttributes.EditEstimatedDuration.ScreenNameOnlyEvent()
        )
    }

    /**
     * The event string differs from the method name, so analytics queries must match
     * auto_calculation_modifications_saved as written.
     */
    fun reportEditEstimatedDurationModifySaved() {
        clientEventsCallback.reportEvent(
            "auto_calculation_modifications_saved",
            GymWorkoutsAnalyticsAttributes.EditEstimatedDuration.ScreenNameOnlyEvent()
        )
    }

    /**
     * Maps the boolean to the string on or off; for example, true becomes on, and no other value
     * is ever sent.
     */
    fun reportEditEstimatedDurationToggleChanged(isOn: Boolean) {
        clientEventsCallback.reportEvent(
            "auto_calculation_toggled",
            GymWorkoutsAnalyticsAttributes.EditEstimatedDuration.AutoCalculationToggled(
                if (isOn) "on" else "off"
            )
        )
    }

    /**
     * Tagged with MODIFY_ESTIMATION_CALCULATIONS under the shared screen_viewed name.
     */
    fun reportEditEstimatedDurationScreenViewed(loadTimeMs: Long) {
        clientEventsCallback.reportEvent(
            "screen_viewed",
            GymWorkoutsAnalyticsAttributes.ScreenViewed(
                GymWorkoutsAnalyticsAttributes.ScreenName.MODIFY_ESTIMATION_CALCULATIONS,
                loadTimeMs
            )
        )
    }

    /**
     * Unlike most edit-mode taps in this class, this one carries RoutineDetailsEdit attributes
     * rather than RoutineDetailsView.
     */
    fun reportRoutineAddSetTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_edit_add_set_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsEdit.ScreenNameOnlyEvent()
        )
    }

    fun reportRoutineExerciseInstructionsScreenViewed(loadTimeMs: Long) {
        clientEventsCallback.reportEvent(
            "screen_viewed",
            GymWorkoutsAnalyticsAttributes.ScreenViewed(
                GymWorkoutsAnalyticsAttributes.ScreenName.ROUTINE_EXERCISE_INSTRUCTIONS,
                loadTimeMs
            )
        )
    }

    /**
     * The four instruction-editing events reuse bare names such as edit_back_tapped that the
     * routine info methods also send. The RoutineExerciseInstructions attribute type is what
     * separates them.
     */
    fun reportRoutineExerciseInstructionsEditBackTapped() {
        clientEventsCallback.reportEvent(
            "edit_back_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineExerciseInstructions.ScreenNameOnlyEvent()
        )
    }

    fun reportRoutineExerciseInstructionsEditDoneTapped() {
        clientEventsCallback.reportEvent(
            "edit_done_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineExerciseInstructions.ScreenNameOnlyEvent()
        )
    }

    /**
     * Cancel and confirm on the discard prompt are separate events, so each outcome of the prompt
     * is counted on its own tap.
     */
    fun reportRoutineExerciseInstructionsDiscardCancelTapped() {
        clientEventsCallback.reportEvent(
            "discard_cancel_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineExerciseInstructions.ScreenNameOnlyEvent()
        )
    }

    fun reportRoutineExerciseInstructionsDiscardConfirmTapped() {
        clientEventsCallback.reportEvent(
            "discard_confirm_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineExerciseInstructions.ScreenNameOnlyEvent()
        )
    }

    /**
     * Routine info events share names with the instruction events above and are told apart only by
     * the RoutineInfo attribute type.
     */
    fun reportRoutineInfoEditNameTapped() {
        clientEventsCallback.reportEvent(
            "edit_name_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineInfo.ScreenNameOnlyEvent()
        )
    }

    fun reportRoutineInfoEditDoneTapped() {
        clientEventsCallback.reportEvent(
            "edit_done_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineInfo.ScreenNameOnlyEvent()
        )
    }

    fun reportRoutineInfoEditBackTapped() {
        clientEventsCallback.reportEvent(
            "edit_back_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineInfo.ScreenNameOnlyEvent()
        )
    }

    fun reportRoutineInfoDiscardCancelTapped() {
        clientEventsCallback.reportEvent(
            "discard_cancel_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineInfo.ScreenNameOnlyEvent()
        )
    }

    fun reportRoutineInfoDiscardConfirmTapped() {
        clientEventsCallback.reportEvent(
            "discard_confirm_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineInfo.ScreenNameOnlyEvent()
        )
    }

    /**
     * Within this class, only routine info sends edit_instructions_tapped.
     */
    fun reportRoutineInfoEditInstructionsTapped() {
        clientEventsCallback.reportEvent(
            "edit_instructions_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineInfo.ScreenNameOnlyEvent()
        )
    }

    /**
     * The edit-mode events from here on carry the RoutineDetailsView attribute type even where the
     * name says edit, so the event string is what marks edit versus view.
     */
    fun reportEditSaveTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_edit_save_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportEditDragTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_edit_drag_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportAddExerciseTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_edit_add_exercise_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    /**
     * The names run updatecancel and updateconfirm together with no underscore, so queries must
     * match them exactly as written.
     */
    fun reportEditUpdateCancelTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_edit_updatecancel_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportEditUpdateConfirmTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_edit_updateconfirm_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    /**
     * Destructures a Pair built with the to infix, so the event name and attribute type always
     * switch together. True yields the edit name with RoutineDetailsEdit attributes; false yields
     * the view name with RoutineDetailsView attributes.
     */
    fun reportRoutinePrivacyDialogCanceled(isEdit: Boolean) {
        val (event, attributes) = if (isEdit) {
            "routine_details_edit_privacy_action_cancel_tapped" to
                    GymWorkoutsAnalyticsAttributes.RoutineDetailsEdit.ScreenNameOnlyEvent()
        } else {
            "routine_details_view_privacy_action_cancel_tapped" to
                    GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        }

        clientEventsCallback.reportEvent(event, attributes)
    }

    /**
     * Uses the same flag-driven pairing as the cancel method, this time for the tap that opens the
     * privacy options.
     */
    fun reportRoutinePrivacyIconTapped(isEdit: Boolean) {
        val (event, attributes) = if (isEdit) {
            "routine_details_edit_privacy_tapped" to
                    GymWorkoutsAnalyticsAttributes.RoutineDetailsEdit.ScreenNameOnlyEvent()
        } else {
            "routine_details_view_privacy_tapped" to
                    GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        }

        clientEventsCallback.reportEvent(event, attributes)
    }

    /**
     * Picks one of six event names from two inputs: the policy chooses everyone, friends or me,
     * and isEdit chooses the edit or view prefix. For example, FRIENDS with isEdit false gives
     * routine_details_view_privacy_action_friends_tapped.
     */
    fun reportRoutinePrivacySelected(
        isEdit: Boolean,
        uacfPrivacyPolicy: UacfFitnessSessionPrivacyPolicy
    ) {
        // The when is used as an expression over the enum, so it must cover every policy value.
        // PRIVATE is reported as me and PUBLIC as everyone.
        var event = when (uacfPrivacyPolicy) {
            UacfFitnessSessionPrivacyPolicy.PUBLIC ->
                if (isEdit) "routine_details_edit_privacy_action_everyone_tapped" else "routine_details_view_privacy_action_everyone_tapped"
            UacfFitnessSessionPrivacyPolicy.FRIENDS ->
                if (isEdit) "routine_details_edit_privacy_action_friends_tapped" else "routine_details_view_privacy_action_friends_tapped"
            UacfFitnessSessionPrivacyPolicy.PRIVATE ->
                if (isEdit) "routine_details_edit_privacy_action_me_tapped" else "routine_details_view_privacy_action_me_tapped"
        }

        // The attribute type depends on isEdit alone, not on the policy, and so matches the prefix
        // picked above.
        val attributes =
            if (isEdit) {
                GymWorkoutsAnalyticsAttributes.RoutineDetailsEdit.ScreenNameOnlyEvent()
            } else {
                GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
            }

        clientEventsCallback.reportEvent(event, attributes)
    }

    /**
     * Despite the generic method name, this reports the edit-mode cancel event.
     */
    fun reportCancelTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_edit_cancel_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportModifyStatsPromptViewed(vararg stats: Any) {
        // Stats are passed as alternating key/value strings
        if (stats.size % 2 != 0) {
            // An odd count means one key has no value; for example, three arguments give 3 % 2 =
            // 1. Zero arguments pass this check and lead to an empty map being reported.
            IllegalStateStringThrower.throwWithMessage(
                "reportModifyStatsPromptViewed: can't convert stats attribute to Map. Stats count should be even"
            )
            // If the call above returns instead of throwing, this return makes sure no event is
            // sent.
            return
        }
        // Pairs are collected first, and the event is sent only after every argument is checked,
        // so a bad type at any position means nothing is reported.
        val pairs = ArrayList<Pair<String, String>>()
        // Walks only the even indices, each a key whose value sits at the next index; the
        // even-count check above keeps index + 1 in range. For example, (sets, 3, reps, 10) visits
        // 0 and 2 and yields sets to 3 and reps to 10.
        for (index in stats.indices.filter { it % 2 == 0 }) {
            val key = stats[index]
            // The type must be checked at runtime because the vararg is typed Any. The index
            // passed on points at the offending argument.
            if (key !is String) {
                StatsAttributeThrower.throwTypeMismatch(index, String::class.java)
                return
            }
            val value = stats[index + 1]
            // Values must be strings too, so a number such as 10 passed without conversion fails
            // here at index + 1.
            if (value !is String) {
                StatsAttributeThrower.throwTypeMismatch(index + 1, String::class.java)
                return
            }
            pairs.add(Pair(key, value))
        }
        // Spreads the pairs into mapOf, where a repeated key keeps the later value. For example,
        // (sets, 3, sets, 4) reports sets as 4.
        val customAttributes = mapOf(*pairs.toTypedArray())

        // The event name says updated while the method says viewed; the PromptShown attribute
        // carries the map.
        clientEventsCallback.reportEvent(
            "modify_stats_prompt_updated",
            GymWorkoutsAnalyticsAttributes.ModifyStats.PromptShown(customAttributes)
        )
    }

    /**
     * Shares routine_details_view_log_tapped with the recommended routine log method below, which
     * sends different attributes.
     */
    fun reportLogTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_view_log_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    /**
     * This name has no routine_details prefix, unlike its neighbours.
     */
    fun reportLogMakeChangesFirstTapped() {
        clientEventsCallback.reportEvent(
            "routine_log_makechangesfirst_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportActionTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_view_action_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    /**
     * Reports an edit-prefixed name with view attributes.
     */
    fun reportInfoTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_edit_info_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    /**
     * Each action-sheet choice sends its own view-prefixed name with the same bare view
     * attributes.
     */
    fun reportActionShareTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_view_action_share_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportActionDuplicateTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_view_action_duplicate_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportActionDeleteTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_view_action_delete_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportActionEditTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_view_action_edit_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    /**
     * Close is a view-prefixed event and done an edit-prefixed one, though both carry view
     * attributes.
     */
    fun reportCloseTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_view_close_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportDoneTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_edit_done_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    /**
     * Set deletion carries neither the view nor the edit prefix, so the name is the same whichever
     * mode it happens in.
     */
    fun reportSetDeleted() {
        clientEventsCallback.reportEvent(
            "routine_details_set_deleted",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportDiscardCancelTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_edit_discard_cancel_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportDiscardConfirmTapped() {
        clientEventsCallback.reportEvent(
            "routine_details_edit_discard_confirm_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    /**
     * The share dialog events use a routine_action prefix rather than routine_details.
     */
    fun reportUpdatePrivacyUpdateTapped() {
        clientEventsCallback.reportEvent(
            "routine_action_share_dialog_update_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    fun reportUpdatePrivacyCanceled() {
        clientEventsCallback.reportEvent(
            "routine_action_share_dialog_cancel_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsView.ScreenNameOnlyEvent()
        )
    }

    // Brand Routines
    fun recommendedRoutineDetailSavedTapped(savedBefore: String) {
        // The savedBefore argument is sent as the routineName attribute, so whatever string the
        // caller passes appears under that field.
        clientEventsCallback.reportEvent(
            "recommended_routine_save_tapped",
            GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.ExploreDetailsSaveTapped(
                routineName = savedBefore
            )
        )
    }

    /**
     * Uses the fieldless explore details attribute type, like the dismiss method at the end.
     */
    fun recommendedRoutineDetailViewNowTapped() {
        clientEventsCallback.reportEvent(
            "routine_toast_view_now_tapped",
            GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.ExploreDetailsScreenNameOnlyEvent()
        )
    }

    /**
     * Unlike the other screen_viewed reports, this one adds the routine id and whether the routine
     * was already added, through RecommendedScreenViewed.
     */
    fun reportRecommendedRoutineDetailScreenViewed(
        routineId: String,
        isAlreadyAdded: Boolean,
        loadTimeMilliseconds: Long
    ) {
        clientEventsCallback.reportEvent(
            "screen_viewed",
            GymWorkoutsAnalyticsAttributes.RecommendedScreenViewed(
                GymWorkoutsAnalyticsAttributes.ScreenName.BRAND_ROUTINES_DETAILS,
                routineId,
                isAlreadyAdded,
                loadTimeMilliseconds
            )
        )
    }

    /**
     * A null mode is replaced by FROM_UNDEFINED before the screen name is looked up, so the lookup
     * never receives null. The event name matches reportLogTapped, but the explore attributes also
     * carry the routine id.
     */
    fun recommendedRoutineDetailLogTapped(routineDetailsMode: RoutineDetailsMode?, routineId: String) {
        clientEventsCallback.reportEvent(
            "routine_details_view_log_tapped",
            GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.ExploreDetailsLogTapped(
                RoutineDetailsMode.getScreenNameGivenRoutineMode(
                    routineDetailsMode ?: RoutineDetailsMode.FROM_UNDEFINED
                ),
                routineId
            )
        )
    }

    /**
     * Reports the dismiss tap with no routine id or name attached.
     */
    fun recommendedRoutineDetailDismissTapped() {
        clientEventsCallback.reportEvent(
            "recommended_routine_dismiss_tapped",
            GymWorkoutsAnalyticsAttributes.BrandRoutinesExplore.ExploreDetailsScreenNameOnlyEvent()
        )
    }
}
