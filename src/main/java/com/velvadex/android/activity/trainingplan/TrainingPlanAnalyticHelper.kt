/*
 * Builds parameter maps for training-plan analytics events and sends them through the
 * field-injected AnalyticsManager. Each method that takes a plan falls back to "custom_plan" for
 * distance and pace (and title) when the plan is null. buildBaseMap supplies the shared session,
 * distance, pace and screen fields. The paired and skipped events reuse it, and the skipped event
 * adds a skip_reason entry to that same map.
 */
package com.velvadex.android.activity.trainingplan

import com.velvadex.android.analytics.AnalyticsManager
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl
import javax.inject.Inject

class TrainingPlanAnalyticHelper @Inject constructor() {

    /**
     * This is lateinit and set by injection after construction, so calling a send method before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    /**
     * Mutates and returns the same map instance rather than a copy, so the caller's base map also
     * gains skip_reason.
     */
    private fun buildBaseMapWithSkipEntry(
            map: MutableMap<String, Any?>,
            skipReason: String
    ): MutableMap<String, Any?> {
        return map.apply {
            put("skip_reason", skipReason)
        }
    }

    /**
     * session_number is "W:" followed by totalPlanDays, for example 12 gives "W:12". The map is
     * returned mutable so callers can add keys.
     */
    fun buildBaseMap(trainingPlanDynamic: TrainingPlanDynamicImpl?, screenName: String, totalPlanDays: Int): MutableMap<String, Any?> {

        val plan_distance = if (trainingPlanDynamic == null) "custom_plan"
                else trainingPlanDynamic.trainingPlanGoal.type.value
        val estimated_pace = if (trainingPlanDynamic == null) "custom_plan"
                else trainingPlanDynamic.trainingPlanFitnessLevel.value
        val session_number = "W:$totalPlanDays"

        return AnalyticsManager.mapOf(
                "session_number", session_number,
                "plan_distance", plan_distance,
                "estimated_pace", estimated_pace,
                "screen_name", screenName
        )

    }


    /**
     * The key argument is sent as screen_name, and isReminderOn becomes "yes" or "no".
     */
    fun sendToggleAnalyticEvent(
            key: String,
            isReminderOn: Boolean
    ) {
        val params = AnalyticsManager.mapOf(
                "reminder_status", if (isReminderOn) "yes" else "no",
                "screen_name", key
        )

        analyticsManager.trackGenericEvent(
                "training_plan_reminders_toggled", params
        )
    }

    fun sendTrainingPlanDeletedAnalytic(
            trainingPlanDynamic: TrainingPlanDynamicImpl?
    ) {
        val distance = if (trainingPlanDynamic == null) "custom_plan"
                else trainingPlanDynamic.trainingPlanGoal.type.value
        val pace = if (trainingPlanDynamic == null) "custom_plan"
                else trainingPlanDynamic.trainingPlanFitnessLevel.value
        // The title is the plan's name, or "custom_plan" when no plan is given.
        val sessionTitle = if (trainingPlanDynamic == null) "custom_plan" else trainingPlanDynamic.name

        val map = AnalyticsManager.mapOf(
                "plan_distance", distance,
                "estimated_pace", pace,
                "session_title", sessionTitle
        )

        analyticsManager.trackGenericEvent("training_plan_deleted", map)
    }


    fun sendTrainingPlanEditedAnalytic(
            trainingPlanDynamic: TrainingPlanDynamicImpl?
    ) {
        val distance = if (trainingPlanDynamic == null) "custom_plan"
                else trainingPlanDynamic.trainingPlanGoal.type.value
        val pace = if (trainingPlanDynamic == null) "custom_plan"
                else trainingPlanDynamic.trainingPlanFitnessLevel.value

        // Unlike the other events, screen_name is fixed here instead of coming from the caller.
        val params = AnalyticsManager.mapOf(
                "plan_distance", distance,
                "estimated_pace", pace,
                "screen_name", "training_plan_edit_plan"
        )

        analyticsManager.trackGenericEvent("training_plan_edits_saved", params)

    }

    fun sendWorkoutPairedEvent(
            event: String,
            trainingPlanDynamic: TrainingPlanDynamicImpl?,
            screenName: String,
            totalPlanDays: Int
    ) {
        // The event name is supplied by the caller, so the same base fields serve whichever
        // pairing event is passed.
        analyticsManager.trackGenericEvent(event, buildBaseMap(trainingPlanDynamic, screenName, totalPlanDays))
    }

    fun sendWorkoutSkippedEvent(
            trainingPlanDynamic: TrainingPlanDynamicImpl?,
            screenName: String,
            type: String,
            totalPlanDays: Int
    ) {
        // The type argument becomes the skip_reason value on the base map before sending.
        val baseMap = buildBaseMap(trainingPlanDynamic, screenName, totalPlanDays)
        analyticsManager.trackGenericEvent("training_plan_workout_skipped", buildBaseMapWithSkipEntry(baseMap, type))
    }


}
