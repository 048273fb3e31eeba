package io.uacf.gymworkouts.ui.sdk

import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.gymworkouts.ui.internal.routinesharing.UacfRoutineShareConfig

/**
 * What the gym workouts screens hand back to the app: screens only the app has (logging a workout, sign up,
 * upgrade, feedback) and finished plan workouts.
 */
interface UacfGymWorkoutsUiSdkCallback {
    /**
     * Opens the app's workout logging screen for the session built from a routine.
     */
    fun showLogWorkoutScreen(fitnessSessionBuilder: UacfFitnessSessionBuilder, isFromRecommendedFlow: Boolean)

    fun showUpgradeToPremium(source: String?)

    fun showSignUpScreen(requestSignUp: Boolean)

    fun showFeedbackFormForGymWorkoutsFeature()

    /**
     * A workout of a training plan was done; the app logs the session and completes the plan task.
     */
    fun workoutPlanTaskCompleted(fitnessSessionBuilder: UacfFitnessSessionBuilder, workoutPlan: WorkoutPlanData)

    /**
     * The link and message to share a routine with; called off the main thread.
     */
    fun getRoutineShareUrl(templateId: String, templateName: String): UacfRoutineShareConfig
}
