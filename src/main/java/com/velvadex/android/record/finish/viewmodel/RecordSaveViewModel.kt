/*
 * Backs the screen that finishes a recorded workout. It loads the incomplete workout into a
 * RecordSaveModel held in LiveData, lets the UI change activity type, calories and photos, then
 * saves or discards it through RecordSaveRepository. Saving runs on viewModelScope and reports
 * back through an inner callback, which stores the pending workout, may send a disconnection
 * analytics event built from RecordStatsStorage, and sets pendingWorkoutSaved. A separate part
 * decides whether to show an app-rating prompt, using a SharedPreferences file that keeps the last
 * three prompt times and the last version code recorded. getWorkoutIncompleteWorkout fills the
 * model first; the editing, save and discard calls leave it untouched while it is null.
 */
package com.velvadex.android.record.finish.viewmodel

import android.annotation.SuppressLint
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.CalorieCalculator
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.util.MmfDateTime
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.AppStoreHelper
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.record.RecordManager
import com.velvadex.android.record.finish.RecordSaveModel
import com.velvadex.android.record.finish.RecordSaveRepository
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.ui.widget.PhotoComposer
import com.velvadex.android.user.UserSettingsHelper
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.ua.dalnelia.DeviceManager
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.activitytype.ActivityType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

/**
 * The lint suppression covers keeping the injected application, which is used as a Context for
 * SharedPreferences, as a field.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class RecordSaveViewModel @Inject constructor(
    val application: BaseApplication,
    val appStoreHelper: AppStoreHelper,
    val appConfig: AppConfig,
    val analyticsManager: AnalyticsManager,
    val userSettingsHelper: UserSettingsHelper,
    private val recordSaveRepository: RecordSaveRepository,
    private val workoutAttributionHelper: WorkoutAttributionHelper,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper,
    private val mmfDateTime: MmfDateTime,
    private val calorieCalculator: CalorieCalculator,
    private val selectedGearManager: SelectedGearManager,
    private val recordStatsStorage: RecordStatsStorage,
    private val recordManager: RecordManager
) : BaseViewModel() {

    /**
     * Updated with value on the main thread or with postValue from other threads; both
     * recordSaveModel and the callbacks read this same instance.
     */
    @VisibleForTesting
    var mutableRecordSaveModel = MutableLiveData<RecordSaveModel>()
    /**
     * Set while an incomplete-workout load runs so repeated calls do not start another load,
     * unless recordManager reports that a pending workout is being created.
     */
    private var buildingIncompleteWorkout = false

    /**
     * On first open, a date stored under the older single key PREF_RATE_APP_DATE is copied into
     * the newest slot and the old key is set to 0, so the move runs only once.
     */
    private val prefs: SharedPreferences by lazy {
        application.getSharedPreferences(PREF_RATE_APP_NAME, MODE_PRIVATE).apply {
            val oldDate = getLong(PREF_RATE_APP_DATE, 0)

            if (oldDate > 0) {
                edit().putLong(NEWEST_APP_RATING_DATE, oldDate).putLong(PREF_RATE_APP_DATE, 0).apply()
            }
        }
    }

    /**
     * Set true by the save callback on success and false on failure.
     */
    @VisibleForTesting
    var mutablePendingWorkoutSaved = MutableLiveData<Boolean>()
    val pendingWorkoutSaved: LiveData<Boolean> = mutablePendingWorkoutSaved
    val recordSaveModel: LiveData<RecordSaveModel> = mutableRecordSaveModel

    /**
     * showTwoStats is true for types that are not trackable, and display stats are recomputed from
     * the already-updated model. postValue re-emits the model even when it is null.
     */
    fun updateActivityType(activityType: ActivityType) {
        mutableRecordSaveModel.value?.let { saveModel ->
            saveModel.showTwoStats = !activityTypeManagerHelper.isTrackableWorkout(activityType)
            saveModel.activityType = activityType
            saveModel.displayStats = recordSaveRepository.getWorkoutSaveStats(saveModel)
        }
        autoCompleteCalories()
        mutableRecordSaveModel.postValue(mutableRecordSaveModel.value)
    }

    /**
     * Does nothing unless both workout aggregates and an activity type exist. The active time is
     * truncated with toInt, and a null calorie result is stored as 0.
     */
    private fun autoCompleteCalories() {
        mutableRecordSaveModel.value?.workout?.aggregates?.let { workout ->
            val time = workout.getActiveTimeTotal()
            val distance = if (workout.distanceTotal != null) workout.distanceTotal else null
            recordSaveModel.value?.activityType?.let { activityType ->
                val calories = calorieCalculator.calculateCalories(distance, time.toInt(), activityType) ?: 0
                mutableRecordSaveModel.value?.caloriesBurned = calories
            }
        }
    }

    /**
     * Runs without waiting; the caller gets no result or error back.
     */
    fun saveImageToGallery(photoComposer: PhotoComposer) {
        viewModelScope.launch {
            recordSaveRepository.savePhotoToGallery(photoComposer)
        }
    }

    /**
     * Does nothing without a pending workout. The discard event is sent while the pending workout
     * still exists, and the disconnection counters are reset before the record is deleted.
     */
    suspend fun discardWorkout() {
        mutableRecordSaveModel.value?.pendingWorkout?.let { pendingWorkout ->
            recordSaveRepository.sendWorkoutDiscardEvent(mutableRecordSaveModel.value, pendingWorkout)
            recordStatsStorage.clearDisconnections()
            recordSaveRepository.deletePendingWorkout(pendingWorkout)
        }
    }

    /**
     * The new uri goes to the front and duplicates are ignored; ADD_PHOTOS_KEY is appended only if
     * missing, so [b, KEY] plus a gives [a, b, KEY]. Reassigning the same object notifies
     * observers and must happen on the main thread.
     */
    fun addPhoto(uri: String) {
        recordSaveModel.value?.apply {

            if (!photoUris.contains(uri)) {
                photoUris.add(0, uri)
            }

            if (!photoUris.contains(ADD_PHOTOS_KEY)) {
                photoUris.add(ADD_PHOTOS_KEY)
            }

            mutableRecordSaveModel.value = this
        }
    }

    /**
     * Replaces the whole list and appends ADD_PHOTOS_KEY last. Duplicates inside uris are kept,
     * and an empty list leaves only the key.
     */
    fun addPhotos(uris: ArrayList<String>) {
        recordSaveModel.value?.apply {
            photoUris.clear()
            photoUris.addAll(uris)
            photoUris.add(ADD_PHOTOS_KEY)
            mutableRecordSaveModel.value = this
        }
    }

    /**
     * Leaves ADD_PHOTOS_KEY as the only entry.
     */
    fun clearPhotos() {
        recordSaveModel.value?.apply {
            photoUris.clear()
            photoUris.add(ADD_PHOTOS_KEY)
            mutableRecordSaveModel.value = this
        }
    }

    /**
     * One instance is created per save call and bound to the model being saved.
     */
    inner class MyCreatePendingWorkoutCallback(val model: RecordSaveModel) :
        PendingWorkoutManager.CreatePendingWorkoutCallback {

        /**
         * pendingWorkout is stored before the analytics step because that step reads it back; the
         * saved flag is set last.
         */
        override fun onSuccess(dbWorkout: PendingWorkout) {
            model.pendingWorkout = dbWorkout
            val isAtlas = workoutAttributionHelper.isAtlasEquipped(model.workout?.workoutAttributionRefList)
            if (isAtlas) {
                sendWorkoutSavedAnalytics(model.pendingWorkout!!)
            }
            mutablePendingWorkoutSaved.value = true
        }

        /**
         * Logs an error and sends nothing when the workout has no info.
         */
        private fun sendWorkoutSavedAnalytics(dbWorkout: PendingWorkout) {

            val workoutInfo = dbWorkout.getWorkoutInfo()
            if (workoutInfo == null) {
                MmfLogger.error(RecordSaveViewModel::class.java, "Workout Info null, cannot send save analytic", UaLogTags.ATLAS, UaLogTags.WORKOUT)
            } else {

                val userGear = selectedGearManager.getUserGearForUserGearId(workoutInfo.userGearId)

                val analyticsBundle = HashMap<String, Any>()
                // The total is always included; each per-reason count is added only when it is
                // nonzero.
                analyticsBundle["total_disconnections"] = recordStatsStorage.totalDisconnections

                addDisconnectionProperty(analyticsBundle, "out_of_range_disconnections", recordStatsStorage.outOfRangeDisconnections)
                addDisconnectionProperty(analyticsBundle, "device_asleep_disconnections", recordStatsStorage.deviceAsleepDisconnections)
                addDisconnectionProperty(analyticsBundle, "connection_attempt_failure_disconnections", recordStatsStorage.connectionAttemptsFailed)
                addDisconnectionProperty(analyticsBundle, "connection_limit_disconnections", recordStatsStorage.connectionLimitDisconnections)
                addDisconnectionProperty(analyticsBundle, "unknown_reason_disconnections", recordStatsStorage.unknownDisconnections)

                // The stored total is updated with the workout end time before it is read on the
                // next line.
                recordStatsStorage.updateTotalTimeDisconnected(workoutInfo.endDateTime!!.time)
                val disconnectedDuration = recordStatsStorage.totalTimeDisconnected
                analyticsBundle["total_time_disconnected"] = disconnectedDuration
                // Duration in seconds from the millisecond difference. Example: 1,000 s and 100
                // disconnected gives 900, min(1000, 900) = 900, so 90.0 percent; a result of 0 or
                // less gives 0.0.
                val workoutDuration = (workoutInfo.endDateTime!!.time - workoutInfo.startDateTime!!.time) / 1000
                val disconnectedTimeInSeconds = workoutDuration - disconnectedDuration
                val connectedTimeInSeconds = Math.min(workoutDuration, disconnectedTimeInSeconds)
                val percentTimeConnected = if (connectedTimeInSeconds > 0) connectedTimeInSeconds / workoutDuration.toDouble() * 100 else 0.0

                MmfLogger.debug(RecordSaveViewModel::class.java, "shoe_workout_saved: disconnectedDuration: $disconnectedDuration percentTimeConnected: $percentTimeConnected")

                analyticsBundle["percent_time_connected"] = percentTimeConnected
                // Gear model and firmware are added only when gear matches the workout's
                // userGearId.
                userGear?.run {
                    analyticsBundle["shoe_model"] = this.gear.model
                    analyticsBundle["firmware_version"] = this.firmwareVersion
                }
                analyticsBundle["workout_distance"] = workoutInfo.distanceMeters!!
                analyticsBundle["workout_duration"] = workoutDuration
                val activityTypeGroup = activityTypeManagerHelper.getActivityTypeGroupFromId(workoutInfo.activityTypeId)
                analyticsBundle["activity_type"] = activityTypeGroup.name
                // Counters are cleared after being read, so the next event starts from zero.
                recordStatsStorage.clearDisconnections()

                DeviceManager.getAnalyticsCallback().trackEvent("shoe_workout_saved", analyticsBundle)
            }
        }

        /**
         * Zero counts are left out of the bundle.
         */
        private fun addDisconnectionProperty(analyticsBundle: MutableMap<String, Any>, key: String,
                                             disconnections: Int) {
            if (disconnections != 0) {
                analyticsBundle[key] = disconnections
            }
        }

        /**
         * Only reports failure; model.pendingWorkout is left as it was.
         */
        override fun onFailed() {
            // TODO: Show some popup maybe
            mutablePendingWorkoutSaved.value = false
        }
    }

    /**
     * Returns null when there is no model. The outcome arrives through pendingWorkoutSaved from
     * the callback, not through the Job.
     */
    fun saveWorkout(): Job? {
        return recordSaveModel.value?.run {
            viewModelScope.launch {
                val callback = MyCreatePendingWorkoutCallback(this@run)
                recordSaveRepository.saveWorkout(this@run, callback)
            }
        }
    }

    /**
     * The loaded model gets ADD_PHOTOS_KEY appended before it is posted, and the guard flag is
     * cleared after the post.
     */
    fun getWorkoutIncompleteWorkout() {
        if (!buildingIncompleteWorkout || recordManager.creatingPendingWorkout) {
            buildingIncompleteWorkout = true
            viewModelScope.launch {
                mutableRecordSaveModel.postValue(recordSaveRepository.getIncompleteWorkout().apply { photoUris.add(ADD_PHOTOS_KEY) })
                buildingIncompleteWorkout = false
            }
        }
    }

    /**
     * Needs a store URL, fewer than three prompts within a year, and either 40 days (3,456,000,000
     * ms) past the later of the last prompt and login, or a newer version code. An unset version
     * reads 0, so on first use any positive versionCode passes.
     */
    fun shouldShowAppRating(): Boolean {

        val now = mmfDateTime.systemTime
        val userLoginTime = userSettingsHelper.getUserLoginDate()
        val lastRatingTime = prefs.getLong(NEWEST_APP_RATING_DATE, 0)
        val lastVersionAppReviewed = prefs.getInt(PREF_RATE_APP_VERSION, 0)

        val googlePlayUrl = appStoreHelper.appStoreUrl

        return googlePlayUrl != null && !hasRatedThreeTimesThisYear() &&
                (now > (Math.max(lastRatingTime, userLoginTime) + 1000L * 60 * 60 * 24 * 40) || appConfig.versionCode > lastVersionAppReviewed)

    }

    /**
     * All three slots must fall between one year ago and now; an unset slot reads 0 and falls
     * outside, so fewer than three recorded prompts returns false.
     */
    private fun hasRatedThreeTimesThisYear(): Boolean {
        val three = prefs.getLong(OLDEST_APP_RATING_DATE, 0)
        val two = prefs.getLong(MIDDLE_APP_RATING_DATE, 0)
        val one = prefs.getLong(NEWEST_APP_RATING_DATE, 0)

        val now = mmfDateTime.date.time
        val cal = mmfDateTime.calendar
        cal.add(Calendar.YEAR, -1)
        val oneYearAgo = cal.timeInMillis

        return listOf(three, two, one).all { it in oneYearAgo..now }
    }

    /**
     * The reason is computed from the stored version code before it is overwritten below.
     */
    fun appRatingViewed(didRateApp: Boolean, viewedRatingPrompt: Boolean, contactedSupport: Boolean) {

        val lastVersionAppReviewedCode = prefs.getInt(PREF_RATE_APP_VERSION, 0)

        val reason = if (lastVersionAppReviewedCode < appConfig.versionCode) "new_app_version" else "days_requirement_met"

        analyticsManager.trackGenericEvent("app_rating_prompt_viewed", AnalyticsManager.mapOf(
                "reason_displayed", reason,
                "rating_submitted", didRateApp,
                "app_enjoyment", if(viewedRatingPrompt) "yes" else "no"
        ))

        if (contactedSupport) {
            analyticsManager.trackGenericEvent("contact_support_tapped", AnalyticsManager.mapOf(
                    "screen_name", "app_rating_prompt_viewed",
                    "user_type", "existing"
            ))
        }

        // Read before the edit so the slots shift: newest goes to middle, middle goes to oldest,
        // the old oldest is dropped, and now becomes newest.
        val one = prefs.getLong(NEWEST_APP_RATING_DATE, 0)
        val two = prefs.getLong(MIDDLE_APP_RATING_DATE, 0)

        prefs.edit()
                .putInt(PREF_RATE_APP_VERSION, appConfig.versionCode)
                .putLong(NEWEST_APP_RATING_DATE, mmfDateTime.systemTime)
                .putLong(MIDDLE_APP_RATING_DATE, one)
                .putLong(OLDEST_APP_RATING_DATE, two)
                .apply()
    }

    /**
     * Keys of the rating SharedPreferences file, plus the ADD_PHOTOS_KEY entry that the photo list
     * keeps.
     */
    companion object {
        const val ADD_PHOTOS_KEY = ""

        const val PREF_RATE_APP_NAME = "rateAppPref"
        const val PREF_RATE_APP_DATE = "rateAppDate"
        const val PREF_RATE_APP_VERSION = "rateAppVersion"
        const val NEWEST_APP_RATING_DATE = "latestAppRatingDate"
        const val MIDDLE_APP_RATING_DATE = "middleAppRatingDate"
        const val OLDEST_APP_RATING_DATE = "rateAppDateOldest"
    }
}
