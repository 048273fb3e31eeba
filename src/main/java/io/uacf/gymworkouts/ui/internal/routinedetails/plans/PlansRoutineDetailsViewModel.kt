/*
 * Backs a routine-details screen for plan and brand routines. On creation it reads workout plan
 * data from saved state and fetches the brand session template for its template id on the main
 * dispatcher. It then publishes either the template through LiveData or a one-shot failure event.
 * Video lookups check a per-instance cache before falling back to a catalog that callers assign.
 * The report and completion methods depend on the loaded template, the plan data or the parent's
 * mode, and several of them send nothing when the value they need is absent or the mode does not
 * match.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.plans

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkManager
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes
import io.uacf.gymworkouts.ui.internal.base.SingleLiveEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsFragmentViewModel
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.routinedetails.getName
import io.uacf.gymworkouts.ui.internal.util.ResultWrapper
import io.uacf.gymworkouts.ui.sdk.WorkoutPlanData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

internal class PlansRoutineDetailsViewModel(savedStateHandle: SavedStateHandle) :
    RoutineDetailsFragmentViewModel(savedStateHandle) {

    companion object {
        const val TAG = "PlansRoutineDetailVM"
    }

    /**
     * Set only by a successful fetch in init and null until then, which makes
     * reportActivityMediaClicked and workoutPlanTaskCompleted skip their work.
     */
    val brandRoutineTemplate = MutableLiveData<UacfBrandFitnessSessionTemplate>()
    /**
     * Raised with call() and no argument for any fetch result other than Success.
     */
    val brandRoutineFetchFailedEvent = SingleLiveEvent<Exception>()

    /**
     * Must be assigned before findVideo can fetch uncached videos; while it is null, a cache miss
     * returns without calling the listener.
     */
    var brightCoveCatalog: Catalog? = null
    /**
     * Keyed by video id; entries are added only for non-null videos and are never removed.
     */
    val cachedVideos = HashMap<String, Video>()

    private var workoutPlanData: WorkoutPlanData? = null

    init {
        // A missing key leaves plan data null, which skips the fetch below and makes
        // reportPlanRoutineLogged send nothing.
        workoutPlanData = savedStateHandle["workoutPlanData"]

        // With no template id there is no fetch: the template stays null and no failure event
        // fires.
        workoutPlanData?.templateId?.let { templateId ->
            viewModelScope.launch(context = Dispatchers.Main) {
                // makeApiCall comes from the parent class; any result that is not Success falls to
                // the else branch.
                when (val result = makeApiCall {
                    FitnessSessionServiceSdkManager.getInstance().getBrandFitnessSessionTemplate(templateId)
                }) {
                    is ResultWrapper.Success -> {
                        brandRoutineTemplate.value = result.value
                    }
                    else -> {
                        brandRoutineFetchFailedEvent.call()
                    }
                }
            }
        }
    }

    /**
     * Answers from the cache when it can; otherwise it asks the catalog, caches a non-null video
     * and then forwards it. The caller's listener is not called when the catalog is unset or
     * returns null.
     */
    internal fun findVideo(videoId: String, videoListener: VideoListener) {
        val video = cachedVideos[videoId]
        if (video != null) {
            videoListener.onVideo(video)
        } else {
            brightCoveCatalog?.findVideoByID(videoId, object : VideoListener() {
                override fun onVideo(video: Video?) {
                    if (video != null) {
                        cachedVideos[videoId] = video
                        videoListener.onVideo(video)
                    }
                }
            })
        }
    }

    fun reportActivityMediaClicked(thumbnailType: String) {
        // Sends an empty routine name when the display name is null, and nothing at all before the
        // template loads.
        brandRoutineTemplate.value?.let { brandRoutineTemplate ->
            clientEventsCallback.reportEvent(
                "thumbnail_tapped", GymWorkoutsAnalyticsAttributes.PlansRoutineDetails.ThumbnailTapped(
                    routineName = brandRoutineTemplate.segmentTree.displayName ?: "", thumbnail = thumbnailType
                )
            )
        }
    }

    fun reportPlanExerciseInfoTapped(exerciseNameEng: String) {
        // Only the two routine-details modes report; any other mode, including null, is ignored.
        when (routineDetailsMode.value) {
            RoutineDetailsMode.BRAND_ROUTINE_DETAILS -> {
                clientEventsCallback.reportEvent(
                    "exercise_info_tapped", GymWorkoutsAnalyticsAttributes.ExerciseVideos.exerciseInfoTappedBrandRoutine(
                        exerciseNameEng
                    )
                )
            }
            RoutineDetailsMode.PLAN_ROUTINE_DETAILS -> {
                clientEventsCallback.reportEvent(
                    "exercise_info_tapped", GymWorkoutsAnalyticsAttributes.ExerciseVideos.exerciseInfoTappedPlans(
                        exerciseNameEng
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * Returns null and reports nothing when no plan data was saved; otherwise it returns the
     * report's Unit. The plan id is sent in its string form.
     */
    fun reportPlanRoutineLogged(routineId: String, routineName: String): Unit? =
        workoutPlanData?.let {
            clientEventsCallback.reportEvent(
                "routine_log_logworkout_tapped", GymWorkoutsAnalyticsAttributes.PlansRoutineDetails.PlansRoutineLogged(
                    plan = it.planName,
                    planDay = it.planDay,
                    planId = it.planId.toString(),
                    routineId = routineId,
                    routineName = routineName
                )
            )
        }

    fun reportPlansRoutineDetailsScreenViewed(onScreenTimeMillis: Long) {
        when (routineDetailsMode.value) {
            RoutineDetailsMode.BRAND_ROUTINE_DETAILS -> {
                // Brand mode reads the shared template manager rather than the template loaded
                // here, falling back to an empty name and non-premium when the server version is
                // absent.
                routineDetailsAnalyticsManager.reportRecommendedRoutineDetailScreenViewed(
                    GymWorkoutTemplateModelManager.serverVersionOfTemplate?.let { getName(it) } ?: "",
                    GymWorkoutTemplateModelManager.serverVersionOfTemplate?.brandTemplate?.isPremium ?: false,
                    onScreenTimeMillis
                )
            }
            RoutineDetailsMode.PLAN_ROUTINE_DETAILS -> {
                clientEventsCallback.reportEvent(
                    "screen_viewed", GymWorkoutsAnalyticsAttributes.ScreenViewed(
                        GymWorkoutsAnalyticsAttributes.ScreenName.ROUTINE_PLAN_DETAILS, onScreenTimeMillis
                    )
                )
            }
            else -> {
            }
        }
    }

    fun workoutPlanTaskCompleted() {
        // Any mode other than plan mode logs the template id and returns without building a
        // session.
        if (routineDetailsMode.value != RoutineDetailsMode.PLAN_ROUTINE_DETAILS) {
            Log.e(TAG, "workoutPlanTaskCompleted() called when not in plans mode. id: ${brandRoutineTemplate.value?.id}")
            return
        }

        // Builds a session from the loaded template for the current user, with friends privacy and
        // the template's estimated duration, then hands the builder and the plan data to the SDK
        // callback; skipped if the template has not loaded.
        brandRoutineTemplate.value?.let { brandRoutineTemplate ->
            gymWorkoutsUiSdkCallback.workoutPlanTaskCompleted(
                UacfFitnessSessionBuilder().init(
                    brandRoutineTemplate,
                    userProvider.currentUserId,
                    UacfFitnessSessionPrivacyPolicy.FRIENDS
                ).apply { setEstimatedDuration(brandRoutineTemplate.estimatedDuration) }, workoutPlanData!!
            )
        }
    }
}
