/*
 * Builds and sends analytics events for each stage of recording a workout: start, pause, resume,
 * finish, save, discard and restore. Every track method except trackWorkoutRestored fills a
 * SendWorkoutEventPropertiesTask through chained setters and then executes it. The task's doWork
 * picks a property builder by event key, adds connected devices and a fixed filter value, then
 * appends screen name, wear flag and activity-type hierarchy before onSuccess passes the map to
 * AnalyticsManager. The builders read voice, feedback, coaching, auto-pause, record and glance
 * settings at the moment they run, and share getRtfcState and buildSharedTrackWorkoutsProperties.
 * The wear flag set by setFromWear is shared state that the next built event reads and clears.
 */
package com.velvadex.android.analytics

import com.velvadex.android.common.FusedLocationDeviceManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.config.AppStateManager
import com.velvadex.android.dal.settings.voice.AudioType
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource
import com.velvadex.android.dal.settings.voice.FeedbackType
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.formcoaching.FormCoachingPreferences
import com.velvadex.android.record.prefs.AutoPauseSettingStorage
import com.velvadex.android.record.prefs.CoachingInsightStorage
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.android.record.prefs.ScreenGlanceCountStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.storage.UserInfo
import com.velvadex.android.voice.VoiceFeedbackManager
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.user.User
import com.ua.zenvenix.workout.Workout

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

@ForApplication
class RecordAnalyticsManager @Inject constructor() {
    /**
     * All dependencies arrive by field injection, so injection must finish before any track method
     * runs; reading a lateinit field before that throws UninitializedPropertyAccessException. This
     * manager is the sink for every event built here.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var appStateManager: AppStateManager

    @Inject
    lateinit var coachingInsightStorage: CoachingInsightStorage

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var recordSettingsStorage: RecordSettingsStorage

    @Inject
    lateinit var voiceFeedbackManager: VoiceFeedbackManager

    @Inject
    lateinit var formCoachingPreferences: FormCoachingPreferences

    @Inject
    lateinit var autoPauseSettingStorage: AutoPauseSettingStorage

    @Inject
    lateinit var activityTypeManager: ActivityTypeManager

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var voiceSettingsDataSource: VoiceSettingsDataSource

    @Inject
    lateinit var coachingSettingsDataSource: CoachingSettingsDataSource

    @Inject
    lateinit var feedbackSettingsDataSource: FeedbackSettingsDataSource

    @Inject
    lateinit var hwSensorController: HwSensorController

    @Inject
    lateinit var deviceManagerWrapper: DeviceManagerWrapper

    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var screenGlanceCountStorage: ScreenGlanceCountStorage

    @Inject
    lateinit var fusedLocationDeviceManager: FusedLocationDeviceManager

    /**
     * Only trackWorkoutFinished uses this, through sendRecordQualityEvent, and it does so before
     * the finished event's own task is started.
     */
    @Inject
    lateinit var recordQualityAnalyticsCoordinator: RecordQualityAnalyticsCoordinator

    /**
     * Set by setFromWear and reset to false by addDefaultWorkoutEventProperties, so it marks only
     * the next workout event whose properties get built, whatever its type.
     */
    private var isFromWear = false

    /**
     * Sends no workout, so doWork's default properties fall back to the selected record activity
     * type.
     */
    fun trackWorkoutStarted(screenName: String, atlasState: String?, currentUser: User?) {
        SendWorkoutEventPropertiesTask()
            .setScreenName(screenName)
            .setAnalyticsKey("workout_started")
            .setAtlasState(atlasState)
            .setCurrentUser(currentUser)
            .execute()
    }

    /**
     * pausedByUser is reported as "user" or "system" under "paused_by" by the task's
     * "workout_paused" branch.
     */
    fun trackWorkoutPaused(screenName: String, pausedByUser: Boolean, atlasState: String?, currentUser: User?) {
        SendWorkoutEventPropertiesTask()
            .setScreenName(screenName)
            .setAnalyticsKey("workout_paused")
            .setAtlasState(atlasState)
            .setPausedByUser(pausedByUser)
            .setCurrentUser(currentUser)
            .execute()
    }

    /**
     * Same shape as the pause event; resumedByUser becomes "resumed_by".
     */
    fun trackWorkoutResumed(screenName: String, resumedByUser: Boolean, atlasState: String?, currentUser: User?) {
        SendWorkoutEventPropertiesTask()
            .setScreenName(screenName)
            .setAnalyticsKey("workout_resumed")
            .setAtlasState(atlasState)
            .setResumedByUser(resumedByUser)
            .setCurrentUser(currentUser)
            .execute()
    }

    /**
     * The record quality event is handed to the coordinator first and synchronously; the finished
     * event itself is sent later, when the task completes.
     */
    fun trackWorkoutFinished(
        workout: Workout?,
        pendingWorkout: PendingWorkout?,
        screenName: String,
        atlasState: String?,
        currentUser: User?
    ) {
        sendRecordQualityEvent(workout, pendingWorkout, atlasState)
        SendWorkoutEventPropertiesTask()
            .setScreenName(screenName)
            .setWorkout(workout)
            .setPendingWorkout(pendingWorkout)
            .setAnalyticsKey("workout_finished")
            .setAtlasState(atlasState)
            .setCurrentUser(currentUser)
            .execute()
    }

    /**
     * The only event that carries workoutNameIsCustom and isTrainingPlanWorkout; for every other
     * key those task fields keep their defaults and are not read.
     */
    fun trackWorkoutSaved(
        workout: Workout?,
        pendingWorkout: PendingWorkout?,
        workoutNameIsCustom: Boolean,
        screenName: String,
        atlasState: String?,
        currentUser: User?,
        isTrainingPlanWorkout: Boolean
    ) {
        SendWorkoutEventPropertiesTask()
            .setScreenName(screenName)
            .setWorkout(workout)
            .setPendingWorkout(pendingWorkout)
            .setWorkoutNameIsCustom(workoutNameIsCustom)
            .setAnalyticsKey("workout_saved")
            .setAtlasState(atlasState)
            .setCurrentUser(currentUser)
            .setIsTrainingPlanWorkout(isTrainingPlanWorkout)
            .execute()
    }

    /**
     * The discarded builder adds GPS accuracy values to the shared aggregates, but unlike finished
     * and saved no devices_connected entry is added in doWork.
     */
    fun trackWorkoutDiscarded(
        workout: Workout?,
        pendingWorkout: PendingWorkout?,
        screenName: String,
        atlasState: String?,
        currentUser: User?
    ) {
        SendWorkoutEventPropertiesTask()
            .setScreenName(screenName)
            .setWorkout(workout)
            .setPendingWorkout(pendingWorkout)
            .setAnalyticsKey("workout_discarded")
            .setAtlasState(atlasState)
            .setCurrentUser(currentUser)
            .execute()
    }

    /**
     * Built inline rather than through the task, so it has no screen_name, activity types or wear
     * flag, and it leaves isFromWear untouched. When the app is not in the foreground nothing is
     * sent.
     */
    fun trackWorkoutRestored() {
        if (appStateManager.isAppInForeground) {
            // add any properties as needed
            val analyticsMap = HashMap<String, Any?>()

            // Same fixed value the task writes on every workout event, so restored events report
            // the filter version the same way.
            analyticsMap["kalman_filter"] = "V2"
            analyticsMap["location_service"] =
                if (fusedLocationDeviceManager.isFusedEnabled) "fused_location" else "standard_gps"

            analyticsManager.trackGenericEvent("workout_restored", analyticsMap)
        }
    }

    /**
     * Inner class so doWork can read the outer manager's injected fields and its isFromWear flag.
     * analyticsKey and screenName are lateinit: every public track method sets both before
     * execute, and any new caller must do the same or reading them in doWork throws.
     */
    private inner class SendWorkoutEventPropertiesTask :
        CoroutineTask<Void, Map<String, Any?>>(dispatcherProvider) {
        /**
         * Selects both the branch in doWork and the event name passed to trackGenericEvent, so it
         * must match one of the when keys; an unknown key still sends the event with only the
         * default properties.
         */
        private lateinit var analyticsKey: String
        /**
         * Nullable because start, pause and resume never set it; the builders and
         * addDefaultWorkoutEventProperties all accept null.
         */
        private var workout: Workout? = null
        private var pendingWorkout: PendingWorkout? = null
        private lateinit var screenName: String
        /**
         * Read only in the "workout_paused" branch; the other keys ignore it.
         */
        private var pausedByUser = false
        private var resumedByUser = false
        /**
         * Null unless set through setWorkoutNameIsCustom, which only trackWorkoutSaved calls; the
         * null is passed through as workout_custom_name.
         */
        private var workoutNameIsCustom: Boolean? = null
        private var isTrainingPlanWorkout = false
        private var atlasState: String? = null
        private var currentUser: User? = null

        /**
         * Builds the full property map for analyticsKey: branch-specific properties first, then
         * kalman_filter, then the default properties, so later writes win on any shared key.
         */
        override suspend fun doWork(input: Void?): Map<String, Any?>? {
            // This collection is mutated below by adding "heart_rate", so it must be a mutable
            // list provided by the sensor controller.
            val devicesConnected = hwSensorController.activeSensorsAnalytics
            val hasBleHrDevice =
                deviceManagerWrapper.getRememberedDevices(HwSensorEnum.HEART_RATE).isNotEmpty()
            val hasAlreadyRecordedHrDevice = devicesConnected.contains("heart_rate")
            // A remembered heart rate device counts as connected even when no active sensor
            // reported it; the contains check keeps "heart_rate" from being listed twice.
            if (hasBleHrDevice && !hasAlreadyRecordedHrDevice) {
                devicesConnected.add("heart_rate")
            }

            val analyticsMap = HashMap<String, Any?>()
            // Only start, finished and saved attach devices_connected; start and finished also
            // report the location service, and pause and resume share buildTrackWorkoutProperties.
            when (analyticsKey) {
                "workout_started" -> {
                    analyticsMap.putAll(buildTrackWorkoutStartProperties(atlasState, currentUser))
                    analyticsMap["devices_connected"] = devicesConnected
                    // Reports whether the fused location service is in use
                    analyticsMap["location_service"] =
                        if (!fusedLocationDeviceManager.isFusedEnabled) "standard_gps" else "fused_location"
                }

                "workout_finished" -> {
                    analyticsMap.putAll(buildTrackWorkoutFinishedProperties(workout, pendingWorkout, atlasState, currentUser))
                    analyticsMap["devices_connected"] = devicesConnected
                    // Reports whether the fused location service is in use
                    analyticsMap["location_service"] =
                        if (!fusedLocationDeviceManager.isFusedEnabled) "standard_gps" else "fused_location"
                }

                "workout_paused" -> {
                    analyticsMap.putAll(buildTrackWorkoutProperties(atlasState, currentUser))
                    analyticsMap["paused_by"] =
                        if (pausedByUser) "user" else "system"
                    analyticsMap["auto_pause"] =
                        if (autoPauseSettingStorage.shouldUseAutoPause()) "enabled" else "disabled"
                }

                "workout_resumed" -> {
                    analyticsMap.putAll(buildTrackWorkoutProperties(atlasState, currentUser))
                    analyticsMap["resumed_by"] =
                        if (resumedByUser) "user" else "system"
                }

                "workout_saved" -> {
                    analyticsMap.putAll(
                        buildTrackWorkoutSavedProperties(
                            workout,
                            pendingWorkout,
                            workoutNameIsCustom,
                            atlasState,
                            currentUser,
                            isTrainingPlanWorkout
                        )
                    )
                    analyticsMap["devices_connected"] = devicesConnected
                }

                "workout_discarded" ->
                    analyticsMap.putAll(buildTrackWorkoutDiscardedProperties(workout, pendingWorkout, atlasState, currentUser))
            }
            // Written after the branch, so it overrides the identical value
            // buildTrackWorkoutSavedProperties already set and reaches every workout event key.
            analyticsMap["kalman_filter"] = "V2"

            // Runs last so screen_name, android_wear and the activity type keys are always present
            // and overwrite any branch value with the same key; it also clears isFromWear.
            addDefaultWorkoutEventProperties(workout, analyticsMap, screenName)

            // Returns a read-only copy so the posted map is detached from the working HashMap.
            return analyticsMap.toMap()
        }

        /**
         * Receives the map built by doWork and sends it under the same key that chose the branch.
         */
        override fun onSuccess(output: Map<String, Any?>?) {
            analyticsManager.trackGenericEvent(analyticsKey, output)
        }

        /**
         * Failures are only logged, so a failed build drops that event without retrying.
         */
        override fun onError(exception: Exception) {
            MmfLogger.error(
                RecordAnalyticsManager::class.java,
                "Error tracking workout properties for analytics",
                exception
            )
        }

        /**
         * Every setter stores its value and returns the same task so the calls can be chained
         * before execute.
         */
        fun setAnalyticsKey(analyticsKey: String): SendWorkoutEventPropertiesTask {
            this.analyticsKey = analyticsKey
            return this
        }

        fun setWorkout(workout: Workout?): SendWorkoutEventPropertiesTask {
            this.workout = workout
            return this
        }

        fun setPendingWorkout(pendingWorkout: PendingWorkout?): SendWorkoutEventPropertiesTask {
            this.pendingWorkout = pendingWorkout
            return this
        }

        fun setScreenName(screenName: String): SendWorkoutEventPropertiesTask {
            this.screenName = screenName
            return this
        }

        fun setPausedByUser(pausedByUser: Boolean): SendWorkoutEventPropertiesTask {
            this.pausedByUser = pausedByUser
            return this
        }

        fun setResumedByUser(resumedByUser: Boolean): SendWorkoutEventPropertiesTask {
            this.resumedByUser = resumedByUser
            return this
        }

        fun setWorkoutNameIsCustom(workoutNameIsCustom: Boolean): SendWorkoutEventPropertiesTask {
            this.workoutNameIsCustom = workoutNameIsCustom
            return this
        }

        fun setAtlasState(atlasState: String?): SendWorkoutEventPropertiesTask {
            this.atlasState = atlasState
            return this
        }

        fun setCurrentUser(currentUser: User?): SendWorkoutEventPropertiesTask {
            this.currentUser = currentUser
            return this
        }

        fun setIsTrainingPlanWorkout(isTrainingPlanWorkout: Boolean): SendWorkoutEventPropertiesTask {
            this.isTrainingPlanWorkout = isTrainingPlanWorkout
            return this
        }
    }

    /**
     * Sets up properties that are applied to most workout events.
     *
     * @param workout    Associated Workout object to pull details from
     * @param properties Existing properties to attach to
     * @param name       Screen name to report
     */
    private fun addDefaultWorkoutEventProperties(
        workout: Workout?,
        properties: MutableMap<String, Any?>,
        name: String
    ) {
        // screen_name comes from the caller of the track method, never from the workout.
        properties["screen_name"] = name
        var activityTypeCurrent: ActivityType?
        if (workout?.activityTypeRef != null) {
            // Use the activity type stored on the workout
            activityTypeCurrent = try {
                // activityTypeRef is known non-null here, so the lookup uses the workout's own
                // type; a UaException falls back to whatever type is currently selected for
                // recording.
                activityTypeManager.fetchActivityType(workout.activityTypeRef)
            } catch (e: UaException) {
                //Default to the recording activity type
                activityTypeManagerHelper.selectedRecordActivityType
            }
        } else {
            //Without a workout activity type this is a new recording,
            //so default to the recording activity type
            activityTypeCurrent = activityTypeManagerHelper.selectedRecordActivityType
        }

        // parentActivityType ends as the first ancestor above the current type, activityTypeRoot
        // as the topmost one reached. With current C whose parent is P and P's parent R has no
        // parent: the first pass sets root and parent to P, the second sets root to R and leaves
        // parent at P, then the loop stops on R.
        var parentActivityType: ActivityType? = null
        // If the current type has no parent the loop never runs, so root equals current and parent
        // stays null, which is reported as an empty string.
        var activityTypeRoot = activityTypeCurrent
        // Set the parent activity type to the first one in the hierarchy
        while (activityTypeRoot != null && activityTypeRoot.parentRef != null) {
            // Step up to the parent activity type
            try {
                // If the fetch throws, activityTypeRoot keeps its value and the loop stops
                // climbing there.
                activityTypeRoot = activityTypeManager.fetchActivityType(activityTypeRoot.parentRef)
            } catch (e: UaException) {
                // Breaking here keeps the last successfully fetched type as root, so
                // root_activity_type may be an intermediate ancestor rather than the top.
                MmfLogger.error(
                    RecordAnalyticsManager::class.java,
                    "Error getting activity type",
                    e
                )
                break
            }
            // The null guard records only the first step up; if a fetch returns null, root becomes
            // null, the loop ends and neither name is set from it.
            if (parentActivityType == null && activityTypeRoot != null) {
                parentActivityType = activityTypeRoot
            }
        }
        // Reads the flag set by setFromWear and clears it on the next line, so a second event
        // reports "false" unless setFromWear is called again.
        properties["android_wear"] = if (isFromWear) "tethered" else "false"
        isFromWear = false
        // Null when neither the workout nor the record helper supplies a type; the value is passed
        // on as null.
        properties["activity_type"] = activityTypeCurrent?.name
        properties["parent_activity_type"] =
            parentActivityType?.name ?: ""
        properties["root_activity_type"] = activityTypeRoot?.name
    }

    /**
     * Marks only the next built event as tethered; see isFromWear.
     */
    fun setFromWear() {
        isFromWear = true
    }

    /**
     * Starts from the shared aggregate properties and adds photo count, voice, coaching, form
     * coaching and auto-pause state as read at send time.
     */
    private fun buildTrackWorkoutFinishedProperties(
        workout: Workout?,
        pendingWorkout: PendingWorkout?,
        atlasState: String?,
        currentUser: User?
    ): MutableMap<String, Any?> {
        val map = buildSharedTrackWorkoutsProperties(workout)
        // refresh() is called on each build, so values reflect settings at finish time rather than
        // at start.
        val settingsVoice = voiceSettingsDataSource.refresh()

        // Without a pending workout or photo list, zero photos are reported.
        val photosTaken = pendingWorkout?.photoList?.size ?: 0
        map["photos_taken"] = photosTaken
        // Voice Feedback
        map["voice_feedback"] =
            if (settingsVoice.feedbackEnabled) "enabled" else "disabled"
        // Coaching
        map["coaching"] =
            if (settingsVoice.coachingEnabled) "enabled" else "disabled"

        map["rt_form_coaching"] =
            getRtfcState(atlasState, currentUser, settingsVoice.formCoachingEnabled)

        map["auto_pause"] =
            if (autoPauseSettingStorage.shouldUseAutoPause()) "enabled" else "disabled"

        return map
    }

    private fun buildTrackWorkoutSavedProperties(
        workout: Workout?,
        pendingWorkout: PendingWorkout?,
        workoutNameIsCustom: Boolean?,
        atlasState: String?,
        currentUser: User?,
        isTrainingPlanWorkout: Boolean
    ): MutableMap<String, Any?> {
        // Starts from the aggregate properties; the remaining keys are layered on top and none of
        // them overlap with the aggregate keys.
        val map = buildSharedTrackWorkoutsProperties(workout)
        // Activity type id 26 marks a fitness session
        map["fitness_session_associated"] = workout?.activityTypeRef?.id?.toInt() == 26
        val settingsVoice = voiceSettingsDataSource.refresh()
        val settingsCoaching = coachingSettingsDataSource.refresh()
        // GPS accuracy and filter
        map["gps_accuracy"] = pendingWorkout?.gpsAvgAccuracy
        map["gps_pass_filter"] = pendingWorkout?.gpsFilterPass
        map["workout_custom_name"] = workoutNameIsCustom
        // Null or empty notes report false; any text reports true.
        map["workout_notes_added"] = !workout?.notes.isNullOrEmpty()
        map["workout_photos_added"] = pendingWorkout?.photoList?.size ?: 0
        // workout_privacy is omitted entirely, not set to null, when the workout has no privacy
        // value.
        if (workout?.privacy != null) {
            map["workout_privacy"] = workout.privacy?.description
        }
        // Only the facebook flag is checked, so the list holds at most one entry; with none set,
        // the string "none" is sent in place of an empty list.
        if (workout?.socialSettings != null) {
            val shareNetworks = ArrayList<String>()
            if (workout.socialSettings.facebook) {
                shareNetworks.add("facebook")
            }
            map["workout_share_networks"] = if (shareNetworks.isEmpty()) "none" else shareNetworks
        }
        // Atlas State
        map["atlas_state"] = atlasState
        // doWork writes the same key and value again after this builder returns.
        map["kalman_filter"] = "V2"
        // Coaching Type
        map["coaching_type"] =
            if (settingsVoice.coachingEnabled) settingsCoaching.type.analyticsKey else "disabled"
        map["training_plan"] = if (isTrainingPlanWorkout) "enabled" else "disabled"
        // Voice Feedback
        map["voice_feedback"] =
            if (settingsVoice.feedbackEnabled) "enabled" else "disabled"
        // Coaching
        map["coaching"] =
            if (settingsVoice.coachingEnabled) "enabled" else "disabled"
        map["keep_screen_on"] =
            if (recordSettingsStorage.isScreenOn) "enabled" else "disabled"
        // RTFC
        map["rt_form_coaching"] =
            getRtfcState(atlasState, currentUser, settingsVoice.formCoachingEnabled)
        map["auto_pause"] =
            if (autoPauseSettingStorage.shouldUseAutoPause()) "enabled" else "disabled"
        // Screen glances
        map["workout_screen_glances"] = screenGlanceCountStorage.workoutStatGlances
        map["form_gauge_glances"] = screenGlanceCountStorage.formCoachingGlances
        map["map_glances"] = screenGlanceCountStorage.mapGlances
        // Coaching insight
        val insightsMetricString = coachingInsightStorage.analyticsState
        // Key is omitted when storage returns an empty string.
        if (insightsMetricString.isNotEmpty()) {
            map["pre_workout_tip"] = insightsMetricString
        }
        map["rtfc_feedback"] = voiceFeedbackManager.rtfcFeedbackIds
        // Formats with two decimals and at least one integer digit, e.g. 0.5 gives "0.50" and
        // 87.456 gives "87.46"; the result is a string, with the decimal separator from the
        // default locale.
        val decimalFormat = DecimalFormat("#0.00")
        pendingWorkout?.cadencePercentInRange?.let {
            map["percent_in_range"] = decimalFormat.format(it.toDouble())
        }
        // Reports which auto-pause algorithm rollout applies, as "v2" or "v1", at the time of the
        // save.
        map["auto_pause_algorithm"] =
            if (rolloutManager.shouldUseAutoPauseUpdates()) "v2" else "v1"

        return map
    }

    private fun buildTrackWorkoutStartProperties(
        atlasState: String?,
        currentUser: User?
    ): MutableMap<String, Any?> {
        // Starts from an empty map rather than shared aggregates, because no workout exists yet at
        // start.
        val map = HashMap<String, Any?>()
        val settingsVoice = voiceSettingsDataSource.refresh()
        val settingsFeedback = feedbackSettingsDataSource.refresh()
        val settingsCoaching = coachingSettingsDataSource.refresh()
        // Tracking
        map["record_live_tracking"] =
            if (UserInfo.getLiveTracking()) "enabled" else "disabled"
        // Feedback
        // Type
        map["voice_feedback"] =
            if (settingsVoice.feedbackEnabled) "enabled" else "disabled"
        // Interval
        if (settingsFeedback.type == FeedbackType.DISTANCE) {
            map["voice_feedback_interval"] = settingsFeedback.goalDistanceMeters
        } else if (settingsFeedback.goalDurationSec != 0) {
            map["voice_feedback_interval"] = settingsFeedback.goalDurationSec
        }
        // Total distance
        map["voice_feedback_total_distance"] =
            if (settingsFeedback.distanceEnabled) "enabled" else "disabled"
        // Total time
        map["voice_feedback_total_time"] =
            if (settingsFeedback.durationEnabled) "enabled" else "disabled"
        // Average pace/speed
        map["voice_feedback_average_pace/speed"] =
            if (settingsFeedback.avgPaceSpeedEnabled) "enabled" else "disabled"
        // Current pace/speed
        map["voice_feedback_current_pace/speed"] =
            if (settingsFeedback.currPaceSpeedEnabled) "enabled" else "disabled"
        // Split pace/speed
        map["voice_feedback_split_pace/speed"] =
            if (settingsFeedback.splitsEnabled) "enabled" else "disabled"
        // Heart rate
        map["voice_feedback_heart_rate"] =
            if (settingsFeedback.currentHeartRateEnabled) "enabled" else "disabled"
        // Time of day
        map["voice_feedback_time_of_day"] =
            if (settingsFeedback.timeOfDayEnabled) "enabled" else "disabled"
        // Auto pause
        map["auto_pause"] =
            if (autoPauseSettingStorage.shouldUseAutoPause()) "enabled" else "disabled"
        // Delay start
        map["delay_start"] =
            if (recordSettingsStorage.delayStartMs == 0L) "disabled" else recordSettingsStorage.delayStartMs
        // Coaching
        map["coaching"] =
            if (settingsVoice.coachingEnabled) "enabled" else "disabled"
        // Coaching Type
        map["coaching_type"] = settingsCoaching.type.analyticsKey
        // Coaching Target
        map["coaching_target"] = settingsCoaching.goalSpeedMetersPerSecond
        // Coaching Audio Tones
        map["coaching_tones"] =
            if (settingsCoaching.audioType == AudioType.TONES) "enabled" else "disabled"
        // Coaching Voice
        map["coaching_voice"] =
            if (settingsCoaching.audioType == AudioType.TTS) "enabled" else "disabled"
        // Coaching Frequency
        map["coaching_frequency"] = settingsCoaching.frequencySec
        // Atlas State
        map["atlas_state"] = atlasState
        // RTFC
        map["rt_form_coaching"] =
            getRtfcState(atlasState, currentUser, settingsVoice.formCoachingEnabled)
        // Coaching insight
        val insightsMetricString = coachingInsightStorage.analyticsState
        if (insightsMetricString.isNotEmpty()) {
            // Optional string added to record start events when available
            map["pre_workout_tip"] = insightsMetricString
        }

        map["auto_pause_algorithm"] =
            if (rolloutManager.shouldUseAutoPauseUpdates()) "v2" else "v1"

        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; US
        // locale and UTC keep the text independent of device locale and time zone.
        val simpleDateFormat = SimpleDateFormat(TIME_STAMP_FORMAT, Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone(UTC)
        map["time_stamp"] = simpleDateFormat.format(Date())

        return map
    }

    private fun buildTrackWorkoutDiscardedProperties(
        workout: Workout?,
        pendingWorkout: PendingWorkout?,
        atlasState: String?,
        currentUser: User?
    ): MutableMap<String, Any?> {
        // Shares the aggregate block and GPS keys with the saved event but adds none of its
        // sharing, glance or coaching-type fields.
        val map = buildSharedTrackWorkoutsProperties(workout)
        val settingsVoice = voiceSettingsDataSource.refresh()
        // GPS accuracy and filter
        map["gps_accuracy"] = pendingWorkout?.gpsAvgAccuracy
        map["gps_pass_filter"] = pendingWorkout?.gpsFilterPass
        // Voice Feedback
        map["voice_feedback"] =
            if (settingsVoice.feedbackEnabled) "enabled" else "disabled"
        // Coaching
        map["coaching"] =
            if (settingsVoice.coachingEnabled) "enabled" else "disabled"
        map["rt_form_coaching"] =
            getRtfcState(atlasState, currentUser, settingsVoice.formCoachingEnabled)

        map["auto_pause"] =
            if (autoPauseSettingStorage.shouldUseAutoPause()) "enabled" else "disabled"

        return map
    }

    /**
     * Returns "unavailable" unless the selected record activity type allows form coaching under
     * the current rollout restriction, the user has a height of zero or more, and atlasState is
     * exactly "connected". When available it returns the stored feedback frequency if form
     * coaching is enabled, else "disabled".
     */
    private fun getRtfcState(
        atlasState: String?,
        currentUser: User?,
        isFormCoachingEnabled: Boolean
    ): String {
        // Uses the type selected for recording, not the workout's stored type, so a saved workout
        // of another type is judged by the current selection.
        val selectedActivityType = activityTypeManagerHelper.selectedRecordActivityType
        val isRtfcActivityType = activityTypeManagerHelper.isRtfcEnabledActivityType(
            selectedActivityType,
            rolloutManager.shouldRestrictRtfcActivityTypes()
        )
        // A null user or null height yields false, which makes the state "unavailable"; zero
        // passes the check.
        val userHasValidHeight = currentUser?.height?.let { it.toDouble() >= 0 } ?: false
        // Case-sensitive exact match; a null state is not connected.
        val isAtlasConnected = (atlasState == "connected")
        if (isRtfcActivityType && userHasValidHeight && isAtlasConnected) {
            return if (isFormCoachingEnabled) formCoachingPreferences.formCoachingFeedbackFrequency
            else "disabled"
        } else {
            return "unavailable"
        }
    }

    private fun buildTrackWorkoutProperties(
        atlasState: String?,
        currentUser: User?
    ): MutableMap<String, Any?> {
        // Properties shared by the pause and resume events
        val map = HashMap<String, Any?>()
        // Pause and resume share this map; doWork then adds the paused_by or resumed_by key for
        // the matching event.
        val settingsVoice = voiceSettingsDataSource.refresh()
        // Voice Feedback
        map["voice_feedback"] =
            if (settingsVoice.feedbackEnabled) "enabled" else "disabled"
        // Coaching
        map["coaching"] =
            if (settingsVoice.coachingEnabled) "enabled" else "disabled"
        // RTFC
        map["rt_form_coaching"] =
            getRtfcState(atlasState, currentUser, settingsVoice.formCoachingEnabled)

        return map
    }

    /**
     * Returns an empty mutable map when there is no workout or no aggregates, so callers can still
     * add keys.
     */
    private fun buildSharedTrackWorkoutsProperties(workout: Workout?): MutableMap<String, Any?> {
        val aggregates = workout?.aggregates
        val map = HashMap<String, Any?>()
        if (aggregates != null) {
            map["workout_duration"] = aggregates.activeTimeTotal
            map["workout_distance"] = aggregates.distanceTotal
            map["workout_cadence"] = aggregates.cadenceAvg
            map["workout_heart_rate"] = aggregates.heartRateAvg
            // Pace is the inverse of average speed, e.g. 2.5 gives 0.4; a null or zero speed
            // reports the Int 0 instead of dividing by zero.
            map["workout_pace"] =
                if (aggregates.speedAvg == null || aggregates.speedAvg?.toDouble() == 0.0) 0 else 1 / aggregates.speedAvg!!.toDouble()
            // Speed is passed through unchanged, and may be null even while workout_pace is
            // reported as 0.
            map["workout_speed"] = aggregates.speedAvg
        }

        return map
    }

    companion object {
        /**
         * Only buildTrackWorkoutStartProperties uses these two, for the UTC start time stamp.
         */
        private const val TIME_STAMP_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val UTC = "UTC"
    }

    /**
     * Delegates directly to the coordinator, which receives the same workout, pending workout and
     * atlas state as the finished event.
     */
    private fun sendRecordQualityEvent(workout: Workout?, pendingWorkout: PendingWorkout?, atlasState: String?) {
        recordQualityAnalyticsCoordinator.sendRecordQualityEvent(workout, pendingWorkout, atlasState)
    }
}
