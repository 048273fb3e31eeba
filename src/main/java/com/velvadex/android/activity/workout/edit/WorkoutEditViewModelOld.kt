/*
 * Backs a screen for logging a new manual workout or editing or deleting an existing one,
 * reporting progress through LiveData. The screen calls init first; a non-null session url makes
 * the sessionUrl setter load a training plan session into tpSession in the background. For new
 * workouts, createNewWorkoutInfo fills in defaults, and the update methods convert user-entered
 * distance and weight into the stored units. saveWorkout hands a PendingWorkout to
 * PendingWorkoutManager, and PendingWorkoutCallback then updates the caches, links the session,
 * sends analytics and posts the result. Save and delete share networkCallInFlight, so only one of
 * them runs at a time.
 */
package com.velvadex.android.activity.workout.edit

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.workout.WorkoutPrivacy
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.cache.WorkoutMemoryCache
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.dal.workouts.PendingWorkoutSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.WorkoutRef
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WorkoutEditViewModelOld @Inject constructor(
        private val repository: WorkoutEditRepository,
        private val analyticsManager: AnalyticsManager,
        private val workoutNameFormat: WorkoutNameFormat,
        private val userManager: UserManager,
        private val pendingWorkoutManager: PendingWorkoutManager,
        private val workoutInfoMemoryCache: WorkoutInfoMemoryCache,
        private val workoutConverter: WorkoutConverter,
        private val activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper,
        private val workoutMemoryCache: WorkoutMemoryCache,
        private val trainingPlanSettings: TrainingPlanSettings,
) : BaseViewModel() {

    /**
     * Field-injected rather than constructor-injected; it is read only in
     * PendingWorkoutCallback.onSuccess, where using it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityFeedSyncEmitter: ActivityFeedSyncEmitter

    /**
     * Set true when a save or delete starts and cleared by PendingWorkoutCallback or by the delete
     * coroutine; while true, saveWorkout and deleteWorkout return without doing anything.
     */
    @VisibleForTesting
    var networkCallInFlight = false
    /**
     * Assigning a non-null url starts an asynchronous fetch; tpSession changes only when that
     * fetch ends, so a save that finishes first sees the previous value. Assigning null leaves
     * tpSession as it was.
     */
    var sessionUrl: String? = null
        set(sessionUrl) {
            field = sessionUrl
            if (sessionUrl != null) {
                viewModelScope.launch {
                    var session: TrainingPlanSession? = null
                    try {
                        session = repository.fetchTrainingPlanSession(sessionUrl)
                    } catch (e: Exception) {
                        MmfLogger.error(WorkoutEditViewModelOld::class.java, "Error loading training plan session for url: $sessionUrl")
                    }
                    // A failed fetch stores null here, dropping any session loaded earlier.
                    tpSession = session
                }
            }
        }
    @VisibleForTesting
    var tpSession: TrainingPlanSession? = null
    /**
     * These hold the values passed to init; nothing in this class reads them.
     */
    var sessionDistance: Double? = null
    var sessionSelectedDate: Calendar? = null
    var sessionActivityType: ActivityType? = null
    var sessionDuration: Int? = null

    /**
     * Updated by fetchActivityType and createNewWorkoutInfo; deleteWorkout reads its current value
     * for the deletion analytic.
     */
    private val mutableActivityType = MutableLiveData<ActivityType>()
    val activityType: LiveData<ActivityType> = mutableActivityType

    /**
     * Moves from IN_PROGRESS to COMPLETE or FAILED during a save; clearPendingWorkoutSaveState
     * resets it to null.
     */
    private val mutableCreatePendingWorkoutState = MutableLiveData<WorkoutEditSavedModel>()
    val createPendingWorkoutState: LiveData<WorkoutEditSavedModel> = mutableCreatePendingWorkoutState

    private val mutableWorkoutDeleteStatus = MutableLiveData<WorkoutDeleteStatus>()
    val workoutDeleteStatus: LiveData<WorkoutDeleteStatus> = mutableWorkoutDeleteStatus

    fun init(
            url: String?,
            sessionActivityType: ActivityType?,
            duration: Int?,
            distance: Double?,
            selectedDate: Calendar?,
            activityTypeId: String?,
    ) {
        // This goes through the sessionUrl setter, so a non-null url starts the session fetch
        // here.
        sessionUrl = url
        sessionDistance = distance
        sessionSelectedDate = selectedDate
        this.sessionActivityType = sessionActivityType
        sessionDuration = duration

        if (activityTypeId != null) {
            fetchActivityType(activityTypeId)
        }
    }

    /**
     * Errors are logged and swallowed; a null or failed result leaves activityType unchanged.
     */
    private fun fetchActivityType(id: String) {
        viewModelScope.launch {
            var activityType: ActivityType? = null
            try {
                activityType = repository.fetchActivityType(id)
            } catch (e: Exception) {
                MmfLogger.error(WorkoutEditViewModelOld::class.java, "Error fetching activity type")
            }

            if (activityType != null) {
                mutableActivityType.postValue(activityType)
            }
        }
    }

    /**
     * Follows parentRef upward, one fetch per level, until a type has no parent. For a sub-type
     * whose parent has no parent, this takes one fetch and uses the parent's name as main type and
     * label. A UaException stops the walk at the last type fetched; other exceptions escape the
     * coroutine.
     */
    private suspend fun buildTrackLogWorkoutDimensions(model: WorkoutEditModel): HashMap<String, Any?> {
        var activityTypeGroup: ActivityType? = model.activityType
        // traverse the parents all the way up to ensure the main group is the top most parent.
        while (activityTypeGroup?.parentRef != null) {
            try {
                activityTypeGroup = repository.fetchActivityType(activityTypeGroup.parentRef!!)
            } catch (e: UaException) {
                MmfLogger.error(WorkoutEditViewModelOld::class.java, "Error fetching activity type", e)
                break
            }
        }

        val problemDimensions: HashMap<String, Any?> = HashMap<String, Any?>()
        problemDimensions["label"] = activityTypeGroup?.name
        problemDimensions["workout_completed"] = model.activityType?.name
        // Elevation, gear, torque and max values are always sent as empty strings, and the
        // elevation delta is always 0.
        problemDimensions["max_workout_elevation"] = ""
        problemDimensions["min_workout_elevation"] = ""
        problemDimensions["workout_activity_main_type"] = activityTypeGroup?.name
        problemDimensions["workout_activity_sub_type"] = model.activityType?.name
        problemDimensions["workout_duration"] = model.workoutInfo?.timeTaken
        problemDimensions["workout_distance"] = model.workoutInfo?.distanceMeters
        problemDimensions["workout_energy_burned"] = model.workoutInfo?.caloriesBurned
        problemDimensions["gear_type"] = ""
        problemDimensions["gear_manufacturer"] = ""
        problemDimensions["gear_model"] = ""
        problemDimensions["workout_cadence"] = model.workoutInfo?.avgCadence
        problemDimensions["workout_heart_rate"] = model.workoutInfo?.avgHr
        problemDimensions["workout_pace"] = model.workoutInfo?.avgPace
        problemDimensions["workout_power"] = model.workoutInfo?.avgPower
        problemDimensions["workout_speed"] = model.workoutInfo?.avgSpeed
        problemDimensions["workout_torque"] = ""
        problemDimensions["workout_max_pace"] = ""
        problemDimensions["workout_max_power"] = ""
        problemDimensions["steps_taken_during_workout"] = model.workoutInfo?.stepsNumber
        problemDimensions["elevation_delta"] = 0
        return problemDimensions
    }

    /**
     * An edit sends only a generic event with the activity name; a new workout sends the full
     * dimension map, which may need several fetches first.
     */
    private fun saveAnalytics(model: WorkoutEditModel) {
        // if we are creating a new workout then log the workout event
        viewModelScope.launch {
            if (!model.isCreateNew) {
                analyticsManager.trackGenericEvent(AnalyticsManager.EventCategory.LOG_WORKOUT, "save_existing_workout", model.activityType?.name)
            } else {
                val dimensions = buildTrackLogWorkoutDimensions(model)
                analyticsManager.trackLogWorkout(dimensions)
            }
        }
    }

    fun clearPendingWorkoutSaveState() {
        // Posting null lets observers tell an already-handled result from a new one.
        mutableCreatePendingWorkoutState.postValue(null)
    }

    fun clearDeleteWorkoutStatus() {
        mutableWorkoutDeleteStatus.postValue(null)
    }

    /**
     * Creates a pending workout from the model and saves it.
     *
     * @param model model
     */
    fun saveWorkout(model: WorkoutEditModel?) {
        // A null model, or a save or delete already running, drops the call without posting any
        // state.
        if (model == null || networkCallInFlight) {
            return
        }

        networkCallInFlight = true
        //Determine if the name for a specific workout is default or user based
        if (model.workoutInfo?.localId == null) {
            // A new manual local id is assigned so the pending workout and any training plan link
            // have an id to use.
            model.workoutInfo?.localId = PendingWorkoutManager.createManualLocalId()
        }

        val defaultLocaleName = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo)
        // A non-empty name is flagged as default only when it equals the localized default, so
        // "Run" against default "Run" gives true and "Morning Run" gives false. A null or empty
        // name is replaced by the default and flagged true.
        if (model.workoutInfo?.name != null && model.workoutInfo?.name!!.isNotEmpty()) {
            model.workoutInfo?.defaultName = defaultLocaleName == model.workoutInfo?.name
        } else {
            model.workoutInfo?.defaultName = true
            model.workoutInfo?.name = defaultLocaleName
        }

        val pendingWorkout = PendingWorkout()
        pendingWorkout.workoutInfo = model.workoutInfo
        pendingWorkout.userId = userManager.currentUser?.id
        pendingWorkout.photoInfo = null //no photos for manually created workouts
        pendingWorkout.source = PendingWorkoutSource.MANUAL
        pendingWorkout.fatalError = false
        // Manual workouts are created with no photos, a manual source, no fatal error and ready
        // set.
        pendingWorkout.ready = true

        // IN_PROGRESS is posted before the manager is called; COMPLETE or FAILED comes later
        // through PendingWorkoutCallback.
        mutableCreatePendingWorkoutState.postValue(WorkoutEditSavedModel(WorkoutEditWorkoutSaveState.IN_PROGRESS))
        pendingWorkoutManager.createPendingWorkout(pendingWorkout, model.workoutInfo, PendingWorkoutCallback(model))
    }

    /*
     * This sets default values for the model's workoutInfo: the user id, dates, privacy, name and
     * activity type.
     */
    fun createNewWorkoutInfo(model: WorkoutEditModel?) {
        if (model == null) {
            return
        }

        // An existing workoutInfo is reused, and its user, dates, privacy and default-name flag
        // are overwritten.
        if (model.workoutInfo == null) {
            model.workoutInfo = WorkoutInfo()
        }
        model.workoutInfo?.userId = userManager.currentUser?.id
        model.workoutInfo?.serverCreateDate = Date()
        model.workoutInfo?.startDateTime = Date()
        // If there is no current user or any link in the privacy chain is null, id 0 is passed to
        // fromId.
        model.workoutInfo?.privacy = WorkoutPrivacy.fromId(userManager.currentUser?.workoutPrivacy?.level?.id ?: 0)
        model.workoutInfo?.defaultName = true

        // The activity type, its id and the localized name are filled in asynchronously after this
        // method returns, and the new type is posted to activityType.
        viewModelScope.launch {
            // Default to the saved "recent activity type".
            model.activityType = repository.fetchRecentLogActivity()
            model.workoutInfo?.activityTypeId = model.activityType?.ref?.id
            model.workoutInfo?.name = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo, model.activityType)
            mutableActivityType.postValue(model.activityType)
        }
    }

    fun deleteWorkout(model: WorkoutEditModel?) {
        if (model == null) {
            return
        }

        // A workout without a workoutId returns here, before the flag is checked or any status is
        // posted.
        val workoutId = model.workoutInfo?.workoutId ?: return

        if (networkCallInFlight) {
            return
        }
        networkCallInFlight = true

        mutableWorkoutDeleteStatus.postValue(WorkoutDeleteStatus.IN_PROGRESS)
        // The analytics workout is built before the delete call. An exception at any step posts
        // FAILED and clears the flag, even if the delete itself had already run.
        viewModelScope.launch {
            try {
                val analyticsWorkout = repository.buildWorkoutForAnalytics(model)
                repository.deleteWorkout(workoutId)
                activityFeedAnalyticsHelper.sendWorkoutAnalytic("workout_deleted", analyticsWorkout, activityType.value, "edit_workout")
                mutableWorkoutDeleteStatus.postValue(WorkoutDeleteStatus.COMPLETE)
                networkCallInFlight = false
            } catch (e: Exception) {
                networkCallInFlight = false
                MmfLogger.error(WorkoutEditViewModelOld::class.java, "Failed to delete workout")
                mutableWorkoutDeleteStatus.postValue(WorkoutDeleteStatus.FAILED)
            }
        }
    }

    /**
     * The input is read in the user's display units: with IMPERIAL, 5.0 passes through
     * milesToMeters; with METRIC or no current user, it passes through kmToMeters.
     */
    fun updateModelMeasurements(model: WorkoutEditModel?, distance: Double) {
        if (model != null) {
            val system = userManager.currentUser?.displayMeasurementSystem

            var distanceMeters = distance
            distanceMeters = if (system == MeasurementSystem.IMPERIAL) {
                Utils.milesToMeters(distance)
            } else {
                Utils.kmToMeters(distance)
            }
            model.workoutInfo?.distanceMeters = distanceMeters
        }
    }

    /**
     * Weight is stored in pounds, so only METRIC input is converted. Imperial input, or a missing
     * user, is stored as given, unlike distance, which falls back to kilometres.
     */
    fun updateModelWeight(model: WorkoutEditModel?, weight: Double) {
        if (model != null) {
            val system = userManager.currentUser?.displayMeasurementSystem

            var weightLbs = weight
            weightLbs = if (system == MeasurementSystem.METRIC) {
                Utils.kilosToLbs(weight)
            } else {
                weight
            }

            model.workoutInfo?.weightLbs = weightLbs
        }
    }

    fun saveWorkoutLogActivity(type: ActivityType) {
        viewModelScope.launch {
            // Stores the type that createNewWorkoutInfo later reads back through
            // fetchRecentLogActivity as the default for the next new workout.
            repository.saveRecentLogActivity(type)
        }
    }

    // Posts the save state once the pending workout has been created.
    inner class PendingWorkoutCallback(private var model: WorkoutEditModel) : PendingWorkoutManager.CreatePendingWorkoutCallback {

        /**
         * Caches the saved info and builds a WorkoutRef keyed by the local id for new workouts or
         * the server id for edits. It caches an SDK workout under that ref, links the training
         * plan session, sends analytics, posts COMPLETE and clears the in-flight flag.
         */
        override fun onSuccess(workout: PendingWorkout?) {
            val workoutId:String?
            val workoutRef:WorkoutRef?
            if (model.workoutInfo != null) {
                workoutId = workoutInfoMemoryCache.put(model.workoutInfo)
                val id = if (model.isCreateNew) model.workoutInfo?.localId else model.workoutInfo!!.workoutId
                var sdkWorkout = workoutConverter.toUaSdkWorkout(model.workoutInfo, null, null)

                workoutRef = WorkoutRef.getBuilder().setId(id).build()
                // The empty-string fallback is used only for the cache lookup below.
                val safeWorkoutRefId = workoutRef?.id ?: ""

                if(!model.isCreateNew && workoutRef != null) {
                    val cachedWorkout = workoutMemoryCache.get(safeWorkoutRefId)

                    // Apply the edited info on top of the cached workout when one exists.
                    if (cachedWorkout != null) {
                        // The cached workout serves as the base, and the edited info is applied
                        // over it.
                        sdkWorkout = workoutConverter.toUaSdkWorkout(cachedWorkout,
                                model.workoutInfo,
                                null,
                                null)
                    }
                    activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_edited", workoutRef, "edit_workout")
                }

                if (sdkWorkout != null && workoutRef != null) {
                    workoutMemoryCache.put(workoutRef.id, sdkWorkout!!)
                }
            } else {
                // With no workoutInfo, COMPLETE is still posted, but with a null id and ref.
                workoutRef = null
                workoutId = null
            }

            if (model.isHome || model.isCreateNew) {
                // link the saved workout to its training plan session
                if (tpSession != null) {
                    // The link is stored only if the session fetch has finished with a result. The
                    // session ref is built from the id parsed out of sessionUrl and the url, and
                    // only its href is stored.
                    trainingPlanSettings.setWorkoutLocalIdAndTpSessionRef(model.workoutInfo?.localId, TrainingPlanSessionRef(TrainingPlanUtil.parseHrefId(sessionUrl).toString(), sessionUrl).href)
                }
            }

            // This launches its own coroutine, so the analytics may be sent after COMPLETE is
            // posted.
            saveAnalytics(model)

            // Post the workoutId of successfully created workout, and correct state.
            mutableCreatePendingWorkoutState.postValue(
                WorkoutEditSavedModel(
                    WorkoutEditWorkoutSaveState.COMPLETE,
                    workoutId,
                    workoutRef,
                    tpSession?.id
                )
            )

            // Update Activity Feed list
            activityFeedSyncEmitter.updateActivityFeedSynced()

            // The flag is cleared last, so a new save cannot start while this callback is still
            // updating the caches.
            networkCallInFlight = false
        }

        /**
         * A failure posts FAILED and clears the flag so the user can retry; caches, the session
         * link and analytics are left untouched.
         */
        override fun onFailed() {
            mutableCreatePendingWorkoutState.postValue(WorkoutEditSavedModel(WorkoutEditWorkoutSaveState.FAILED))
            networkCallInFlight = false
        }
    }
}
