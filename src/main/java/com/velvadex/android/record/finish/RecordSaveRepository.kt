/*
 * Loads the device's not-ready pending workout into a RecordSaveModel for the save screen, builds
 * the summary stats shown there, and writes the edited model back as a ready pending workout.
 * getIncompleteWorkout comes first: it fills the model from the PendingWorkout, its stored time
 * series and the converted SDK workout. saveWorkout later takes that same model, after its name,
 * notes, privacy, photos and activity type have been edited, and rebuilds the workout from it. The
 * discard, delete and photo export calls work from the same PendingWorkout or screen view. The
 * finished, discarded and saved analytics events each read the selected gear device's atlas state
 * at the moment they are sent.
 */
package com.velvadex.android.record.finish

import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.RouteNameFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.workout.WorkoutDebugSettingsManager
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.RecordAnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.DeletePendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri
import com.velvadex.android.device.DeviceManagerWrapper
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.android.record.finish.fragment.RecordSaveFragment
import com.velvadex.android.record.popups.content.PostWorkoutContentManager
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.social.DownloadBitmapProcess
import com.velvadex.android.trainingplan.TrainingPlanManager
import com.velvadex.android.trainingplan.TrainingPlanSettings
import com.velvadex.android.ui.widget.PhotoComposer
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.util.Convert
import com.ua.zenvenix.workout.WorkoutManager

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.model.fitnesssession.WorkoutContextId
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Every dependency is field-injected, so all lateinit fields must be set by injection before any
 * method runs; touching one earlier throws UninitializedPropertyAccessException.
 */
class RecordSaveRepository @Inject constructor() {

    @Inject lateinit var activityTypeManager: ActivityTypeManager
    @Inject lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var appConfig: AppConfig
    /**
     * The application context is used to read string resources for stat labels and to reach
     * TrainingPlanSettings during save analytics.
     */
    @Inject @ForApplication lateinit var appContext: BaseApplication
    @Inject lateinit var attachmentCompositionManager: AttachmentCompositionManager
    @Inject lateinit var deletePendingWorkout: DeletePendingWorkout
    @Inject lateinit var deviceManagerWrapper: DeviceManagerWrapper
    @Inject lateinit var dispatcherProvider: DispatcherProvider
    @Inject lateinit var distanceFormat: DistanceFormat
    @Inject lateinit var downloadBitmapProcess: DownloadBitmapProcess
    @Inject lateinit var durationFormat: DurationFormat
    @Inject lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk
    @Inject lateinit var paceSpeedFormat: PaceSpeedFormat
    @Inject lateinit var pendingWorkoutManager: PendingWorkoutManager
    @Inject lateinit var postWorkoutContentManager: PostWorkoutContentManager
    @Inject lateinit var recordEventAnalyticsManager: RecordAnalyticsManager
    @Inject lateinit var recordStatsStorage: RecordStatsStorage
    @Inject lateinit var rolloutManager: RolloutManager
    @Inject lateinit var routeNameFormat: RouteNameFormat
    @Inject lateinit var selectedGearManager: SelectedGearManager
    @Inject lateinit var trainingPlanManager: TrainingPlanManager
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var workoutAttributionHelper: WorkoutAttributionHelper
    @Inject lateinit var workoutConverter: WorkoutConverter
    @Inject lateinit var workoutDataSource: WorkoutDataSource
    @Inject lateinit var workoutDebugSettingsManager: WorkoutDebugSettingsManager
    @Inject lateinit var workoutManager: WorkoutManager
    @Inject lateinit var workoutNameFormat: WorkoutNameFormat

    /**
     * Always returns a fresh model, even when no pending workout exists or a UaException escapes;
     * fields not reached by then keep their defaults. All loading runs on the IO dispatcher, and
     * the return waits for withContext to finish.
     */
    suspend fun getIncompleteWorkout(): RecordSaveModel {
        val recordSaveModel = RecordSaveModel()
        withContext(dispatcherProvider.io()) {
            try {
                // Take the incomplete PendingSave
                val incompletePendingWorkout = pendingWorkoutManager.notReadyPendingWorkout
                if (incompletePendingWorkout != null) {
                    // The forced fatal error is applied only in non-release builds and only when
                    // the debug toggle is on.
                    if (!appConfig.isRelease) {
                        // DEBUG ONLY - In debug setting, force pending workout error when enabler is enabled
                        if (workoutDebugSettingsManager.isForceFatalErrorEnabled) {
                            incompletePendingWorkout.setFatalError(true)
                        }
                    }
                    // The pending workout is stored in the model first because fetchWorkoutPhotos
                    // reads it back from the model rather than from a parameter.
                    recordSaveModel.pendingWorkout =
                        incompletePendingWorkout
                    val workoutInfo =
                        incompletePendingWorkout.workoutInfo
                    if (workoutInfo != null) {
                        val localId = workoutInfo.localId
                        if (localId != null) {
                            // The time series is loaded by local id and stored on the model;
                            // getWorkoutSaveStats later checks whether it is empty to pick the
                            // stat layout. With no workoutInfo or no local id, it stays unset.
                            recordSaveModel.timeSeries =
                                workoutDataSource.getTimeSeries(localId)
                        }
                    }
                    // workoutInfo may be null here; it and its time series are passed on as they
                    // are.
                    val workout = workoutConverter.toUaSdkWorkout(
                        workoutInfo,
                        incompletePendingWorkout,
                        workoutInfo?.timeSeries
                    )
                    recordSaveModel.workout = workout
                    recordSaveModel.workoutName = workout.name
                    recordSaveModel.hasDefaultName = workout.isDefaultName
                    // Activity type is fetched only when the workout carries a type id.
                    // fetchActivityType can throw UaException; that is caught and logged here, so
                    // the remaining fields (privacy, calories, stats, photos) are still filled and
                    // the finished event is still sent.
                    workout.activityTypeRef?.id?.let {
                        try {
                            recordSaveModel.activityType = activityTypeManager.fetchActivityType(
                                ActivityTypeRef.getBuilder().setActivityTypeId(it).build()
                            )
                        } catch (uaException: UaException) {
                            MmfLogger.error(
                                RecordSaveRepository::class.java,
                                "Error fetching activity type",
                                uaException
                            )
                        }
                    }
                    // Falls back to PRIVATE when the workout has no privacy object or that object
                    // has no level.
                    recordSaveModel.privacy = workout.privacy?.level
                        ?: Privacy.Level.PRIVATE
                    recordSaveModel.caloriesBurned = workoutInfo?.caloriesBurned
                    // Stats are built only after the activity type, time series and calories are
                    // on the model, because getWorkoutSaveStats reads all three; built earlier,
                    // the pace would be formatted without an activity type.
                    recordSaveModel.displayStats = getWorkoutSaveStats(recordSaveModel)

                    fetchWorkoutPhotos(recordSaveModel)
                    // The finished event is sent only when a pending workout was found, and after
                    // the model is complete, so the event carries the converted workout.
                    sendWorkoutFinishedEvent(recordSaveModel, incompletePendingWorkout)
                } else {
                    MmfLogger.warn(
                        RecordSaveRepository::class.java,
                        "Error: RecordSaveRepository did not find any incomplete PendingSaves and that should never happen. Abort!",
                        UaLogTags.WORKOUT,
                        UaLogTags.SYNC
                    )
                }
            } catch (uaException: UaException) {
                // Catches any UaException from elsewhere in the block. The type fetch has its own
                // catch, so a failure there does not end up here. Fields filled before the throw
                // stay on the returned model.
                MmfLogger.error(
                    RecordSaveRepository::class.java,
                    "Error fetching activity type",
                    uaException
                )
            }
        }
        return recordSaveModel
    }

    /**
     * Copies the pending photo list and drops empty entries, so three entries with one empty give
     * a list of two. When the pending workout or its photo list is null, photoUris is left as it
     * was.
     */
    private fun fetchWorkoutPhotos(recordSaveModel: RecordSaveModel) {
        recordSaveModel.pendingWorkout?.photoList?.toList()?.filter {
            it.isNotEmpty()
        }?.let {
            recordSaveModel.photoUris = ArrayList(it)
        }
    }

    private fun sendWorkoutFinishedEvent(
        recordSaveModel: RecordSaveModel?,
        pendingWorkout: PendingWorkout
    ) {
        // The gear address is read when the event is sent, so a change of selected gear between
        // events is reflected.
        val address = selectedGearManager.selectedGearDeviceAddress
        val atlasState = deviceManagerWrapper.getAtlasState(address)
        recordEventAnalyticsManager.trackWorkoutFinished(
            recordSaveModel?.workout,
            pendingWorkout,
            "record_save",
            atlasState,
            userManager.currentUser
        )
    }

    /**
     * Returns an empty list when the workout or its aggregates are null. Otherwise it returns
     * three stats (distance, duration, pace) when a non-empty time series exists and showTwoStats
     * is false, else two (duration, calories). Each layout numbers its order fields from 0.
     */
    fun getWorkoutSaveStats(recordSaveModel: RecordSaveModel): List<RecordSaveStat> {
        val stats = mutableListOf<RecordSaveStat>()
        recordSaveModel.workout?.aggregates?.let { aggregates ->
            if (recordSaveModel.timeSeries?.isNotEmpty() == true && !recordSaveModel.showTwoStats) {
                // Distance is formatted from the aggregate total as a Double, with its label
                // including units.
                var formattedStat =
                    distanceFormat.format(aggregates.distanceTotal.toDouble(), false)
                var label = distanceFormat.getLabelWithUnits(true)
                stats.add(
                    RecordSaveStat(
                        displayString = formattedStat,
                        labelString = label,
                        order = 0
                    )
                )

                // Active time goes through Double to Int, so any fraction is dropped: 1805.7
                // becomes 1805 before formatting.
                formattedStat =
                    durationFormat.formatShort(aggregates.activeTimeTotal.toDouble().toInt())
                label = appContext.getString(R.string.duration)
                stats.add(
                    RecordSaveStat(
                        displayString = formattedStat,
                        labelString = label,
                        order = 1
                    )
                )

                // Pace is the reciprocal of average speed: a speedAvg of 2.5 gives 0.4, time per
                // unit distance. A zero average speed gives Double Infinity rather than an
                // exception, and that value is passed to the formatter.
                formattedStat = paceSpeedFormat.format(
                    1 / aggregates.speedAvg.toDouble(),
                    recordSaveModel.activityType,
                    true,
                    false
                )
                label = paceSpeedFormat.getPaceLabel(appContext, useUnitAbbr = true, isPlural = true)
                stats.add(
                    RecordSaveStat(
                        displayString = formattedStat,
                        labelString = label,
                        order = 2
                    )
                )
            } else {
                var formattedStat =
                    durationFormat.formatShort(aggregates.activeTimeTotal.toDouble().toInt())
                var label = appContext.getString(R.string.duration)
                stats.add(
                    RecordSaveStat(
                        displayString = formattedStat,
                        labelString = label,
                        order = 0
                    )
                )

                // Calories are shown as the raw toString text of caloriesBurned, with no number
                // formatting.
                formattedStat = recordSaveModel.caloriesBurned.toString()
                label = appContext.getString(R.string.calories)
                stats.add(
                    RecordSaveStat(
                        displayString = formattedStat,
                        labelString = label,
                        order = 1
                    )
                )
            }
        }
        return stats
    }

    /**
     * Called from outside when the user discards; it mirrors sendWorkoutFinishedEvent. A null
     * model passes a null workout to the tracker.
     */
    fun sendWorkoutDiscardEvent(recordSaveModel: RecordSaveModel?, pendingWorkout: PendingWorkout) {
        val address = selectedGearManager.selectedGearDeviceAddress
        val atlasState = deviceManagerWrapper.getAtlasState(address)
        recordEventAnalyticsManager.trackWorkoutDiscarded(
            recordSaveModel?.workout,
            pendingWorkout,
            "record_save",
            atlasState,
            userManager.currentUser
        )
    }

    /**
     * Deletes only when the pending workout has workoutInfo; otherwise nothing happens and no
     * error is raised.
     */
    suspend fun deletePendingWorkout(pendingWorkout: PendingWorkout) {
        withContext(dispatcherProvider.io()) {
            pendingWorkout.workoutInfo?.let {
                deletePendingWorkout.delete(pendingWorkout)
            }
        }
    }

    /**
     * Renders the view to a bitmap, writes it to the cache, then copies from the returned cache
     * URI into Downloads. The order is fixed because the second write needs the first's URI. A
     * null bitmap skips both writes.
     */
    suspend fun savePhotoToGallery(photoComposer: PhotoComposer) {
        withContext(dispatcherProvider.io()) {
            val photoBitmap = downloadBitmapProcess.createBitmapFromView(photoComposer)
            photoBitmap?.let {
                val photoCacheUri = downloadBitmapProcess.downloadBitmapToCache(photoBitmap)
                downloadBitmapProcess.downloadBitmapToDownloads(photoCacheUri)
            }
        }
    }

    /**
     * Expects a model filled by getIncompleteWorkout and then edited. The callback is handed to
     * createPendingWorkout unchanged.
     */
    suspend fun saveWorkout(
        recordSaveModel: RecordSaveModel,
        createPendingWorkoutCallback: PendingWorkoutManager.CreatePendingWorkoutCallback
    ) {
        withContext(dispatcherProvider.io()) {
            // Enable post workout content
            postWorkoutContentManager.isEnabled = true

            // Build workout
            val workoutBuilder =
                workoutManager.getWorkoutBuilderUpdate(recordSaveModel.workout, false).apply {
                    // Values from the model overwrite those of the builder created from the
                    // existing workout. The activity type is null when none was fetched.
                    setActivityType(recordSaveModel.activityType?.ref)
                    setName(recordSaveModel.workoutName)
                    setNotes(recordSaveModel.notes)
                    setPrivacy(recordSaveModel.privacy)
                    setIsDefaultName(recordSaveModel.hasDefaultName)
                }

            // Everything below runs only when the model holds a workout. Inside, workout keeps the
            // instance from before the rebuild, so the reference keys used below come from it.
            recordSaveModel.workout?.let { workout ->
                if (workout.contexts?.isEmpty() != false) {
                    // The check isEmpty() != false is true both for null and for empty contexts,
                    // so either case gets a single default context id; otherwise the existing
                    // contexts are kept.
                    workoutBuilder.setContexts(listOf(PURIBuilder.buildId(WorkoutContextId)))
                } else {
                    workoutBuilder.setContexts(workout.contexts)
                }
                // Calories are converted to joules; a null calorie count is passed through as a
                // null Double.
                workoutBuilder.setMetabolicEnergyTotal(Convert.caloriesToJoules(recordSaveModel.caloriesBurned?.toDouble()))

                // The model's workout is replaced by the rebuilt one, which is what
                // fromUaSdkWorkout and the save analytics receive.
                recordSaveModel.workout = workoutBuilder.build()
                recordSaveModel.pendingWorkout?.setPhotos(recordSaveModel.photoUris)
                // Photos are attached and the workout flagged ready before createPendingWorkout
                // receives it.
                recordSaveModel.pendingWorkout?.setReady(true)

                // The composition and its photo URIs are stored only when photoInfo is non-null
                // and non-empty; isNullOrEmpty alone already covers both cases.
                if (recordSaveModel.pendingWorkout?.photoInfo != null && !recordSaveModel.pendingWorkout?.photoInfo.isNullOrEmpty()) {
                    attachmentCompositionManager.storeCompositionInDatabase(
                        appContext,
                        recordSaveModel.composition, workout.referenceKey
                    )

                    // The photo list used for the composition is saved keyed by the workout's
                    // reference key, so it can be matched to that workout later.
                    val pendingWorkoutPhotoUri = PendingWorkoutPhotoUri().also {
                        // Cache the photo URIs that are used for the composition
                        it.setPhotos(recordSaveModel.pendingWorkout?.photoList)
                        it.workoutRef = workout.referenceKey
                    }
                    workoutDataSource.savePendingWorkoutPhotoUri(pendingWorkoutPhotoUri)
                }

                // Attach training plan
                trainingPlanManager.saveWorkout(workout.referenceKey)

                // Create pending workout
                pendingWorkoutManager.createPendingWorkout(
                    recordSaveModel.pendingWorkout,
                    workoutConverter.fromUaSdkWorkout(recordSaveModel.workout),
                    createPendingWorkoutCallback
                )

                // Send events and cleanup
                val address = selectedGearManager.selectedGearDeviceAddress
                // Save analytics are tracked after createPendingWorkout is called, with the atlas
                // state read at this point.
                trackSaveAnalytics(recordSaveModel, deviceManagerWrapper.getAtlasState(address))
                // The training plan session is cleared last, after trackSaveAnalytics has read
                // TrainingPlanSettings.
                trainingPlanManager.clearCurrentSession(null)
            }
        }
    }

    /**
     * The final flag reports whether TrainingPlanSettings holds a current session href. The screen
     * name sent is RecordSaveFragment's class name, and the pending workout may be null.
     */
    private fun trackSaveAnalytics(
        recordSaveModel: RecordSaveModel,
        atlasState: String
    ) {
        recordEventAnalyticsManager.trackWorkoutSaved(
            recordSaveModel.workout,
            recordSaveModel.pendingWorkout,
            recordSaveModel.hasDefaultName,
            RecordSaveFragment::class.java.name,
            atlasState,
            userManager.currentUser,
            TrainingPlanSettings.getInstance(appContext).currentSessionHRef != null
        )
    }
}
