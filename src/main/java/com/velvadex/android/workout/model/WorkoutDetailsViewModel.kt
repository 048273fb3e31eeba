/*
 * Backs the workout details screen: init reads a workout ref or reference key from a Bundle, loads
 * the workout through WorkoutDetailsRepository, then builds one shared WorkoutDetailsModuleParams
 * and one WorkoutDetailsModule per screen section, keyed by position. Modules report models back
 * through onDataUpdated, which gathers them into a WorkoutDetailsUiObject exposed as LiveData. UI
 * events arrive as string commands in onInteraction, which either calls the repository and
 * refreshes the affected modules or forwards the command to the module at the given id.
 * Interactions sent before the params exist, and a pending workout that finishes syncing mid-load,
 * are held and applied once loading completes.
 */
package com.velvadex.android.workout.model

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.annotation.VisibleForTesting
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.configuration.ConfigurationManager
import com.velvadex.android.workout.AddPhotoResult
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.media.MediaUploadManagerCallback
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.sync.engine.MmfSyncGroup
import com.velvadex.android.sync.engine.StartSyncType
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.WorkoutAttributionHelper
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.WorkoutDetailsRepository
import com.velvadex.android.workout.adapter.DeleteStoryParams
import com.velvadex.android.workout.adapter.WorkoutDetailsUiObject
import com.velvadex.android.workout.adapter.module.WorkoutDetailShowAllDataModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsCoachingModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsDataUpdateCallback
import com.velvadex.android.workout.adapter.module.WorkoutDetailsFormStatModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsGearModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsHeaderModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsHeightWeightInputModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsHovrConversionModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsMapAndPhotoModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams
import com.velvadex.android.workout.adapter.module.WorkoutDetailsNotesModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsRoutineModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsSocialBarModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsSocialModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsSplitsModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsSplitsSettingsModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsSplitsStickyHeaderModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsStatModule
import com.velvadex.android.workout.adapter.module.WorkoutDetailsWeatherModule
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.PhotoAttachment
import com.ua.zenvenix.activitystory.`object`.ActivityStoryWorkoutObjectImpl
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.privacy.PrivacyImpl
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutRef
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import com.fennora.sync.engine.UacfScheduleProgressInfo
import com.fennora.sync.engine.UacfSchedulerEngine

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel for the workout details.
 */
@HiltViewModel
class WorkoutDetailsViewModel @Inject constructor(private val workoutAttributionHelper: WorkoutAttributionHelper,
                                                  private val configurationManager: ConfigurationManager,
                                                  private val premiumManager: PremiumManager,
                                                  private val formCoachingManager: FormCoachingManager,
                                                  private val recentlyDeletedWorkoutRepository: RecentlyDeletedWorkoutRepository,
                                                  private val rolloutManager: RolloutManager,
                                                  private val workoutPhotoDeleteHelper: WorkoutPhotoDeleteHelper,
                                                  private val activityFeedAnalyticsHelper: ActivityFeedAnalyticsHelper)
    : BaseViewModel(), UiInteractionCallback,
        WorkoutDetailsDataUpdateCallback,
        PendingWorkoutManager.PendingWorkoutManagerCallback {


    /**
     * Bound to the main looper so the sync engine's completion callback can hand module updates
     * back to the main thread, whatever thread it is called on.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Written through setValue in onDataUpdated, so it must only be updated from the main thread;
     * observers read it through workoutDetailsUiObject.
     */
    @VisibleForTesting
    var mutableWorkoutDetailsUiObject = MutableLiveData<WorkoutDetailsUiObject>()
    val workoutDetailsUiObject: LiveData<WorkoutDetailsUiObject> = mutableWorkoutDetailsUiObject

    /**
     * Set in init; reading it before init throws, since it is lateinit.
     */
    lateinit var bundle: Bundle
    /**
     * True while an interaction from notifyInteraction is waiting for the module params; only one
     * waiting interaction is kept, so a second early call overwrites the id, command and params of
     * the first.
     */
    private var handleInteraction: Boolean = false
    /**
     * True from the start of init until its loading coroutine ends; onPendingWorkoutProcessed
     * reads it to decide whether a synced workout must be held for later instead of applied.
     */
    private var initializing: Boolean = false

    /**
     * The id, command and params of the single deferred interaction, replayed by fetchWorkoutData
     * when handleInteraction is set.
     */
    private var command: String = ""
    private var id: Int = 0
    private var params: Any? = null

    /**
     * Assigned in init; every command handler and onWorkoutUpdated depend on it, while onCleared
     * checks isInitialized before using it for the unregister call.
     */
    @VisibleForTesting
    internal lateinit var workoutDetailsRepository: WorkoutDetailsRepository
    /**
     * Shared mutable state handed to every module; handlers here replace its workout,
     * activityStory, comments and splits so modules see the new values on their next getModel.
     * Handlers that read it throw if it is not yet built, which is why notifyInteraction defers
     * early interactions.
     */
    lateinit var workoutDetailsModuleParams: WorkoutDetailsModuleParams

    /**
     * Updated with postValue in updateWorkoutValues, so a value set from any thread becomes
     * visible only after the main thread handles the post.
     */
    @VisibleForTesting
    var mutableWorkout = MutableLiveData<Workout>()
    val workout: LiveData<Workout> = mutableWorkout


    /**
     * Posted true only when a story report comes in with the UNKNOWN module id, letting the screen
     * react to reports made outside the module list.
     */
    @VisibleForTesting
    var mutableIsReportedStory = MutableLiveData<Boolean>()
    val isReportedStory: LiveData<Boolean> = mutableIsReportedStory


    /**
     * Modules keyed by their position value; SparseArrayCompat keeps keys sorted, so iteration by
     * index visits modules in ascending position order regardless of the order they were added.
     * The constructor argument is only the initial capacity.
     */
    val workoutDetailModuleList =
        SparseArrayCompat<WorkoutDetailsModule>(WorkoutDetailsModulePosition.SOCIAL_BAR.value)

    /**
     * Holds a workout that finished pending sync while loading was still under way;
     * fetchWorkoutData uses it in place of the fetched workout and then clears it.
     */
    private var syncedPendingWorkout: Workout? = null
    /**
     * Counts server refetches for missing coaching insights; it is never reset, so RETRY_MAX
     * limits the retries over the whole life of the view model, not per workout.
     */
    var retryCount = 0

    /**
     * Get the current Workout from a WorkoutRef
     * @param workoutRef: WorkoutRef Ref for workout
     */
    private suspend fun fetchWorkoutFromRef(workoutRef: WorkoutRef): Workout? {

        // Only the href is logged; the lookup itself is handed to the repository with its default
        // cache policy.
        val href = workoutRef.href
        MmfLogger.debug(WorkoutDetailsViewModel::class.java, "fetch from workoutRef: $href", UaLogTags.WORKOUT)

        return workoutDetailsRepository.getWorkout(workoutRef)

    }


    @VisibleForTesting
    internal fun checkRetry(workout: Workout): Boolean {
        // Insights count as missing only when the list is null or empty and no coaching
        // eligibility is set; either one present stops retrying.
        val noInsights = workout.insights.isNullOrEmpty() && workout.coachingEligibility == null

        //only want to retry while the new form coaching banner is shown AND insights not available.
        return (rolloutManager.shouldShowNewFormCoachingBanner()
                && noInsights
                && retryCount < RETRY_MAX)
    }

    @VisibleForTesting
    internal fun fetchWorkoutFromServer(ref: WorkoutRef) {
        // retryCount is raised before the delay, so with RETRY_MAX of 3 the chain runs at most
        // three fetches: after the third, retryCount is 3 and checkRetry returns false, so the
        // workout goes to onWorkoutUpdated instead.
        viewModelScope.launch {
            retryCount++
            delay(WORKOUT_RETRY_FETCH_DELAY)
            // NETWORK_ELSE_CACHE asks the server first, since a cached copy would still lack the
            // insights being waited for.
            val retryWorkout = workoutDetailsRepository.getWorkout(
                ref,
                CachePolicy.NETWORK_ELSE_CACHE
            )
            // A null result ends the retry chain without updating the screen.
            if(retryWorkout != null){
                // Recursion happens only through a newly launched coroutine, so each attempt waits
                // WORKOUT_RETRY_FETCH_DELAY (5000 ms) after the previous fetch returns.
                if(checkRetry(retryWorkout)){
                    fetchWorkoutFromServer(ref)
                } else {
                    onWorkoutUpdated(retryWorkout)
                }

            }
        }
    }

    /**
     * Get the current Workout from a reference key
     * @param referenceKey: String Reference Key for workout
     */
    private suspend fun fetchWorkoutFromKey(referenceKey: String): Workout? {


        // An empty key is treated like a missing one and produces null without a repository call.
        return if (referenceKey.isNotEmpty()) {
            MmfLogger.debug(
                    WorkoutDetailsViewModel::class.java,
                    "fetch from referenceKey: $referenceKey",
                    UaLogTags.WORKOUT)
            workoutDetailsRepository.getWorkoutFromReferenceKey(referenceKey)

        } else {
            null
        }

    }

    /**
     * Sets up the view model and starts loading the workout described by the bundle.
     * @param workoutDetailsRepository: WorkoutDetailsRepository Repository for the workout data
     * @param bundle: Bundle Bundle holding the workout ref and/or reference key
     */
    fun init(workoutDetailsRepository: WorkoutDetailsRepository, bundle: Bundle) {

        // Cleared at the end of the loading coroutine below, not when this method returns, because
        // the loading runs asynchronously.
        initializing = true

        this.workoutDetailsRepository = workoutDetailsRepository
        this.bundle = bundle


        // Registered before loading starts so a pending workout that finishes syncing during the
        // load is still reported; onCleared removes this registration.
        workoutDetailsRepository.pendingWorkoutManager.registerCallback(this)

        viewModelScope.launch {

            val referenceKey = getReferenceKeyFromBundle(bundle)
            // When the bundle has no parcelable ref, the pending workout manager is asked for an
            // href matching the reference key, which covers workouts that exist only locally so
            // far.
            val workoutRef = getWorkoutRefFromBundle(bundle)
                    ?: workoutDetailsRepository.pendingWorkoutManager.getHrefForReferenceKey(referenceKey)

            // fetchWorkout tries the ref first and falls back to the reference key only if that
            // gives nothing.
            val fetchedWorkout = fetchWorkout(workoutRef, referenceKey)

            if (fetchedWorkout == null) {
                // On failure no module params are built, so deferred interactions are never
                // replayed and the UI object stays empty.
                MmfLogger.error(WorkoutDetailsViewModel::class.java, "Failed to fetch workout. See previous messages.", UaLogTags.WORKOUT, UaLogTags.NETWORK)

            } else {

                // Publishes and caches the workout before the slower module setup, so observers of
                // workout receive it early.
                updateWorkoutValues(fetchedWorkout)
                // Runs in its own coroutine, so initializing may become false below before the
                // module params exist; onPendingWorkoutProcessed therefore checks both flags.
                fetchWorkoutData(fetchedWorkout, bundle)

            }



            initializing = false
        }

    }

    /**
     * Runs the interaction now if the module params are ready, otherwise keeps it
     * until the workout data has been loaded.
     */
    fun notifyInteraction(id: Int, command: String, params: Any?) {
        // Once the params exist the interaction runs at once and any deferred one is dropped by
        // clearing the flag.
        if (::workoutDetailsModuleParams.isInitialized) {
            handleInteraction = false
            onInteraction(id, command, params)
            return
        }
        handleInteraction = true
        this.id = id
        this.command = command
        this.params = params
    }


    /**
     * Builds the module params and the module list for the fetched workout
     * @param fetchedWorkout: Workout The fetched workout
     * @param bundle: Bundle bundle
     */
    private fun fetchWorkoutData(fetchedWorkout: Workout, bundle: Bundle) {

        viewModelScope.launch {

            // If no activity type is found, nothing is built: the params stay uninitialized,
            // deferred interactions stay queued and any synced pending workout is kept.
            val activityType = workoutDetailsRepository.getActivityType(fetchedWorkout)

            if (activityType != null) {

                //If a pending workout has finished syncing by the time we get here, use that workout instead
                val workout = syncedPendingWorkout ?: fetchedWorkout

                // All modules receive this same params instance, so later changes to its fields
                // are seen by every module.
                workoutDetailsModuleParams = WorkoutDetailsModuleParams(
                        workout = workout,
                        activityType = activityType,
                        bundle = bundle,
                        workoutDetailsRepository = workoutDetailsRepository,
                        workoutDetailsDataUpdateCallback = this@WorkoutDetailsViewModel,
                        rolloutManager = rolloutManager
                )


                // put replaces by position, so calling this again swaps in new module instances
                // rather than adding duplicates.
                populateModuleList(workoutDetailModuleList, workoutDetailsModuleParams)


                // Pushes every module's model and starts any coaching retry; it must follow the
                // module list being filled because updateAllModels iterates that list.
                onWorkoutUpdated(workout)

                // The deferred interaction is replayed only after the first full model push, so it
                // acts on populated modules.
                if (handleInteraction) {
                    handleInteraction = false
                    onInteraction(id, command, params)
                }

                syncedPendingWorkout = null
            }


        }

    }

    /**
     * Each module reports its own position, so a module whose position equals an earlier one's
     * replaces it; the listed order does not affect iteration order.
     */
    private fun populateModuleList(workoutDetailModuleList: SparseArrayCompat<WorkoutDetailsModule>,
                                   workoutDetailsModuleParams: WorkoutDetailsModuleParams) {

        addModule(workoutDetailModuleList, WorkoutDetailsMapAndPhotoModule(workoutDetailsModuleParams, workoutAttributionHelper))

        addModule(workoutDetailModuleList, WorkoutDetailsHeaderModule(workoutDetailsModuleParams))
        addModule(workoutDetailModuleList, WorkoutDetailsHeightWeightInputModule(workoutDetailsModuleParams, formCoachingManager))
        addModule(workoutDetailModuleList, WorkoutDetailsCoachingModule(workoutDetailsModuleParams))
        addModule(workoutDetailModuleList, WorkoutDetailsNotesModule(workoutDetailsModuleParams))

        addModule(workoutDetailModuleList, WorkoutDetailsStatModule(workoutDetailsModuleParams))
        addModule(workoutDetailModuleList, WorkoutDetailsFormStatModule(workoutDetailsModuleParams, workoutAttributionHelper))
        addModule(workoutDetailModuleList, WorkoutDetailsWeatherModule(workoutDetailsModuleParams))
        addModule(workoutDetailModuleList, WorkoutDetailsGearModule(workoutDetailsModuleParams))

        addModule(workoutDetailModuleList, WorkoutDetailsSocialModule(workoutDetailsModuleParams))
        addModule(workoutDetailModuleList, WorkoutDetailsSocialBarModule(workoutDetailsModuleParams))

        addModule(workoutDetailModuleList, WorkoutDetailsHovrConversionModule(workoutDetailsModuleParams, workoutAttributionHelper, configurationManager, premiumManager))
        addModule(workoutDetailModuleList, WorkoutDetailShowAllDataModule(workoutDetailsModuleParams, workoutAttributionHelper))


        addModule(workoutDetailModuleList, WorkoutDetailsSplitsStickyHeaderModule(workoutDetailsModuleParams))
        addModule(workoutDetailModuleList, WorkoutDetailsSplitsSettingsModule(workoutDetailsModuleParams))
        addModule(workoutDetailModuleList, WorkoutDetailsSplitsModule(workoutDetailsModuleParams))
        addModule(workoutDetailModuleList, WorkoutDetailsRoutineModule(workoutDetailsModuleParams))

    }

    private fun addModule(workoutDetailModuleList: SparseArrayCompat<WorkoutDetailsModule>,
                          module: WorkoutDetailsModule) {
        // The module's position value is also the id used by onInteraction's default branch and by
        // onDataUpdated.
        workoutDetailModuleList.put(module.position.value, module)
    }

    /**
     * The workout is cached under both its server id and its reference key, so both entries are
     * removed here. Each module's clear() is then called so it can release its own state. The
     * pending workout callback registered in init is removed first.
     */
    override fun onCleared() {
        // Guarded because onCleared can run even if init was never called.
        if (this::workoutDetailsRepository.isInitialized) {
            workoutDetailsRepository.pendingWorkoutManager.unregisterCallback(this)
        }
        // Nothing is evicted if no workout was ever published.
        mutableWorkout.value?.let {
            workoutDetailsRepository.workoutMemoryCache.remove(it.ref.id)
            workoutDetailsRepository.workoutMemoryCache.remove(it.referenceKey)
        }
        // Iterates by index over however many modules were added; an empty list makes this a
        // no-op.
        for (i in 0 until workoutDetailModuleList.size()) {
            workoutDetailModuleList.valueAt(i).clear()
        }
    }

    /**
     * Counts the models received so far; a null UI object or model list counts as 0. Loading
     * counts as complete once the count reaches two less than the SOCIAL_BAR position value.
     */
    fun allWorkoutDataLoaded(workoutUiObject: WorkoutDetailsUiObject? = mutableWorkoutDetailsUiObject.value): Boolean{
        val size = workoutUiObject?.workoutDetailModelList?.size() ?: 0
        return size >= WorkoutDetailsModulePosition.SOCIAL_BAR.value-2
    }

    override fun onDataUpdated(id: Int, model: WorkoutDetailsModel) {
        // The same UiObject instance is reused and reassigned to the LiveData, so observers are
        // notified even though the reference does not change; a model with an existing id replaces
        // the old one.
        val value = workoutDetailsUiObject.value ?: WorkoutDetailsUiObject()
        value.workoutDetailModelList.put(id, model)
        mutableWorkoutDetailsUiObject.value = value
    }


    /**
     * Call to interact with an object in the list.
     * This can be used with an ID of a list item
     * @param id: Int The id of the list item
     * @param command: String The command that the UI has sent
     * @param params: Any? The params to interact with the command
     */
    override fun onInteraction(id: Int, command: String, params: Any?) {

        // Unknown commands fall to the last branch and go to the module at id; every other branch
        // reads workoutDetailsModuleParams, so it must already be built.
        when(command){

            // The SOCIAL and SOCIAL_BAR modules are told first, so the like shows before the
            // server call; if there is no activity story, only those module states change.
            LIKE_COMMAND-> {
                viewModelScope.launch {
                    val commentsModule = workoutDetailModuleList.get(
                            WorkoutDetailsModulePosition.SOCIAL.value
                    )
                    commentsModule?.onInteraction(LIKE_COMMAND, null, this@WorkoutDetailsViewModel)

                    val socialBarModule = workoutDetailModuleList.get(
                            WorkoutDetailsModulePosition.SOCIAL_BAR.value
                    )
                    socialBarModule?.onInteraction(LIKE_COMMAND, null, this@WorkoutDetailsViewModel)

                    workoutDetailsModuleParams.activityStory?.let {story ->
                        workoutDetailsRepository.likeStory(story)
                        // reloadComments launches its own coroutine and returns without waiting,
                        // so this line does not block until comments are fetched.
                        reloadComments()
                    }

                }
            }
            // Mirrors the like branch: module state first, then the server call and a comment
            // reload.
            UNLIKE_COMMAND-> {
                viewModelScope.launch {
                    val commentsModule = workoutDetailModuleList.get(
                            WorkoutDetailsModulePosition.SOCIAL.value
                    )
                    commentsModule?.onInteraction(UNLIKE_COMMAND, null, this@WorkoutDetailsViewModel)

                    val socialBarModule = workoutDetailModuleList.get(
                            WorkoutDetailsModulePosition.SOCIAL_BAR.value
                    )
                    socialBarModule?.onInteraction(UNLIKE_COMMAND, null, this@WorkoutDetailsViewModel)

                    workoutDetailsModuleParams.activityStory?.let {story ->
                        workoutDetailsRepository.unlikeStory(story)
                        reloadComments()
                    }

                }            }
            CREATE_COMMENT_COMMAND-> {

                // Non-String params are ignored with no module update.
                if (params is String) {
                    val commentsModule = workoutDetailModuleList.get(
                            WorkoutDetailsModulePosition.SOCIAL.value
                    )

                    // Runs synchronously before the coroutine so the comment module changes state
                    // before the server request starts.
                    commentsModule?.onInteraction("updateCommentState", 1, this)

                    viewModelScope.launch {
                        workoutDetailsModuleParams.activityStory?.let { story ->
                            workoutDetailsRepository.createComment(params, story)
                            reloadComments()
                        }
                    }
                }

            }

            LOAD_MORE_COMMENTS_COMMAND-> {
                // The story in params is only type-checked; the reload uses the story held in the
                // module params.
                if (params is ActivityStory) {

                    viewModelScope.launch {
                        val commentsModule = workoutDetailModuleList.get(
                                WorkoutDetailsModulePosition.SOCIAL.value
                        )
                        commentsModule?.onInteraction(LOAD_MORE_COMMENTS_COMMAND, null, this@WorkoutDetailsViewModel)

                        workoutDetailsModuleParams.activityStory?.let {
                            reloadComments()
                        }
                    }
                }
            }
            DELETE_COMMENT_COMMAND-> {

                // Comments are reloaded both before and after the delete; neither reload is waited
                // on, so they run alongside the delete call.
                if (params is ActivityStory) {
                    viewModelScope.launch {
                        reloadComments()
                        workoutDetailsRepository.deleteStory(params.ref)
                        workoutDetailsModuleParams.activityStory?.let {
                            reloadComments()
                        }
                    }

                }
            }
            WORKOUT_UPDATED -> {
                viewModelScope.launch {
                    // The ref is cast to WorkoutRef; if the repository returns null, the existing
                    // workout is kept and still pushed to the modules.
                    val currentWorkoutRef: WorkoutRef =
                            workoutDetailsModuleParams.workout.ref as WorkoutRef
                    val updatedWorkout = workoutDetailsRepository.getWorkout(currentWorkoutRef)
                    updatedWorkout?.let {workout ->
                        workoutDetailsModuleParams.workout = workout
                    }

                    onWorkoutUpdated(workoutDetailsModuleParams.workout)
                }
            }
            REFRESH_WORKOUT -> {
                viewModelScope.launch {
                    // Returns early when no workout has been published; passing a null key to
                    // fetchWorkout means only the ref lookup is tried.
                    val currentWorkoutRef: WorkoutRef =
                            mutableWorkout.value?.ref as WorkoutRef? ?: return@launch
                    val updatedWorkout = fetchWorkout(currentWorkoutRef, null)
                    updatedWorkout?.let {workout ->
                        updateWorkoutValues(workout)
                        onWorkoutUpdated(workout)
                    }
                }
            }
            PRIVACY_UPDATED_COMMAND -> {
                // Only the header's privacy display changes; nothing is sent to the server.
                updatePrivacyUi(params)
            }
            PRIVACY_COMMAND -> {
                // Changes privacy on the server as well as in the UI; see processPrivacyCommand.
                processPrivacyCommand(params)
            }
            REPORT_STORY_COMMAND -> {
                if (params is ActivityStory) {
                    viewModelScope.launch {
                        reloadComments()

                        workoutDetailsRepository.reportStory(params)

                        // a report from outside the module list is exposed through isReportedStory
                        if (id == WorkoutDetailsModulePosition.UNKNOWN.value){
                            mutableIsReportedStory.postValue(true)
                        } else {
                            reloadComments()
                        }
                    }
                }
            }
            DELETE_STORY_COMMAND -> {
                // Removing a comment only reloads comments; removing the story currently shown
                // tells the SOCIAL module it was deleted, and deleting any other non-comment
                // entity changes nothing further.
                if (params is DeleteStoryParams) {
                    viewModelScope.launch {
                        workoutDetailsRepository.deleteStory(params.entityRef)
                        workoutDetailsModuleParams.activityStory?.let { story ->
                            if (params.isComment) {
                                reloadComments()
                            } else if (story.id == params.entityRef.id) {
                                val commentsModule = workoutDetailModuleList.get(
                                        WorkoutDetailsModulePosition.SOCIAL.value
                                )
                                commentsModule?.onInteraction(POST_DELETED_COMMAND, story, this@WorkoutDetailsViewModel)

                            }
                        }
                    }
                }
            }
            UPDATE_SPLIT_INTERVAL -> {
                // The settings module is updated first, then the interval is saved and splits are
                // recomputed before the three splits modules rebuild their models.
                if (params is SplitInterval) {
                    viewModelScope.launch {
                        val splitsSettings = workoutDetailModuleList.get(
                                WorkoutDetailsModulePosition.SPLITS_SETTINGS.value
                        )
                        splitsSettings?.onInteraction(command, params, this@WorkoutDetailsViewModel)
                        workoutDetailsRepository.updateSplitInterval(params)

                        workoutDetailsModuleParams.splits = workoutDetailsRepository.getSplits(workoutDetailsModuleParams.workout, workoutDetailsModuleParams.activityType)
                        updateSplits()
                    }
                }
            }
            DISMISS_HOVR_CONVERSION -> {
                val hovr = workoutDetailModuleList.get(
                        WorkoutDetailsModulePosition.HOVR_CONVERSION.value
                )
                hovr?.onInteraction(command, params, this)

                // Every module's model is pushed again so the list reflects the dismissed
                // conversion module.
                viewModelScope.launch { updateAllModels(workoutDetailModuleList) }
            }
            SYNC_COMMAND -> {
                val syncCallbacks = object : UacfSchedulerEngine.Callbacks<MmfSyncGroup> {
                    override fun onProgress(uacfScheduleProgressInfo: UacfScheduleProgressInfo<MmfSyncGroup>?) {
                    }

                    override fun onCompleted(uacfScheduleFinishedInfo: UacfScheduleFinishedInfo<MmfSyncGroup>?) {
                        // A null result and a successful sync are both ignored; only a failed sync
                        // is logged and shown.
                        if(uacfScheduleFinishedInfo == null) return
                        if (!uacfScheduleFinishedInfo.isSuccessful) {
                            MmfLogger.error(WorkoutDetailsViewModel::class.java, "Sync Error",
                                    uacfScheduleFinishedInfo.lastError, UaLogTags.WORKOUT,
                                    UaLogTags.NETWORK)

                            // handler.post moves the module update onto the main looper, whatever
                            // thread the sync engine calls onCompleted on.
                            handler.post {
                                val mapAndPhotos = workoutDetailModuleList.get(
                                        WorkoutDetailsModulePosition.MAP_AND_PHOTO.value
                                )
                                mapAndPhotos?.onInteraction("syncStateUpdate",  WorkoutDetailsSyncState.ERROR, this@WorkoutDetailsViewModel)
                            }
                        }
                    }
                }
                viewModelScope.launch {
                    // Only the foreground sync group is requested, with ENQUEUE as the start type.
                    workoutDetailsRepository.syncDataEmitter
                            .startSync(listOf(MmfSyncGroup.FOREGROUND), syncCallbacks, StartSyncType.ENQUEUE)
                }
            }
            PHOTOS_DELETED ->{
                // Recorded before the story is refetched, so the helper knows about the deletion
                // even if the refetch fails.
                workoutPhotoDeleteHelper.addWorkoutWithDeletedPhotos(workoutDetailsModuleParams.workout)

                viewModelScope.launch {
                    // The activity story is refetched so its photo attachments reflect the
                    // deletion before the map and photo module acts on it.
                    workoutDetailsModuleParams.activityStory = workoutDetailsRepository.getActivityStory(workoutDetailsModuleParams.workout)

                    val mapAndPhotos = workoutDetailModuleList.get(
                            photoPosition
                    )
                    mapAndPhotos?.onInteraction(command, params, this@WorkoutDetailsViewModel)
                }
            }
            PHOTO_ADDED -> {
                processPhotoAdded(command, params)
            }
            PHOTO_VIEWER_STORY_UPDATED_COMMAND -> {
                if(params is ActivityStory){
                    // The story from the photo viewer replaces the held one at once; comments are
                    // then reloaded from the repository.
                    workoutDetailsModuleParams.activityStory = params
                    viewModelScope.launch {
                        reloadComments()
                    }
                }
            }

            else -> {
                // Ids with no registered module are ignored.
                val model = workoutDetailModuleList.get(id)
                model?.onInteraction(command, params, this)
            }
        }

    }

    private fun processPhotoAdded(command: String, params: Any?) {
        // Non-Uri params are ignored.
        if (params is Uri) {

            // Undoes any earlier PHOTOS_DELETED record for this workout before the new photo is
            // added.
            workoutPhotoDeleteHelper.removeWorkoutWithDeletedPhotos(workoutDetailsModuleParams.workout)

            val mapAndPhotos = workoutDetailModuleList.get(
                    photoPosition
            )
            // The module is told before the upload starts, so the new photo appears without
            // waiting for the server.
            mapAndPhotos?.onInteraction(command, params, this@WorkoutDetailsViewModel)

            viewModelScope.launch {
                // Any result other than AddPhotoResult.Success ends here with no upload callback;
                // on success the callback is built with the returned workout.
                val workout = (workoutDetailsRepository.addPhotoToWorkout(workoutDetailsModuleParams.workout, workoutDetailsModuleParams.activityStory, params) as? AddPhotoResult.Success)?.workout ?: return@launch
                workoutDetailsRepository.mediaUploadManager.registerCallback(buildMediaUploadManagerCallback(workout))
            }

        }
    }

    private fun processPrivacyCommand(params: Any?) {
        // Non-Privacy.Level params are ignored.
        if(params is Privacy.Level) {
            updatePrivacyUi(params)

            val activityObject = workoutDetailsModuleParams.activityStory?.`object`
            val activityWorkout = activityObject as? ActivityStoryWorkoutObjectImpl
            // The local story's privacy is changed before the server calls so the UI matches the
            // choice right away.
            activityWorkout?.privacy = PrivacyImpl(params, params.privacyLevelDescription)

            viewModelScope.launch {
                // A null result from the server update leaves the modules without a workout
                // refresh; the story is updated independently of that result.
                val workout = workoutDetailsRepository.updateWorkoutPrivacy(params, workoutDetailsModuleParams.workout)

                workoutDetailsModuleParams.activityStory?.let {activityStory ->

                    val story = workoutDetailsRepository.updateActivityStoryPrivacy(params, activityStory)

                    workoutDetailsModuleParams.activityStory = story
                }

                workout?.let {
                    onWorkoutUpdated(workout)
                }
            }
        }
    }

    /**
     * Launches a new coroutine and returns its Job, so callers continue without waiting for the
     * reload. If no story comes back, params keep their old story and comments.
     */
    private suspend fun reloadComments() = viewModelScope.launch {
        val activityStory = workoutDetailsRepository
                .getActivityStory(workoutDetailsModuleParams.workout)
        activityStory?.let { story ->

            workoutDetailsModuleParams.activityStory = story


            // Comments are fetched only for the story just loaded, so story and comments stay in
            // step inside the params.
            workoutDetailsModuleParams.comments =
                    workoutDetailsRepository.getActivityStoryComments(story)

            val commentsModule = workoutDetailModuleList.get(
                    WorkoutDetailsModulePosition.SOCIAL.value
            )
            // getModel is called for its effect on the module; the returned model is not passed on
            // from here.
            commentsModule?.getModel()


            val socialBarModule = workoutDetailModuleList.get(
                    WorkoutDetailsModulePosition.SOCIAL_BAR.value
            )
            socialBarModule?.getModel()

        }
    }

    /**
     * Each model is pushed through onDataUpdated under the position its model reports, so ids
     * follow the model and not the list key; it must run on the main thread because onDataUpdated
     * uses setValue.
     */
    private fun updateAllModels(workoutDetailModuleList: SparseArrayCompat<WorkoutDetailsModule>){
        for (i in 0 until workoutDetailModuleList.size()) {
            val module = workoutDetailModuleList.valueAt(i)
            val model = module.getModel()

            onDataUpdated(model.position.value, model)
        }
    }

    private fun updatePrivacyUi(params: Any?) {
        if(params is Privacy.Level) {
            val header = workoutDetailModuleList.get(
                    WorkoutDetailsModulePosition.HEADER.value
            )
            // Only the header module is told about privacy changes.
            header?.onInteraction(command= PRIVACY_COMMAND, params = params, callback = this)
        }
    }

    /**
     * Only getModel is requested from the three splits modules; nothing here passes their models
     * to onDataUpdated.
     */
    private fun updateSplits() {
        val stickyHeaderModule = workoutDetailModuleList.get(
                WorkoutDetailsModulePosition.STICKY_HEADER.value
        )
        stickyHeaderModule?.getModel()

        val splitsSettings = workoutDetailModuleList.get(
                WorkoutDetailsModulePosition.SPLITS_SETTINGS.value
        )
        splitsSettings?.getModel()

        val splits = workoutDetailModuleList.get(
                WorkoutDetailsModulePosition.SPLITS.value
        )
        splits?.getModel()
    }

    /**
     * When the workout is updated all models should be updated.
     * @param workout: Workout The updated workout
     */
    override fun onWorkoutUpdated(workout: Workout) {
        // Before the module params are built, only the retry check at the end runs;
        // fetchWorkoutData calls this again once they exist.
        if (::workoutDetailsModuleParams.isInitialized) {

            this.workoutDetailsModuleParams.workout = workout

            updateWorkoutValues(workout)

            viewModelScope.launch {
                // A workout with no source is treated as pending, not yet on the server.
                workoutDetailsModuleParams.isPendingWorkout = workout.source == null

                // Fills the shared params with all data the modules need; updateAllModels must run
                // after it so models are built from the filled params.
                workoutDetailsRepository.getAllWorkoutInfo(workoutDetailsModuleParams)

                updateAllModels(workoutDetailModuleList)

                // Only the first attachment is checked: a photo with no large image URL is taken
                // as still uploading, so an upload callback is registered to refresh the photo
                // module when it ends.
                if (workout.attachmentCount > 0) {
                    val media = workout.getAttachment(0) as? PhotoAttachment
                    val imageUrl = media?.imageUrl?.large
                    if (media != null && imageUrl.isNullOrEmpty()) {
                        workoutDetailsRepository.mediaUploadManager.registerCallback(buildMediaUploadManagerCallback(workout))
                    }
                }
            }
        }

        // Runs even when the module params are not built yet; a workout without a server id is
        // never refetched.
        if (workout.ref.id != null && checkRetry(workout)) {
            fetchWorkoutFromServer(workout.ref as WorkoutRef)
        }
    }

    private fun buildMediaUploadManagerCallback(updatedWorkout: Workout): MediaUploadManagerCallback {
        return object : MediaUploadManagerCallback {
            override fun onMediaUploadProgress(uuid: String, bytesWritten: Long, percentComplete: Int) {
                // Completion is detected only by percentComplete reaching exactly 100; uuid and
                // bytesWritten are not read. The callback unregisters itself so it fires once.
                if(percentComplete == 100) {
                    workoutDetailsRepository.mediaUploadManager.unregisterCallback(this)
                    viewModelScope.launch {
                        // Waits PHOTO_UPLOAD_DELAY (2000 ms) before telling the photo module, and
                        // passes the workout captured when the callback was built.
                        delay(PHOTO_UPLOAD_DELAY)
                        val mapAndPhotos = workoutDetailModuleList.get(
                                photoPosition
                        )
                        mapAndPhotos?.onInteraction(PHOTO_UPLOADED, updatedWorkout, this@WorkoutDetailsViewModel)
                    }
                }
            }
        }
    }

    private fun turnOffRtfcSetting() {
        viewModelScope.launch {
            workoutDetailsRepository.turnOffRtfcSetting()
        }
    }

    private fun updateWorkoutValues(workout: Workout) {
        // postValue makes this safe to call from any thread, but mutableWorkout.value may still
        // hold the old workout right after.
        mutableWorkout.postValue(workout)

        // Cached under both the reference key and the server id, matching the two removals in
        // onCleared; a null key or id is skipped.
        workout.referenceKey?.let {
            workoutDetailsRepository.workoutMemoryCache.put(it, workout)
        }
        workout.ref.id?.let {
            workoutDetailsRepository.workoutMemoryCache.put(it, workout)
        }
    }

    override fun onPendingWorkoutProcessed(workout: Workout?, result: PendingWorkoutManager.Result?) {

        // Any result other than SUCCESS, and any ref that is not a WorkoutRef, is ignored.
        if (result == PendingWorkoutManager.Result.SUCCESS) {
            workout?.ref?.let {ref ->

                if (ref is WorkoutRef) {

                    viewModelScope.launch {
                        // Read from the network first so the newly synced server copy is used.
                        val syncedWorkout = workoutDetailsRepository.getWorkout(ref, CachePolicy.NETWORK_ELSE_CACHE)

                        syncedWorkout?.let {
                            // Both checks are needed because initializing clears before
                            // fetchWorkoutData's own coroutine builds the params; a held workout
                            // is picked up by fetchWorkoutData.
                            if (initializing || !::workoutDetailsModuleParams.isInitialized) {
                                syncedPendingWorkout = it
                            } else {
                                onWorkoutUpdated(it)
                            }
                        }
                    }

                }
            }

        }

    }

    override fun onPendingWorkoutProcessingBegun(workout: Workout?) {
    }

    override fun onPendingWorkoutUpdated(workout: Workout?) {
    }

    suspend fun fetchWorkout(workoutRef: WorkoutRef?, referenceKey: String?): Workout? {
        var result: Workout? = null

        // A ref whose href is null is skipped, falling through to the reference key.
        if (workoutRef != null && workoutRef.href != null) {
            result = fetchWorkoutFromRef(workoutRef)
        }
        // The key is tried only if the ref lookup gave nothing; fetchWorkoutFromKey treats an
        // empty key as missing.
        if (result == null && referenceKey != null) {
            result = fetchWorkoutFromKey(referenceKey)
        }

        return result
    }

    suspend fun deleteWorkout(workoutRef: WorkoutRef): Boolean {
        // The published workout, not the one behind workoutRef, is what gets saved and reported;
        // with nothing published the method returns false without deleting.
        val workout = workout.value ?: return false
        val localId = workout.referenceKey
        // Saved before the delete call so the recently deleted copy exists when the server delete
        // succeeds; on failure it is removed again by reference key.
        recentlyDeletedWorkoutRepository.saveWorkoutToRecentlyDeleted(workout)

        val isDeleted = workoutDetailsRepository.deleteWorkout(workoutRef)

        if (!isDeleted) {
            recentlyDeletedWorkoutRepository.deleteWorkoutDataWithId(localId)
        }
        // Sent whether or not the delete succeeded.
        activityFeedAnalyticsHelper.sendWorkoutAnalytic("workout_deleted", workout, "workout_details")

        return isDeleted
    }

    private fun getReferenceKeyFromBundle(bundle: Bundle): String? {
        // Missing key gives null, which init passes to the pending workout lookup and
        // fetchWorkout.
        return bundle.getString("reference_key")
    }

    private fun getWorkoutRefFromBundle(bundle: Bundle): WorkoutRef? {
        return bundle.getParcelable("workout_ref")
    }

    /**
     * Position of the map and photo module, used for every photo-related command.
     */
    private val photoPosition: Int
        get() = WorkoutDetailsModulePosition.MAP_AND_PHOTO.value


    companion object {
        /**
         * Command strings compared in onInteraction; any other string is forwarded to the module
         * at the given id.
         */
        const val LIKE_COMMAND = "likeCommand"
        const val UNLIKE_COMMAND = "unlikeCommand"
        const val CREATE_COMMENT_COMMAND = "createCommentCommand"
        const val DELETE_COMMENT_COMMAND = "deleteCommentCommand"
        const val LOAD_MORE_COMMENTS_COMMAND = "loadMoreCommentsCommand"
        const val REFRESH_WORKOUT = "refreshWorkout"
        const val WORKOUT_UPDATED = "workoutUpdated"
        const val DISMISS_HOVR_CONVERSION = "dismissHovrConversion"
        const val SYNC_COMMAND = "syncCommand"
        const val PRIVACY_UPDATED_COMMAND = "privacyUpdatedCommand"
        const val PRIVACY_COMMAND = "privacyCommand"
        const val REPORT_STORY_COMMAND = "reportStoryCommand"
        const val DELETE_STORY_COMMAND = "deleteStoryCommand"
        const val POST_DELETED_COMMAND = "postDeletedCommand"
        const val UPDATE_SPLIT_INTERVAL = "updateSplitInterval"
        const val PHOTO_UPLOADED = "photoUpload"
        const val PHOTOS_DELETED = "photosDeleted"
        const val PHOTO_VIEWER_STORY_UPDATED_COMMAND = "storyUpdatedCommand"
        const val PHOTO_ADDED = "photoAdded"

        /**
         * Upper bound on retryCount checked by checkRetry.
         */
        const val RETRY_MAX = 3
        /**
         * Delay in milliseconds before each coaching retry fetch.
         */
        const val WORKOUT_RETRY_FETCH_DELAY: Long = 5000
        /**
         * Delay in milliseconds between an upload reaching 100 percent and the photo module being
         * told.
         */
        const val PHOTO_UPLOAD_DELAY: Long = 2000
    }


}
