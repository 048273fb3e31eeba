/*
 * Implements the app-facing SDK entry points, mostly by building intents for the tabs or routine
 * details activities with flags packed into a Bundle under the companion's keys, then starting
 * them from the given context. The draft check and the activities cache fill run on their own
 * threads: the draft check posts its answer to the main thread, while populateActivitiesCache
 * calls back on its worker thread. Logout clears the state kept on the device for the current user
 * and notifies the fitness session SDK in the background.
 */
package io.uacf.gymworkouts.ui.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import io.uacf.core.api.UacfApiException
import io.uacf.gymworkouts.ui.internal.activitysearch.ActivitySearchActivity
import io.uacf.gymworkouts.ui.internal.activitysearch.RecentSearchCacheHelper
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsFragment
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsActivity
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.util.DraftsRoutineManager
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

/**
 * The gym workouts SDK as the app uses it: opens its screens and keeps its caches.
 */
class UacfGymWorkoutsUiSdkImpl(private val params: UacfGymWorkoutsUiSdkInitParams) : UacfGymWorkoutsUiSdk {

    /**
     * The SDK screens an app can configure, keys of the init params' configs.
     */
    enum class Screen {
        ACTIVITY_SELECTION,
        WORKOUT_TABS,
        ROUTINE_DETAILS,
        PLANS_ROUTINE_DETAILS,
        VIDEO_PLAYER
    }

    override fun notifyCurrentUserLogout(context: Context?) {
        // A null context falls back to the context from the init params.
        val appContext = context?.applicationContext ?: params.context
        // Clears every key in the last tab preferences file, so the next user does not open on the
        // previous user's tab.
        appContext.getSharedPreferences(GymWorkoutsTabsFragment.LAST_TAB_SHARED_PREFS, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
        RecentSearchCacheHelper(appContext).clear()
        DraftsRoutineManager.clearPremiumRoutine(appContext)
        // postValue may be called from any thread, but observers see the null only once it reaches
        // the main thread, not right away.
        GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.postValue(null)
        // Runs on its own thread so the caller is not blocked; this method returns before the
        // SDK's logout work finishes.
        thread(name = "GymWorkoutsLogout") { params.fitnessSessionServiceSdk.onLogout() }
    }

    /**
     * Opens the user's routines when an edit was interrupted; the routines screen then offers to restore it.
     */
    override fun launchWorkoutRoutineRestorationFlowIfNeeded(context: Context) {
        // The callback runs on the main thread, so the activity is started from there. NEW_TASK is
        // added because the context need not be an Activity.
        shouldRestoreRoutineDraft { hasDraft ->
            if (hasDraft) {
                context.startActivity(
                    tabsIntent(context, GymWorkoutsTabsFragment.MY_ROUTINES_TAB).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    override fun showActivitySelections(context: Context) {
        ActivitySearchActivity.show(context)
    }

    override fun showSharedContentNotFoundDialog(context: Context) {
        context.startActivity(
            GymWorkoutsTabsActivity.createIntent(context, Bundle().apply {
                // Only this flag is set; unlike tabsIntent, no entry point, tab or rollout extras
                // are added.
                putBoolean(UacfGymWorkoutsUiSdk.EXTRA_SHARED_CONTENT_NOT_FOUND, true)
            }).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Same as newRoutineDetailsIntent except for the BRAND_ROUTINE_DETAILS mode.
     */
    override fun newBrandRoutineDetailsIntent(context: Context, routineId: String): Intent? =
        RoutineDetailsActivity.newIntent(context, RoutineDetailsMode.BRAND_ROUTINE_DETAILS, Bundle().apply {
            putString(EXTRA_ROUTINE_ID, routineId)
        })

    override fun newRoutineDetailsIntent(context: Context, routineId: String): Intent? =
        RoutineDetailsActivity.newIntent(context, RoutineDetailsMode.ROUTINE_DETAILS, Bundle().apply {
            putString(EXTRA_ROUTINE_ID, routineId)
        })

    override fun shouldRestoreRoutineDraft(callback: (Boolean) -> Unit) {
        thread(name = "GymWorkoutsDraftCheck") {
            // runBlocking waits for the IO-dispatched check, so only this worker thread blocks.
            val hasDraft = runBlocking { DraftsRoutineManager.hasUnsavedDraftRoutine(params.fitnessSessionServiceSdk) }
            // Callers go on to show screens, so the answer comes back on the main thread.
            Handler(Looper.getMainLooper()).post { callback(hasDraft) }
        }
    }

    /**
     * A premium routine opened before upgrading is restored once the user is premium.
     */
    override fun shouldRestorePremiumRoutine(context: Context, callback: (Boolean) -> Unit) {
        // Answers synchronously on the caller's thread, unlike shouldRestoreRoutineDraft. For a
        // non-premium user the stored id is never read.
        callback(params.userProvider.isUserPremium && DraftsRoutineManager.loadPremiumRoutineId(context) != null)
    }

    override fun showGymWorkoutsTabs(context: Context) {
        context.startActivity(newGymWorkoutsTabsIntent(context))
    }

    override fun showRoutineBuilder(context: Context) {
        // The empty builder is set up for the current user before the activity starts, so the
        // screen has a template to edit.
        GymWorkoutTemplateModelManager.initEmptyFitnessSessionTemplateBuilder(params.userProvider.currentUserId)
        context.startActivity(RoutineDetailsActivity.newIntent(context, RoutineDetailsMode.FROM_BUILD_NEW_ROUTINE))
    }

    override fun showExploreRoutinesTab(context: Context, filter: String?) {
        context.startActivity(tabsIntent(context, GymWorkoutsTabsFragment.EXPLORE_TAB).apply {
            // The filter goes into the bundle stored under EXTRA_DATA_KEY; if the intent has no
            // bundle there, the filter is silently dropped.
            filter?.let { getBundleExtra(EXTRA_DATA_KEY)?.putString(EXTRA_EXPLORE_FILTER, it) }
        })
    }

    override fun showMyRoutinesTab(context: Context) {
        context.startActivity(tabsIntent(context, GymWorkoutsTabsFragment.MY_ROUTINES_TAB))
    }

    /**
     * Unlike tabsIntent, this selects no tab and carries the refresh flag.
     */
    override fun newGymWorkoutsTabsIntent(context: Context, refresh: Boolean): Intent =
        GymWorkoutsTabsActivity.createIntent(context, Bundle().apply {
            putBoolean(EXTRA_FROM_ENTRY_POINT, true)
            putBoolean(EXTRA_REFRESH, refresh)
            // The rollout flag is read each time an intent is built, so it follows the current
            // rollout state.
            putBoolean(SHOW_RECOMMENDED_ROUTINES, params.gymWorkoutsRolloutManager.shouldShowRecommendedRoutines())
        })

    override fun populateActivitiesCache(callback: (UacfApiException?) -> Unit) {
        thread(name = "GymWorkoutsActivitiesCache") {
            val error = try {
                // The returned activities are discarded; the callback reports only whether the
                // call threw.
                params.fitnessSessionServiceSdk.getActivities(false)
                null
            } catch (e: UacfApiException) {
                e
            }
            // Runs on the worker thread, so a callback that touches views must switch to the main
            // thread; null means success.
            callback(error)
        }
    }

    override fun logPlanWorkout(context: Context, workoutPlan: WorkoutPlanData) {
        context.startActivity(RoutineDetailsActivity.newPlanIntent(context, workoutPlan).apply {
            // The log and view plan intents differ only in this flag.
            putExtra(EXTRA_LOG_PLAN_WORKOUT, true)
        })
    }

    override fun viewPlanWorkout(context: Context, workoutPlan: WorkoutPlanData) {
        context.startActivity(RoutineDetailsActivity.newPlanIntent(context, workoutPlan))
    }

    /**
     * Shared by the tab-opening methods; the tab constant selects which tab the tabs screen opens
     * on.
     */
    private fun tabsIntent(context: Context, tab: Int): Intent =
        GymWorkoutsTabsActivity.createIntent(context, Bundle().apply {
            putBoolean(EXTRA_FROM_ENTRY_POINT, true)
            putInt(GymWorkoutsTabsFragment.GYM_WORKOUTS_SELECTED_TAB, tab)
            putBoolean(SHOW_RECOMMENDED_ROUTINES, params.gymWorkoutsRolloutManager.shouldShowRecommendedRoutines())
        })

    private companion object {
        // These are the keys used in the bundles built above, so a key is read back only under
        // this exact string.
        const val EXTRA_DATA_KEY = "extra_data_key"
        const val EXTRA_FROM_ENTRY_POINT = "extra_from_entry_point"
        const val EXTRA_REFRESH = "extra_refresh"
        const val EXTRA_EXPLORE_FILTER = "extra_explore_filter"
        const val EXTRA_ROUTINE_ID = "extra_routine_id"
        const val EXTRA_LOG_PLAN_WORKOUT = "extra_log_plan_workout"
        const val SHOW_RECOMMENDED_ROUTINES = "SHOW_RECOMMENDED_ROUTINES"
    }
}
