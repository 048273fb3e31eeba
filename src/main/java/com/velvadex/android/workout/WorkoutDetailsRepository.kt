/*
 * Resolves and loads everything a workout details screen shows, and performs the edits and social
 * actions that screen offers. Most suspend methods move their work onto dispatcherProvider.io(),
 * and several hand the repository itself to loadWorkout, loadActivityStory and similar functions.
 * getWorkoutFromReferenceKey finds a workout by trying, in order, the memory cache, the pending
 * workout database, the server by id, server lists queried from local WorkoutInfo, and a workout
 * built from local data. The split interval is stored in shared preferences kept per user and is
 * copied onto the shared splitsGraphController by getSplits and updateSplitInterval. Pending photo
 * URIs are kept in workoutDataSource under a key taken from the workout.
 */
package com.velvadex.android.workout

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle

import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.social.LikeCommentHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.cache.WorkoutMemoryCache
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.settings.voice.VoiceSettings
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutInfo
import com.velvadex.android.dal.workouts.WorkoutInfoDao
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.PendingWorkoutsDao
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.dal.workouts.pendingphotouri.PendingWorkoutPhotoUri
import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.graphs.splits.SplitsGraphController
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.gymworkouts.GymWorkoutManager
import com.velvadex.android.media.MediaEmitter
import com.velvadex.android.media.MediaUploadManager
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.android.trainingplan.AbstractTrainingPlanCalendarBase
import com.velvadex.android.workout.adapter.module.WorkoutDetailsHeaderModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import com.velvadex.android.workout.coaching.FormCoachingEligibilityHelper
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEligibilityChecker
import com.velvadex.android.workout.photo.WorkoutPhotoUploadScheduler
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.Attachment
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearManager
import com.ua.zenvenix.gear.user.UserGearRef
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionListRef
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.ua.zenvenix.internal.weather.WeatherManager
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManager
import com.ua.zenvenix.internal.weather.association.WeatherAssociationRef
import com.ua.zenvenix.moderation.ModerationManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.user.UserRef
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutListRef
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager

import dagger.hilt.android.qualifiers.ApplicationContext

import io.uacf.core.api.UacfApiException
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

import java.util.Calendar
import java.util.Date
import java.util.Objects

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The constructor is empty and every collaborator is field-injected, so the lateinit fields are
 * filled only after construction; reading one before injection finishes throws
 * UninitializedPropertyAccessException.
 */
class WorkoutDetailsRepository @Inject constructor() {

    @Inject
    internal lateinit var activityTypeManager: ActivityTypeManager

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var activityStoryManager: ActivityStoryManager

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var gymWorkoutManager: GymWorkoutManager

    @Inject
    internal lateinit var routeManager: RouteManager

    @Inject
    internal lateinit var workoutManager: WorkoutManager

    @Inject
    lateinit var pendingWorkoutsDao: PendingWorkoutsDao

    @Inject
    lateinit var eligibilityHelper: FormCoachingEligibilityHelper

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var workoutAttributionHelper: WorkoutAttributionHelper

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    lateinit var likeCommentHelper: LikeCommentHelper

    @Inject
    lateinit var weatherManager: WeatherManager

    @Inject
    lateinit var weatherAssociationManager: WeatherAssociationManager

    @Inject
    lateinit var splitsGraphController: SplitsGraphController

    @Inject
    lateinit var syncDataEmitter: SyncDataEmitter

    @Inject
    lateinit var moderationManager: ModerationManager

    @Inject
    lateinit var uacfAuthProvider: UacfAuthProvider

    @Inject
    lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var userGearManagaer: UserGearManager

    @Inject
    lateinit var gaitCoachingManager: GaitCoachingManager

    @Inject
    lateinit var workoutInfoDao: WorkoutInfoDao

    @Inject
    lateinit var pendingWorkoutManager: PendingWorkoutManager

    @Inject
    lateinit var workoutConverter: WorkoutConverter

    @Inject
    lateinit var workoutDataSource: WorkoutDataSource

    @Inject
    lateinit var trainingPlanSessionManager: TrainingPlanSessionManager

    @Inject
    internal lateinit var mediaUploadManager: MediaUploadManager

    @Inject
    internal lateinit var mediaEmitter: MediaEmitter

    /**
     * The application context is used only by getPrefs to open the per-user split preferences
     * file.
     */
    @ApplicationContext
    @Inject
    internal lateinit var appContext: Context

    @Inject
    lateinit var workoutPhotoUploadEligibilityChecker: WorkoutPhotoUploadEligibilityChecker

    @Inject
    lateinit var workoutPhotoUploadScheduler: WorkoutPhotoUploadScheduler

    @Inject
    lateinit var voiceSettingsDataSource: VoiceSettingsDataSource

    /**
     * Every suspend wrapper in this class switches to io() from this provider before it touches
     * managers, DAOs or preferences.
     */
    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    /**
     * This is not injected and defaults to false. Nothing in this class assigns it, and getSplits
     * passes it straight to getSplitGraphData.
     */
    internal var shouldUseUaColor: Boolean = false

    /**
     * getWorkout(ref) and getWorkoutFromReferenceKey read this cache before they make any database
     * or network call.
     */
    @Inject
    lateinit var workoutMemoryCache: WorkoutMemoryCache

    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat

    /**
     * Looks for a server workout whose referenceKey matches, searching the current user's workouts
     * that started before now, newest first. It returns null when the list fetch failed or nothing
     * matched.
     */
    private suspend fun getSyncedWorkout(referenceKey: String): Workout? = withContext(dispatcherProvider.io()) {
        // Date() is taken at call time, so workouts with a start time in the future are left out
        // of the query.
        val listRef = WorkoutListRef.getBuilder()
            .setUser(userManager.currentUserRef)
            .setStartedBefore(Date()).setWorkoutOrder(WorkoutListRef.WorkoutOrder.LATEST_FIRST).build()

        val workoutList = getWorkoutListFromRef(
            listRef,
            CachePolicy.CACHE_ELSE_NETWORK
        )

        // workoutList is null only when getWorkoutListFromRef caught a UaException.
        workoutList?.let {
            val syncedWo = getWorkoutInList(
                workoutList,
                referenceKey
            )
            return@withContext syncedWo
        }

        return@withContext null
    }

    /**
     * Gets the activity story for a given workout.
     *
     * @param workout the workout to fetch an activity story for
     */
    suspend fun getActivityStory(workout: Workout): ActivityStory? = withContext(dispatcherProvider.io()) {
        // The repository itself is passed so that loadActivityStory can call back into it.
        return@withContext loadActivityStory(workout, this@WorkoutDetailsRepository)
    }

    /**
     * @param ref The Workout Ref to get the Workout for.
     * @return A Workout for the ref passed in.  This will first try to get the workout from the cache.
     * If not available it will make a network request
     */
    suspend fun getWorkout(ref: WorkoutRef): Workout? {
        // The memory cache is keyed by the server ref id here, while getWorkoutFromReferenceKey
        // reads it with a reference key.
        val cachedWorkout = workoutMemoryCache.get(ref.id)

        // A cached workout is used only when it has time series data loaded. A cached summary
        // without that data falls through to a fetch that prefers the network and falls back to
        // the cache.
        if (cachedWorkout != null && cachedWorkout.hasTimeSeries() && (cachedWorkout.timeSeriesData != null)) {
            return cachedWorkout
        }
        return getWorkout(ref, CachePolicy.NETWORK_ELSE_CACHE)
    }


    /**
     * Turns locally stored WorkoutInfo into a server list query. The query is narrowed by user,
     * gear, activity type and start window, and each filter is applied only when its field is
     * non-null.
     */
    private fun buildListRefFromWorkoutInfo(info: WorkoutInfo) : WorkoutListRef {
        val builder = WorkoutListRef.getBuilder()

        // When the info carries no user id, the query falls back to the signed-in user.
        val userRef = info.userId?.let { userId ->
            UserRef.getBuilder()
                .setId(userId)
                .build()
        } ?: userManager.currentUserRef

        builder.setUser(userRef)

        info.userGearId?.let { userGearId ->
            builder.setUserGear(UserGearRef.getBuilder().setGearId(userGearId).build())
        }

        info.activityTypeId?.let { activityTypeId ->
            builder.setActivityTypes(
                ActivityTypeRef.getBuilder()
                    .setActivityTypeId(activityTypeId)
                    .build()
            )
        }

        // One millisecond is taken off the stored start time. For example, a start of 10:00:00.000
        // becomes a lower bound of 09:59:59.999, so a workout that began exactly at the stored
        // time still lies inside a strict "started after" bound.
        info.startDateTime?.let { start ->
            builder.setStartedAfter(Date(start.time - 1))
        }

        // The stored end time becomes the upper bound on the start time, so the window runs from
        // just before the start to the end.
        info.endDateTime?.let { end ->
            builder.setStartedBefore(end)
        }


        return builder.build()
    }

    /**
     * Builds and returns a RouteRef with additional builder parameters defined
     *
     * @return the route ref to fetch a detailed route with
     */
    private fun buildRouteRef(ref: RouteRef): RouteRef {
        // Only the id is carried over from the incoming ref, and the "detailed" field set is added
        // on top of it.
        return RouteRef.getBuilder()
            .setId(ref.id)
            .setFieldSet("detailed")
            .build()
    }

    /**
     * Builds a workout from local data only; the repository is handed to loadWorkoutFromLocalId.
     */
    private suspend fun createWorkoutFromLocalId(info: WorkoutInfo?): Workout? = withContext(dispatcherProvider.io()) {
        return@withContext loadWorkoutFromLocalId(info, this@WorkoutDetailsRepository)
    }

    /**
     * Gets an activity story. This function first checks for an activity story passed via a bundle, otherwise
     * gets it from the workout passed in.
     *
     * @param workout the workout to get details for
     * @param bundle  the bundle to retrieve the activity story from
     */
    internal suspend fun getActivityStory(workout: Workout, bundle: Bundle): ActivityStory? {
        // A story the caller already placed in the bundle under ACTIVITY_STORY_KEY is returned as
        // it is, which avoids a fetch.
        val activityStoryFromBundle: ActivityStory? = bundle.getParcelable<ActivityStory>(ACTIVITY_STORY_KEY)
        if (activityStoryFromBundle != null) {
            return activityStoryFromBundle
        } else {
            return getActivityStory(workout)
        }
    }

    private fun getPrefs(): SharedPreferences {
        val currentUser = userManager.getCurrentUser()
        // The file name starts with the current user's id, so each user keeps their own split
        // interval. With no current user, the string template writes "null" in front of the name.
        val fileName = "${currentUser?.id}SplitsGraphHelperPreferences"
        return appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }


    /**
     * Uses the WorkoutInfo filters to find the synced server copy of a local workout. The info!!
     * assertion throws if info is null, and the result is null when info has no localId.
     */
    private suspend fun getSyncedWorkout(info: WorkoutInfo?): Workout?  = withContext(dispatcherProvider.io()) {
        val listRef = buildListRefFromWorkoutInfo(info!!)

        val workoutList = getWorkoutListFromRef(
            listRef,
            CachePolicy.CACHE_ELSE_NETWORK
        )

        // A match is a server workout whose referenceKey equals the local id.
        workoutList?.let {
            info.localId?.let { localId ->
                getWorkoutInList(workoutList, localId)
            }?.let { syncedWo ->
                return@withContext syncedWo
            }
            }


        return@withContext null
    }


    /**
     * Gets user gear.
     *
     * @param workout the workout to get the gear ref to fetch
     */
    internal suspend fun getUserGear(workout: Workout): UserGear? = withContext(dispatcherProvider.io()) {
        // The repository is handed to loadUserGear, which does the fetch.
        return@withContext loadUserGear(workout, this@WorkoutDetailsRepository)
    }


    /**
     * This method is not suspend and does not change dispatcher, so both fetches run on the
     * caller's thread. Its results are written into params rather than returned, and it stops
     * early when the workout has no id.
     */
    internal fun getWeather(params: WorkoutDetailsModuleParams) {
        if (params.workout.ref.id.isNullOrEmpty()) {
            return
        }

        // The association ref is a path built from the workout id with a trailing slash.
        val ref = WeatherAssociationRef("/v7.2/weather/workout_association/" + params.workout.ref.id + "/")
        try {
            val weatherAssociation = weatherAssociationManager.fetchWeatherAssociation(ref, CachePolicy.CACHE_ELSE_NETWORK)
            if (weatherAssociation != null) {
                params.weatherAssociation = weatherAssociation
                // The weather itself is fetched only when the association points to a weather
                // entity.
                if(weatherAssociation.weatherRef!==null) {
                    val weather = weatherManager.fetchWeather(weatherAssociation.weatherRef!!)
                    params.weather = weather
                }
            }
        } catch (e: UaException) {
            // A failure in either fetch ends up here. If the second fetch fails, params may
            // already hold the association while params.weather stays unset.
            MmfLogger.error(WorkoutDetailsRepository::class.java, "Error fetching weather", e)
        }

    }



    /**
     * The repository is handed to loadWorkoutFromPendingWorkout.
     */
    private suspend fun getWorkoutFromPendingWorkout(info: WorkoutInfo?) : Workout? = withContext(dispatcherProvider.io()) {
        return@withContext loadWorkoutFromPendingWorkout(info, this@WorkoutDetailsRepository)
    }


    /**
     * Takes a key identifying a workout as used in saved preferences, ie the reference key or id,
     * and tries to build a Workout to display in the next screen fragment
     *
     * @param referenceKey
     * @return Workout, or null if none could be found
     */
    suspend fun getWorkoutFromReferenceKey(referenceKey: String): Workout? = withContext(dispatcherProvider.io()) {
        // Check if cache has this workout
        val cachedRest = workoutMemoryCache.get(referenceKey)
        // Each fallback below returns the first non-null workout it finds. The memory cache keyed
        // by reference key is checked first, and a hit returns before any database lookup.
        if (cachedRest != null) {
            return@withContext workoutMemoryCache.get(referenceKey)
        }
        // Check in local DB
        workoutInfoDao.getWorkoutInfoByLocalId(referenceKey)?.let { workoutInfo ->

            // Try to get from pending workout database
            getWorkoutFromPendingWorkout(workoutInfo)?.let { workout ->
                return@withContext workout
            }

            // Try fetching remotely if it's not pending sync
            workoutInfo.workoutId?.let { workoutId ->
                val ref = WorkoutRef.getBuilder().setId(workoutId).build()

                // This one-argument overload checks the memory cache again, this time by server
                // id, and then fetches with NETWORK_ELSE_CACHE.
                getWorkout(ref)?.let { workout ->
                    return@withContext workout
                }
            }


            // If the workout has synced (ie exists in user's history on the server), try finding it via reference key
            getSyncedWorkout(workoutInfo)?.let { workout ->
                return@withContext workout
            }

            // If workout hasn't synced yet try constructing a fake workout object
            // using the data we have locally
            createWorkoutFromLocalId(workoutInfo)?.let { workout ->
                return@withContext workout
            }

        }

        // See if the workout has synced and has a real ID
        getSyncedWorkout(referenceKey)?.let { workout ->
            return@withContext workout
        }

        // At this point we don't have the data or workout object locally, and the workout hasn't even synced yet
        return@withContext null
    }

    /**
     * Scans the list for workouts whose referenceKey matches and stops at the first match that has
     * a source. For example, in [A(source null), B(source set)] it keeps A, moves on to B and
     * returns B. If no match has a source, the last match in list order is returned, and if
     * nothing matches the result is null.
     */
    private fun getWorkoutInList(workoutList: EntityList<Workout>, referenceKey: String): Workout? {
        var syncedWorkout: Workout? = null

        for (workout in workoutList.all) {
            if (workout.referenceKey == referenceKey) {
                syncedWorkout = workout
                if (workout.source != null) { // prefer a match that has its source set
                    break
                }
            }
        }

        return syncedWorkout
    }

    /**
     * Gets the list of user workouts from MO based on the user ref and cache policy
     *
     * @return An EntityList of Workouts. Returns null on exception
     */
    private suspend fun getWorkoutListFromRef(ref: WorkoutListRef, cachePolicy: CachePolicy): EntityList<Workout>? = withContext(dispatcherProvider.io()) {
        var workoutList: EntityList<Workout>? = null
        try {
            workoutList = workoutManager.fetchWorkoutList(ref, cachePolicy)
        } catch (e: UaException) {
            MmfLogger.error(WorkoutDetailsRepository::class.java, "Failed to retrieve workout List", e, LogTags.WORKOUT, LogTags.NETWORK)
        }

        return@withContext workoutList
    }

    /**
     * Fetches the fitness session for the given id.
     *
     * @return the fitness session, or null if fetching it failed
     */
    internal fun getWorkoutRoutine(fitnessSessionId: String): UacfFitnessSession? {
        // Unlike most methods here it does not switch dispatcher, so the SDK call runs on the
        // caller's thread. It returns null when UacfApiException is thrown.
        var workoutRoutine: UacfFitnessSession? = null
        try {
            workoutRoutine = fitnessSessionServiceSdk.getFitnessSession(
                fitnessSessionId,
                UacfCachePolicy.NETWORK_ELSE_CACHE
            )
        } catch (e: UacfApiException) {
            // The caught exception is not passed to the logger, so only this message is recorded.
            MmfLogger.error(this.javaClass, "Encountered exception trying to fetch fitness session")
        }
        return workoutRoutine
    }

    /**
     * The pending photo key prefers the reference key and falls back to the ref id. When both are
     * null, each pending photo method returns without writing anything.
     */
    private fun pendingPhotoKey(workout: Workout?): String? = workout?.referenceKey ?: workout?.ref?.id

    /**
     * The eligibility check runs first. An ineligible workout gets BlockedByLimit without any
     * network call, and an eligible one is updated on the server with a photo attachment before
     * the upload is queued.
     */
    suspend fun addPhotoToWorkout(workout: Workout, activityStory: ActivityStory?, photoUri: Uri): AddPhotoResult? = withContext(dispatcherProvider.io()) {
        val eligibility = workoutPhotoUploadEligibilityChecker.evaluate(workout, activityStory)
        if (!eligibility.isEligible) {
            MmfLogger.warn(
                WorkoutDetailsRepository::class.java,
                "addPhotoToWorkout blocked by eligibility workoutId=" + workout.ref?.id +
                    " referenceKey=" + workout.referenceKey +
                    " existing=" + eligibility.existingCount +
                    " pending=" + eligibility.pendingCount +
                    " max=5" +
                    " photoUri=" + photoUri.toString()
            )
            return@withContext AddPhotoResult.BlockedByLimit
        }
        val workoutUpdate = workoutManager.getWorkoutBuilderUpdate(workout, false)
        workoutUpdate.addAttachment(Attachment.Type.PHOTO)
        // This local copy with the attachment added is what Success carries; the server's response
        // is not returned.
        val workoutWithAttachment = workoutUpdate.build() as Workout
        return@withContext try {
            // A UaException thrown by the update lands in the catch below and yields Failed.
            val serverWorkout: Workout? = workoutManager.updateWorkout(workoutUpdate.build() as Workout)
            // A missing server workout or ref throws a UaException before uploadPhoto runs, so it
            // is caught here.
            val ref = (serverWorkout?.ref as? WorkoutRef) ?: throw UaException("Server returned no workout ref")
            // The upload is queued under the id returned by the server, together with the server's
            // referenceKey, which may be null.
            uploadPhoto(ref, serverWorkout?.referenceKey, photoUri)
            AddPhotoResult.Success(Objects.requireNonNull(workoutWithAttachment))
        } catch (e: UaException) {
            MmfLogger.error(WorkoutDetailsRepository::class.java, "WorkoutDetailsFragmentKotlin Error updating workout", e)
            AddPhotoResult.Failed(e)
        }
    }

    /**
     * Reads the stored URI list, drops empty strings, appends the new URI and saves a new record
     * under the same key. For example, stored ["a", "", "b"] plus "c" is saved as ["a", "b", "c"].
     * Adding the same URI twice stores it twice.
     */
    suspend fun appendPendingPhotoUri(workout: Workout, photoUri: Uri) {
        withContext(dispatcherProvider.io()) {
            val key = pendingPhotoKey(workout) ?: return@withContext
            val existing = workoutDataSource.getPendingWorkoutPhotoUri(key)
            val currentUris = existing?.photoList?.filter { it.isNotEmpty() }?.toMutableList() ?: mutableListOf()
            currentUris.add(photoUri.toString())

            val pendingPhotoUri = PendingWorkoutPhotoUri()
            pendingPhotoUri.workoutRef = key
            pendingPhotoUri.setPhotos(currentUris.toTypedArray())
            workoutDataSource.savePendingWorkoutPhotoUri(pendingPhotoUri)
        }
    }

    /**
     * The list is cleared by saving an empty array under the key, not by deleting the record.
     */
    suspend fun clearPendingPhotoUris(workout: Workout) {
        withContext(dispatcherProvider.io()) {
            val key = pendingPhotoKey(workout) ?: return@withContext
            val pendingPhotoUri = PendingWorkoutPhotoUri()
            pendingPhotoUri.workoutRef = key
            pendingPhotoUri.setPhotos(arrayOf())
            workoutDataSource.savePendingWorkoutPhotoUri(pendingPhotoUri)
        }
    }

    /**
     * A failure is only logged, so the caller gets no signal that the comment was not created.
     */
    suspend fun createComment(comment: String, activityStory: ActivityStory) {
        withContext(dispatcherProvider.io()) {
            try {
                activityStoryManager.createComment(comment, activityStory.ref, null)
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "Error Creating Comment",
                    e,
                    LogTags.WORKOUT,
                    LogTags.NETWORK
                )
            }
        }
    }

    /**
     * As with comments, a failure here is only logged and the method returns normally.
     */
    suspend fun deleteStory(activityStoryRef: EntityRef<ActivityStory>) {
        withContext(dispatcherProvider.io()) {
            try {
                activityStoryManager.deleteStory(activityStoryRef)
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "Error Deleting story",
                    e,
                    LogTags.WORKOUT,
                    LogTags.NETWORK
                )
            }
        }
    }

    /**
     * Deletes the workout from MO.
     */
    suspend fun deleteWorkout(ref: WorkoutRef) : Boolean {
        // The value starts as true and is replaced by what deleteWorkoutOnIo returns; any
        // exception it throws reaches the caller.
        var success = true

        withContext(dispatcherProvider.io()) {
            success = async {
                deleteWorkoutOnIo(
                    this@WorkoutDetailsRepository,
                    ref
                )
            }.await()
        }

        return success
    }

    /**
     * Gets the comments for the activity story
     */
    suspend fun getActivityStoryComments(activityStory: ActivityStory): List<ActivityStory> =
        withContext(dispatcherProvider.io()) {
            // The repository is handed to loadActivityStoryComments.
            loadActivityStoryComments(activityStory, this@WorkoutDetailsRepository)
        }

    /**
     * Gets the activity type from the workout ref. If the activity type ref comes back null log a
     * message and return null.
     *
     * @return an activity type or null if the workout has no ref
     */
    fun getActivityType(workout: Workout): ActivityType? {
        // This is not suspend and runs on the caller's thread, and exceptions from
        // fetchActivityType are not caught here.
        val activityTypeRef = workout.activityTypeRef
        if (activityTypeRef != null) {
            return activityTypeManager.fetchActivityType(activityTypeRef)
        } else {
            MmfLogger.debug(WorkoutDetailsRepository::class.java, "workout.activityTypeRef=null")
        }

        return null
    }

    /**
     * The same params instance is always returned, and whatever loadAllWorkoutInfo returns is
     * ignored. Callers therefore see only the changes that loading makes to that object.
     */
    suspend fun getAllWorkoutInfo(params: WorkoutDetailsModuleParams) : WorkoutDetailsModuleParams {
        withContext(dispatcherProvider.io()) {
            return@withContext loadAllWorkoutInfo(params, this@WorkoutDetailsRepository)
        }
        return params
    }

    /**
     * Fetches the route of the workout.
     *
     * @return the route, or null if there is none or fetching it failed
     */
    fun getRoute(workout: Workout): Route? {
        // It returns the route on success, or null when there is no route ref, the fetch returns
        // null, or a UaException is thrown. It runs on the caller's thread.
        val routeRef = workout.getRouteRef()
        if (routeRef != null) {
            try {
                val route = routeManager.fetchRoute(buildRouteRef(routeRef), CachePolicy.CACHE_ELSE_NETWORK)

                if (route != null) {
                    return route
                }
            } catch (e: UaException) {
                MmfLogger.error(WorkoutDetailsRepository::class.java, "Error fetching route, return null", e)
                return null
            }
        }
        // This line is reached both when the workout has no route ref and when the fetch returned
        // null, so the same debug message covers both cases.
        MmfLogger.debug(WorkoutDetailsRepository::class.java, "workout.routeRef=null")

        return null
    }

    /**
     * The stored interval defaults to AUTOMATIC's value, and the loop maps the stored int back to
     * the enum. A stored value that matches no interval also becomes AUTOMATIC.
     */
    suspend fun getSplits(workout: Workout, activityType: ActivityType): List<SplitsGraphData> = withContext(dispatcherProvider.io()) {
        val splitIntervalFromShared: Int =
            getPrefs().getInt("interval", SplitInterval.AUTOMATIC.toInt())
        var splitInterval: SplitInterval? = null
        for (interval in SplitInterval.values()) {
            if (interval.toInt() == splitIntervalFromShared) {
                splitInterval = interval
                break
            }
        }
        // The interval and the training plan repetitions are set on the shared controller before
        // getSplitsGraphConfigs runs. Because the controller is a shared field,
        // updateSplitInterval changes the same state.
        splitsGraphController.splitInterval = splitInterval ?: SplitInterval.AUTOMATIC
        splitsGraphController.trainingPlanReps = getTrainingPlanReps(workout)
        val splitsGraphConfigs = splitsGraphController.getSplitsGraphConfigs(workout, activityType)
        // With no current user the result is an empty list; inside this branch the currentUser!!
        // assertion relies on hasCurrentUser having returned true.
        if (userManager.hasCurrentUser()) {
            val currentUser = userManager.getCurrentUser()
            return@withContext splitsGraphController.getSplitGraphData(
                workout,
                splitsGraphConfigs,
                currentUser!!,
                shouldUseUaColor,
                splitsGraphController.shouldDisplaySpeed(activityType)
            )
        }

        return@withContext emptyList()
    }

    /**
     * Queries training plan sessions for a one-day window, from the day the workout started to the
     * next day. It returns the repetitions of the first exercise in the session linked to this
     * workout, or an empty list if no session is linked or the fetch returned null.
     */
    fun getTrainingPlanReps(workout: Workout): List<TrainingPlanRepetition> {
        val myCalendar = Calendar.getInstance()
        myCalendar.time = workout.startTime
        val startDate =
            AbstractTrainingPlanCalendarBase.getManualFormattedDate(myCalendar)

        // Calendar.add moves forward by one calendar day and handles month and year rollover, so a
        // workout on the last day of a month gets a window ending on the first day of the next
        // month.
        myCalendar.add(Calendar.DATE, 1)
        val endDate = AbstractTrainingPlanCalendarBase.getManualFormattedDate(myCalendar)
        val currentUser = userManager.getCurrentUser()
        val listRef = TrainingPlanSessionListRef.createSessionBuilder(startDate, endDate, currentUser?.displayMeasurementSystem).build()

        val trainingPlanSessionList = trainingPlanSessionManager.fetchTrainingPlanSessions(
            listRef,
            CachePolicy.NETWORK_ELSE_CACHE
        )


        trainingPlanSessionList?.let {
            for (session in trainingPlanSessionList.all) {
                session.workout?.let { workoutLink ->
                    if (TrainingPlanUtil.parseHrefId(workoutLink).toString() == workout.ref.id) {
                        val trainingPlanExercise = session.exercises[0] as TrainingPlanExercise
                        return trainingPlanExercise.repetitions
                    }
                }
            }
        }

        return emptyList()
    }


    /**
     * The repository is handed to loadWorkout together with the caller's cache policy.
     */
    suspend fun getWorkout(ref: WorkoutRef, cachePolicy: CachePolicy) : Workout? = withContext(dispatcherProvider.io()) {
        return@withContext loadWorkout(this@WorkoutDetailsRepository, ref, cachePolicy)
    }

    suspend fun likeStory(activityStory: ActivityStory) {
        withContext(dispatcherProvider.io()) {
            try {
                // A failed like is logged and otherwise ignored.
                activityStoryManager.createLike(activityStory.ref, null)
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "Error Creating like",
                    e,
                    LogTags.WORKOUT,
                    LogTags.NETWORK
                )
            }
        }
    }

    /**
     * Removes the first occurrence of image from the stored list and saves the rest. For example,
     * ["a", "b", "a"] minus "a" becomes ["b", "a"]. It writes nothing when there is no key, no
     * record or list, or the image is not in the list, and empty strings are dropped from what is
     * saved.
     */
    suspend fun removePendingPhotoUri(workout: Workout, image: String) {
        withContext(dispatcherProvider.io()) {
            val key = pendingPhotoKey(workout) ?: return@withContext
            val existing = workoutDataSource.getPendingWorkoutPhotoUri(key) ?: return@withContext
            val currentUris = existing.photoList?.filter { it.isNotEmpty() }?.toMutableList() ?: return@withContext
            if (!currentUris.remove(image)) {
                return@withContext
            }
            val pendingPhotoUri = PendingWorkoutPhotoUri()
            pendingPhotoUri.workoutRef = key
            pendingPhotoUri.setPhotos(currentUris.toTypedArray())
            workoutDataSource.savePendingWorkoutPhotoUri(pendingPhotoUri)
        }
    }

    suspend fun reportStory(activityStory: ActivityStory) {
        withContext(dispatcherProvider.io()) {
            try {
                // A failed flag is only logged.
                moderationManager.flagEntity(activityStory.ref)
            } catch (e: UaException) {
                MmfLogger.error(
                    WorkoutDetailsRepository::class.java,
                    "Error reporting story",
                    e,
                    LogTags.WORKOUT,
                    LogTags.NETWORK
                )
            }
        }
    }

    /**
     * Refreshing first means the saved object carries the other current voice settings, with only
     * formCoachingEnabled changed. Exceptions from refresh or save reach the caller.
     */
    suspend fun turnOffRtfcSetting() {
        withContext(dispatcherProvider.io()) {
            val uacfVoiceSettings: VoiceSettings = voiceSettingsDataSource.refresh()
            uacfVoiceSettings.formCoachingEnabled = false
            voiceSettingsDataSource.save(uacfVoiceSettings)
        }
    }

    suspend fun unlikeStory(activityStory: ActivityStory) {
        withContext(dispatcherProvider.io()) {
            // The repository is handed to loadUnlikeStory.
            loadUnlikeStory(activityStory, this@WorkoutDetailsRepository)
        }
    }

    /**
     * Update's an activity story privacy
     *
     * @param level         The privacy to update to
     * @param activityStory The activity story to update
     */
    suspend fun updateActivityStoryPrivacy(level: Privacy.Level, activityStory: ActivityStory): ActivityStory?  = withContext(dispatcherProvider.io()) {
        // The result stays null when the update throws, so null means the privacy was not changed.
        var result: ActivityStory? = null

        try {
            result = activityStoryManager.updateStoryPrivacy(
                activityStory,
                level
            )
        } catch (e: UaException) {
            MmfLogger.error(
                WorkoutDetailsRepository::class.java,
                "Error updating activity story privacy",
                e,
                LogTags.WORKOUT,
                LogTags.NETWORK
            )
        }

        return@withContext result
    }

    /**
     * Update the split interval to the new one selected
     *
     * @param interval the interval selected by the user
     */
    suspend fun updateSplitInterval(interval: SplitInterval)  = withContext(dispatcherProvider.io()) {
        // The interval is written to the per-user preferences that getSplits reads, and apply()
        // writes to disk asynchronously. The controller is also updated right away, so graphs can
        // use the new interval before the write finishes.
        val prefs = getPrefs()
        val editor = prefs.edit()
        editor.putInt("interval", interval.toInt())
        editor.apply()
        splitsGraphController.splitInterval = interval
    }

    /**
     * Update the workout privacy and sets privacy on the gym session
     *
     * @param level   The privacy to update
     * @param workout The workout privacy to update
     */
    suspend fun updateWorkoutPrivacy(level: Privacy.Level, workout: Workout): Workout?  = withContext(dispatcherProvider.io()) {
        // The privacy change is built locally and sent to the server. When the workout has
        // contexts, the fitness session privacy is updated too. The locally built workout is
        // returned, not the server's response, and the result is null on UaException.
        val workoutUpdate = workoutManager.getWorkoutBuilderUpdate(workout, false)
        workoutUpdate.setPrivacy(level)
        val updatedWorkout = workoutUpdate.build() as Workout

        try {
            workoutManager.updateWorkout(updatedWorkout)

            updatedWorkout.getContexts()?.let { contexts ->
                gymWorkoutManager.updateFitnessSessionPrivacy(contexts, level)
                return@withContext updatedWorkout
            }

            return@withContext updatedWorkout
        } catch (e: UaException) {
            MmfLogger.error(
                WorkoutDetailsHeaderModule::class.java,
                "Error updating workout privacy",
                e,
                LogTags.WORKOUT,
                LogTags.NETWORK
            )
        }

        return@withContext null
    }

    /**
     * This is not suspend and only queues the upload; it does nothing when the ref has no id.
     */
    fun uploadPhoto(
        workoutRef: EntityRef<Workout>,
        referenceKey: String?,
        photoUri: Uri
    ) {
        val workoutId = workoutRef.id ?: return
        workoutPhotoUploadScheduler.enqueueSingle(workoutId, referenceKey, photoUri)
    }


    companion object {
        /**
         * getActivityStory(workout, bundle) reads a parcelable story from the bundle under this
         * key.
         */
        const val ACTIVITY_STORY_KEY = "activityStory"
    }
}
