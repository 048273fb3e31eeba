package io.uacf.gymworkouts.ui.sdk

import android.content.Context
import android.content.Intent

import io.uacf.core.api.UacfApiException

/**
 * UI entry points of the gym workouts feature. Methods that take a Context use it to build the
 * Intent for the screen they open; the ones returning Intent? let the caller start it and may
 * return null.
 */
interface UacfGymWorkoutsUiSdk {
    /**
     * Context is nullable here, unlike the other entry points, so a logout can be reported even
     * when no Context is at hand.
     */
    fun notifyCurrentUserLogout(context: Context?)

    /**
     * Launch the routine restoration flow if it is needed
     */
    fun launchWorkoutRoutineRestorationFlowIfNeeded(context: Context)

    /**
     * Displays the activity selections screen.
     */
    fun showActivitySelections(context: Context)

    /**
     * Presents a dialog notifying the user that a shared routine has not been found.
     */
    fun showSharedContentNotFoundDialog(context: Context)

    /**
     * Creates a new intent for used to display the Premium Routine Details workflow.
     *
     * @param routineId Id of the routine to view.
     *
     * @return Intent to launch premium routine details workflow with.
     */
    fun newBrandRoutineDetailsIntent(context: Context, routineId: String): Intent?

    /**
     * Creates a new intent for used for viewing a routine details.
     * @param routineId Id of the routine to view.
     *
     * @return Intent to launch routine details workflow with.
     */
    fun newRoutineDetailsIntent(context: Context, routineId: String): Intent?

    /**
     * Routine Restoration Flow
     */
    fun shouldRestoreRoutineDraft(callback: (Boolean) -> Unit)

    /**
     * Premium Routine Restoration Flow
     */
    fun shouldRestorePremiumRoutine(context: Context, callback: (Boolean) -> Unit)

    /**
     * Entry point for gym workouts.
     * @param context required to obtain a proper Intent to initialize the screen
     */
    fun showGymWorkoutsTabs(context: Context)

    /**
     * Entry point for routines builder.
     * @param context required to obtain a proper Intent to initialize the screen
     */
    fun showRoutineBuilder(context: Context)

    /**
     * Entry point for explore pre built routines
     * @param context required to obtain a proper Intent to initialize the screen
     * @param filter routine type filter to show an initial list
     */
    fun showExploreRoutinesTab(context: Context, filter: String? = null)

    /**
     * Opens the tab holding the current user's own routines; it takes no filter, unlike
     * showExploreRoutinesTab.
     */
    fun showMyRoutinesTab(context: Context)

    /**
     * Obtains the [Intent] used to populate several GYM workouts tabs
     * @param refresh specifies whether we should refresh the tabs (by default it sets false)
     */
    fun newGymWorkoutsTabsIntent( context: Context, refresh: Boolean = false): Intent

    /**
     * Populates the activities cache and reports the outcome to [callback]
     */
    fun populateActivitiesCache(callback: (UacfApiException?) -> Unit)

    /**
     * log a gym workout
     */
    fun logPlanWorkout(context: Context,workoutPlan: WorkoutPlanData)

    /**
     * view details for gym workout
     */
    fun viewPlanWorkout(context: Context,workoutPlan: WorkoutPlanData)

    /**
     * Intent extra keys shared between the SDK and its callers.
     */
    companion object {
        // The key is kept as a string constant so the code that puts this extra and the code that
        // reads it agree on the name.
        const val EXTRA_SHARED_CONTENT_NOT_FOUND =
            "extra_shared_content_not_found"
    }
}
