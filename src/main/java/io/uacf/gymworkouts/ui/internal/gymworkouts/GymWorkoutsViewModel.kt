/*
 * Backs the gym workouts tabs. It fills a brand routine with its exercises through the fitness
 * session SDK and posts the result. It turns the routine template being edited into a log workout
 * request to the host callback. It also reports tab views and log prompt decisions as analytics
 * events. Loading state and API error handling come from BaseViewModel through loadingLiveData and
 * makeApiCall. Every injected field is lateinit, so injection must finish before any method runs.
 */
package io.uacf.gymworkouts.ui.internal.gymworkouts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes
import io.uacf.gymworkouts.ui.internal.base.BaseViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.util.ResultWrapper
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The gym workouts tabs (explore and my routines): opens brand routines with their exercises, offers logging an
 * updated routine and reports what the user sees.
 */
internal class GymWorkoutsViewModel : BaseViewModel() {

    @Inject
    lateinit var fitnessSessionSdk: FitnessSessionServiceSdk

    @Inject
    lateinit var clientEventsCallback: UacfClientEventsCallback

    @Inject
    lateinit var userProvider: GymWorkoutsUserProvider

    @Inject
    lateinit var gymWorkoutsCurrentUserPreferences: GymWorkoutsCurrentUserPreferences

    /**
     * A brand routine with its exercises filled in, ready to open.
     */
    val brandFitnessSessionTemplateLiveData = MutableLiveData<UacfBrandFitnessSessionTemplate>()

    /**
     * The user id is read from the provider on each access, so it follows user changes and is not
     * cached.
     */
    val userId: String
        get() = userProvider.currentUserId

    fun populateBrandRoutine(brandRoutine: UacfBrandFitnessSessionTemplate) {
        // The loading flag goes up before the SDK call and down after it, whatever the result.
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            val result = makeApiCall { fitnessSessionSdk.populateBrandTemplateWithActivities(brandRoutine) }
            loadingLiveData.postValue(false)
            if (result is ResultWrapper.Success) {
                // A success with a null value posts nothing, so observers keep their previous
                // routine; failures are left to makeApiCall's error handling.
                result.value?.let { brandFitnessSessionTemplateLiveData.postValue(it) }
            }
        }
    }

    /**
     * Opens the log workout screen for the routine just saved, as done to plan.
     */
    fun logUpdatedRoutine() {
        // Reads the template builder shared through GymWorkoutTemplateModelManager; when the
        // builder or its templateBuilder is null, the method returns without opening anything.
        val template = GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.templateBuilder?.build() ?: return
        // Builds a session from the template and its owner through buildWithActualsFromTargets, so
        // the logged values start from the routine's targets.
        val session = UacfFitnessSessionBuilder().init(template, template.ownerId).buildWithActualsFromTargets()
        // A second builder is wrapped around the built session so the log screen receives an
        // editable builder; its stat targets are then refreshed from the template.
        val sessionBuilder = UacfFitnessSessionBuilder().init(session, session.ownerId)
        sessionBuilder.updateStatTargetsFromTemplate(template)
        // The callback comes from the SDK manager's init params, not from an injected field, so
        // the SDK must have been initialised before this runs.
        UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.uacfGymWorkoutsUiSdkCallback
            .showLogWorkoutScreen(sessionBuilder, false)
    }

    /**
     * Shares the event name with reportDecisionNoLogWorkout; only the decision value, "log" or
     * "discard", tells them apart.
     */
    fun reportDecisionLogWorkout() {
        clientEventsCallback.reportEvent("log_workout_prompt_decision", mapOf("decision" to "log"))
    }

    fun reportDecisionNoLogWorkout() {
        clientEventsCallback.reportEvent("log_workout_prompt_decision", mapOf("decision" to "discard"))
    }

    /**
     * Sends the same event as BrandRoutineAnalyticsManager.exploreScreenViewed, with the explore
     * screen name and the elapsed seconds.
     */
    fun reportExploreScreenViewed(secondsElapsed: Long) {
        clientEventsCallback.reportEvent(
            "screen_viewed",
            GymWorkoutsAnalyticsAttributes.ScreenViewed(
                GymWorkoutsAnalyticsAttributes.ScreenName.BRAND_ROUTINES_EXPLORE,
                secondsElapsed
            )
        )
    }

    /**
     * Reports the routines list screen with the number of routines shown, for example 3 routines
     * after 12 seconds.
     */
    fun reportRoutinesScreenViewedWithRoutineCount(secondsElapsed: Long, routinesCount: Int) {
        clientEventsCallback.reportEvent(
            "screen_viewed",
            GymWorkoutsAnalyticsAttributes.ScreenViewedWithRoutineCount(
                GymWorkoutsAnalyticsAttributes.ScreenName.ROUTINES_LIST,
                secondsElapsed,
                routinesCount
            )
        )
    }
}
