/*
 * Backs a screen for creating or editing a manual workout. It prepares a WorkoutInfo for a new
 * entry, converts user-entered units, clears fields that do not fit the chosen activity group, and
 * saves through PendingWorkoutManager. Save results come back through an inner callback, which
 * caches the converted workout, records analytics and publishes a saved state. Deletion and
 * lookups of activity types and training plan sessions go through the repository on
 * viewModelScope. Save and delete share one in-flight flag. The training plan session loads
 * asynchronously after init, so it may still be null when a save completes.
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
import com.velvadex.android.storage.model.WorkoutActivityTypeGroup
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.WorkoutRef
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

/**
 * Hilt supplies all constructor dependencies. Screen state is exposed only through LiveData, fed
 * by postValue, so updates may arrive from background threads.
 */
@HiltViewModel
class WorkoutEditViewModel @Inject constructor(
    private val repository: WorkoutEditRepository,
    private val analyticsManager: AnalyticsManager,
    private val workoutNameFormat: WorkoutNameFormat,
    private val userManager: UserManager,
    private val pendingWorkoutManager: PendingWorkoutManager,
    private val workoutInfoMemoryCache: WorkoutInfoMemoryCache,
    private val workoutConverter: WorkoutConverter,
    private val activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper,
    private val workoutMemoryCache: WorkoutMemoryCache,
    private val trainingPlanSettings: TrainingPlanSettings
) : BaseViewModel() {

    /**
     * Field-injected after construction. It is read only in the save success callback, so it must
     * be set before any save completes or that lateinit access throws.
     */
    @Inject
    @ForApplication
    lateinit var activityFeedSyncEmitter: ActivityFeedSyncEmitter

    /**
     * Both createNewWorkoutInfo and fetchActivityType post here, and the later post wins.
     * deleteWorkout also reads the current value for its analytic.
     */
    private val mutableActivityType = MutableLiveData<ActivityType>()
    private val activityType: LiveData<ActivityType> = mutableActivityType

    /**
     * Moves from IN_PROGRESS (saveWorkout) to COMPLETE or FAILED (the callback), and back to null
     * through clearPendingWorkoutSaveState.
     */
    private val mutableCreatePendingWorkoutState = MutableLiveData<WorkoutEditSavedModel>()
    val createPendingWorkoutState: LiveData<WorkoutEditSavedModel> = mutableCreatePendingWorkoutState

    /**
     * Moves from IN_PROGRESS to COMPLETE or FAILED inside deleteWorkout, and back to null through
     * clearDeleteWorkoutStatus.
     */
    private val mutableWorkoutDeleteStatus = MutableLiveData<WorkoutDeleteStatus?>()
    private val workoutDeleteStatus: LiveData<WorkoutDeleteStatus?> = mutableWorkoutDeleteStatus

    /**
     * Written by setSessionUrl. The save callback uses it to rebuild the training plan session
     * href.
     */
    private var sessionUrl: String? = null

    @VisibleForTesting
    var tpSession: TrainingPlanSession? = null

    @VisibleForTesting
    var networkCallInFlight = false
    /**
     * Stored by init together with the three fields below, for callers to read back.
     */
    var sessionActivityType: ActivityType? = null
    var sessionDuration: Int? = null
    var sessionDistance: Double? = null
    var sessionSelectedDate: Calendar? = null

    /**
     * Runs in a coroutine because building the new-workout dimensions may suspend while parent
     * activity types are fetched. An edit sends only a generic event carrying the activity type
     * name.
     */
    private fun saveAnalytics(model: WorkoutEditModel) {
        viewModelScope.launch {
            if (!model.isCreateNew) {
                // Editing an existing workout
                analyticsManager.trackGenericEvent(
                    AnalyticsManager.EventCategory.LOG_WORKOUT,
                    "save_existing_workout",
                    model.activityType?.name
                )
            } else {
                // Creating a new workout
                analyticsManager.trackLogWorkout(buildTrackLogWorkoutDimensions(model))
            }
        }
    }

    /**
     * Follows parentRef links up to a type that has none. Example: for a child type whose parent
     * is top-level, the loop fetches once, so label and main_type get the parent's name while
     * workout_completed and sub_type keep the child's name.
     */
    private suspend fun buildTrackLogWorkoutDimensions(model: WorkoutEditModel): HashMap<String, Any?> {
        var rootActivity: ActivityType? = model.activityType

        // Walk to the top of the tree to get the "main" activity type
        while (rootActivity?.parentRef != null) {
            try {
                rootActivity = repository.fetchActivityType(rootActivity.parentRef)
            } catch (e: UaException) {
                MmfLogger.error(WorkoutEditViewModelOld::class.java, "Error fetching activity type", e)
                // Stops at the deepest ancestor already resolved, so one failed fetch still leaves
                // usable labels.
                break
            }
        }

        // Metrics come from workoutInfo and are null when it is null. Keys with no source here are
        // sent as empty strings, and elevation_delta as 0.
        val dimensions = HashMap<String, Any?>()
        dimensions["label"] = rootActivity?.name
        dimensions["workout_completed"] = model.activityType?.name
        dimensions["max_workout_elevation"] = ""
        dimensions["min_workout_elevation"] = ""
        dimensions["workout_activity_main_type"] = rootActivity?.name
        dimensions["workout_activity_sub_type"] = model.activityType?.name
        dimensions["workout_duration"] = model.workoutInfo?.timeTaken
        dimensions["workout_distance"] = model.workoutInfo?.distanceMeters
        dimensions["workout_energy_burned"] = model.workoutInfo?.caloriesBurned
        dimensions["gear_type"] = ""
        dimensions["gear_manufacturer"] = ""
        dimensions["gear_model"] = ""
        dimensions["workout_cadence"] = model.workoutInfo?.avgCadence
        dimensions["workout_heart_rate"] = model.workoutInfo?.avgHr
        dimensions["workout_pace"] = model.workoutInfo?.avgPace
        dimensions["workout_power"] = model.workoutInfo?.avgPower
        dimensions["workout_speed"] = model.workoutInfo?.avgSpeed
        dimensions["workout_torque"] = ""
        dimensions["workout_max_pace"] = ""
        dimensions["workout_max_power"] = ""
        dimensions["steps_taken_during_workout"] = model.workoutInfo?.stepsNumber
        dimensions["elevation_delta"] = 0
        return dimensions
    }

    /**
     * Reuses an existing workoutInfo but always overwrites its user id, sets both dates to now and
     * marks the name as default. Privacy comes from the user's level id, falling back to 0 when
     * absent.
     */
    fun createNewWorkoutInfo(model: WorkoutEditModel?) {
        model ?: return
        model.workoutInfo = model.workoutInfo ?: WorkoutInfo()
        model.workoutInfo?.userId = userManager.currentUser.id
        model.workoutInfo?.serverCreateDate = Date()
        model.workoutInfo?.startDateTime = Date()
        model.workoutInfo?.privacy = WorkoutPrivacy
            .fromId(userManager.currentUser.workoutPrivacy?.level?.id ?: 0)
        model.workoutInfo?.defaultName = true

        // The localized name depends on the activity type, so it is set only after the recent log
        // activity has been fetched. Until this coroutine finishes, the name is not set by this
        // method.
        viewModelScope.launch {
            model.activityType = repository.fetchRecentLogActivity()
            model.workoutInfo?.activityTypeId = model.activityType?.ref?.id
            model.workoutInfo?.name = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo, model.activityType)
            mutableActivityType.postValue(model.activityType)
        }
    }

    fun deleteWorkout(model: WorkoutEditModel?) {
        model ?: return
        // Returns quietly when there is no workoutId, without touching the guard or posting a
        // status.
        val workoutId = model.workoutInfo?.workoutId ?: return
        if (networkCallInFlight) return
        networkCallInFlight = true

        mutableWorkoutDeleteStatus.postValue(WorkoutDeleteStatus.IN_PROGRESS)
        viewModelScope.launch {
            try {
                // The analytics payload is built before the delete request is made.
                val workoutForAnalytics = repository.buildWorkoutForAnalytics(model)
                repository.deleteWorkout(workoutId)
                // Sent only after deleteWorkout returns normally. It uses the current activityType
                // value, which is null if nothing has been posted yet.
                activityFeedAnalyticsHelper.sendWorkoutAnalytic(
                    "workout_deleted",
                    workoutForAnalytics,
                    activityType.value,
                    "edit_workout"
                )
                mutableWorkoutDeleteStatus.postValue(WorkoutDeleteStatus.COMPLETE)
                networkCallInFlight = false
            } catch (e: Exception) {
                networkCallInFlight = false
                MmfLogger.error(WorkoutEditViewModelOld::class.java, "Failed to delete workout")
                mutableWorkoutDeleteStatus.postValue(WorkoutDeleteStatus.FAILED)
            }
        }
    }

    fun init(
        url: String?,
        sessionActivityType: ActivityType?,
        sessionDuration: Int?,
        sessionDistance: Double?,
        sessionSelectedDate: Calendar?,
        activityTypeId: String?
    ) {
        // Called first, so the training plan session fetch starts before the other session values
        // are stored.
        setSessionUrl(url)
        this.sessionDistance = sessionDistance
        this.sessionSelectedDate = sessionSelectedDate
        this.sessionActivityType = sessionActivityType
        this.sessionDuration = sessionDuration
        if (activityTypeId != null) {
            fetchActivityType(activityTypeId)
        }
    }

    /**
     * Runs synchronously up to handing off to PendingWorkoutManager. The guard is released only by
     * the callback's onSuccess or onFailed.
     */
    fun saveWorkout(model: WorkoutEditModel?) {
        model ?: return
        if (networkCallInFlight) return
        networkCallInFlight = true
        if (model.workoutInfo?.localId == null) {
            // A manual local id is assigned only when none exists, so re-saving a model keeps its
            // first local id.
            model.workoutInfo?.localId = PendingWorkoutManager.createManualLocalId()
        }

        // Make sure a default name exists when none was specified
        val defaultName = workoutNameFormat.getLocalizedWorkoutName(model.workoutInfo)
        if (model.workoutInfo?.name.isNullOrEmpty()) {
            model.workoutInfo?.defaultName = true
            model.workoutInfo?.name = defaultName
        } else {
            model.workoutInfo?.defaultName = defaultName == model.workoutInfo?.name
        }

        // Marked as a manual, ready entry with no photo and no fatal error.
        val pendingWorkout = PendingWorkout()
        pendingWorkout.workoutInfo = model.workoutInfo
        pendingWorkout.userId = userManager.currentUser.id
        pendingWorkout.photoInfo = null
        pendingWorkout.source = PendingWorkoutSource.MANUAL
        pendingWorkout.fatalError = false
        pendingWorkout.ready = true

        mutableCreatePendingWorkoutState.postValue(
            WorkoutEditSavedModel(
                WorkoutEditWorkoutSaveState.IN_PROGRESS
            )
        )
        // The result is delivered to PendingWorkoutCallback, which holds this model for the cache,
        // analytics and training plan steps.
        pendingWorkoutManager.createPendingWorkout(
            pendingWorkout,
            model.workoutInfo,
            PendingWorkoutCallback(model)
        )
    }

    /**
     * Persisted through the repository, which is also where createNewWorkoutInfo reads the recent
     * log activity.
     */
    fun saveWorkoutLogActivity(activityType: ActivityType) {
        viewModelScope.launch {
            repository.saveRecentLogActivity(activityType)
        }
    }

    fun getActivityType(): LiveData<ActivityType> {
        return activityType
    }

    fun clearPendingWorkoutSaveState() {
        // Posting null lets observers tell an already handled save result apart from a new one.
        mutableCreatePendingWorkoutState.postValue(null)
    }

    fun clearDeleteWorkoutStatus() {
        // Posting null lets observers tell an already handled delete status apart from a new one.
        mutableWorkoutDeleteStatus.postValue(null)
    }

    /**
     * Stores distance in meters. Example: an input of 5 becomes milesToMeters(5) for IMPERIAL
     * users. Any other system is treated as kilometers, giving kmToMeters(5).
     */
    fun updateModelMeasurements(model: WorkoutEditModel?, distance: Double) {
        model ?: return
        val newDistance = if (userManager.currentUser.displayMeasurementSystem == MeasurementSystem.IMPERIAL) {
            Utils.milesToMeters(distance)
        } else {
            Utils.kmToMeters(distance)
        }
        model.workoutInfo?.distanceMeters = newDistance
    }

    fun getWorkoutDeleteStatus(): LiveData<WorkoutDeleteStatus?> {
        return workoutDeleteStatus
    }

    /**
     * Stores weight in pounds. METRIC input is converted from kilograms, and any other system's
     * input is stored as given.
     */
    fun updateModelWeight(model: WorkoutEditModel?, weight: Double) {
        model ?: return
        var newWeight = weight
        if (userManager.currentUser.displayMeasurementSystem == MeasurementSystem.METRIC) {
            newWeight = Utils.kilosToLbs(newWeight)
        }
        model.workoutInfo?.weightLbs = newWeight
    }

    /**
     * Mutates the model in place and returns the same instance, or null for null. Example: SWIM
     * clears pace, speed, power, cadence and route, BIKE clears only pace, and WEIGHT or AEROBICS
     * also clears distance.
     */
    fun updateModelBeforeSave(
        workoutActivityTypeGroup: WorkoutActivityTypeGroup,
        model: WorkoutEditModel?
    ): WorkoutEditModel? {
        model?.let {
            when (workoutActivityTypeGroup) {
                WorkoutActivityTypeGroup.RUN -> {
                    model.workoutInfo?.avgPower = null
                    model.workoutInfo?.avgCadence = null
                }
                WorkoutActivityTypeGroup.INDOOR_RUN -> {
                    model.workoutInfo?.avgPower = null
                    model.workoutInfo?.avgCadence = null
                    model.workoutInfo?.routeId = null
                    model.workoutInfo?.routeName = null
                }
                WorkoutActivityTypeGroup.SWIM -> {
                    model.workoutInfo?.clearAvgPace()
                    model.workoutInfo?.clearAvgSpeed()
                    model.workoutInfo?.avgPower = null
                    model.workoutInfo?.avgCadence = null
                    model.workoutInfo?.routeId = null
                    model.workoutInfo?.routeName = null
                }
                WorkoutActivityTypeGroup.WALK -> {
                    model.workoutInfo?.avgPower = null
                    model.workoutInfo?.avgCadence = null
                }
                WorkoutActivityTypeGroup.BIKE -> {
                    model.workoutInfo?.clearAvgPace()
                }
                WorkoutActivityTypeGroup.WEIGHT, WorkoutActivityTypeGroup.AEROBICS -> {
                    model.workoutInfo?.clearAvgPace()
                    model.workoutInfo?.clearAvgSpeed()
                    model.workoutInfo?.distanceMeters = null
                    model.workoutInfo?.avgPower = null
                    model.workoutInfo?.avgCadence = null
                    model.workoutInfo?.routeId = null
                    model.workoutInfo?.routeName = null
                }
                WorkoutActivityTypeGroup.NONE -> {
                    model.workoutInfo?.avgPower = null
                    model.workoutInfo?.avgCadence = null
                }
            }
        }
        return model
    }

    /**
     * An inner class, so it reads and writes the ViewModel's LiveData, tpSession, sessionUrl and
     * guard directly.
     */
    private inner class PendingWorkoutCallback(private var model: WorkoutEditModel) :
        PendingWorkoutManager.CreatePendingWorkoutCallback {

        override fun onSuccess(pendingWorkout: PendingWorkout?) {
            // Memory cache key and reference of the saved workout
            val info = model.workoutInfo?.let {
                val mockKeyStub = workoutInfoMemoryCache.put(it)
                // If we don't know the server id, we use the local id
                val id = if (model.isCreateNew) it.localId else it.workoutId

                var workout = workoutConverter.toUaSdkWorkout(it, null, null)
                val workoutRef = WorkoutRef.getBuilder().setId(id).build()
                val originalWorkoutKey = workoutRef?.id ?: ""
                // For an existing workout, rebuild it from the cached original when one is available
                if (!model.isCreateNew && workoutRef != null) {
                    val originalMockWorkout = workoutMemoryCache.get(originalWorkoutKey)
                    if (originalMockWorkout != null) {
                        workout = workoutConverter.toUaSdkWorkout(originalMockWorkout, it, null, null)
                    }
                    activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef(
                        "workout_edited",
                        workoutRef,
                        "edit_workout"
                    )
                }

                // Store the converted workout in the memory cache
                if (workout != null && workoutRef != null) {
                    // Replaces any cached workout under this id, so later reads of the cache get
                    // the converted result.
                    workoutMemoryCache.put(workoutRef.id, workout)
                }

                Pair(mockKeyStub, workoutRef)
            }

            // Links the workout's local id to the session href only for home or newly created
            // workouts, and only once tpSession has loaded.
            if (model.isHome || model.isCreateNew) {
                if (tpSession != null) {
                    trainingPlanSettings.setWorkoutLocalIdAndTpSessionRef(
                        model.workoutInfo?.localId,
                        TrainingPlanSessionRef(
                            TrainingPlanUtil.parseHrefId(sessionUrl).toString(),
                            sessionUrl
                        ).href
                    )
                }
            }

            // Launches its own coroutine, so the analytics event may be sent after COMPLETE is
            // posted below.
            saveAnalytics(model)

            // COMPLETE carries the cache key, the workout ref and the session id. Each of these is
            // null when its source was null.
            mutableCreatePendingWorkoutState.postValue(
                WorkoutEditSavedModel(
                    WorkoutEditWorkoutSaveState.COMPLETE,
                    info?.first,
                    info?.second,
                    tpSession?.id
                )
            )

            activityFeedSyncEmitter.updateActivityFeedSynced()
            // Cleared last, after the state is posted and feed sync is signalled.
            networkCallInFlight = false
        }

        /**
         * Posts FAILED and releases the guard. It touches no cache and sends no analytics.
         */
        override fun onFailed() {
            mutableCreatePendingWorkoutState.postValue(
                WorkoutEditSavedModel(
                    WorkoutEditWorkoutSaveState.FAILED
                )
            )
            networkCallInFlight = false
        }
    }

    /**
     * Fetches the activity type with the given id and publishes it when found.
     */
    private fun fetchActivityType(id: String) {
        // Any failure is logged and swallowed, so nothing is posted and observers keep the
        // previous activity type.
        viewModelScope.launch {
            val activityType = try {
                repository.fetchActivityType(id)
            } catch (e: Exception) {
                MmfLogger.error(WorkoutEditViewModelOld::class.java, "Error fetching activity type")
                null
            }
            activityType?.let {
                mutableActivityType.postValue(it)
            }
        }
    }

    fun getSessionUrl(): String? {
        return sessionUrl
    }

    /**
     * Sets the session URL and loads the matching training plan session.
     */
    fun setSessionUrl(href: String?) {
        // The URL is stored immediately while the session loads later. A null href leaves
        // tpSession as it was. With rapid calls, the fetch that finishes last sets tpSession.
        this.sessionUrl = href
        href?.let { url ->
            viewModelScope.launch {
                tpSession = try {
                    repository.fetchTrainingPlanSession(url)
                } catch (e: Exception) {
                    MmfLogger.error(WorkoutEditViewModelOld::class.java, "Error loading training plan session for url: $url")
                    null
                }
            }
        }
    }
}
