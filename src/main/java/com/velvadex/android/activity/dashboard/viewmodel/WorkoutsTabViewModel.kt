/*
 * Paging is kept in shared state. loadWorkouts starts LoadWorkoutsAction on the IO dispatcher with
 * this view model, and isLoading blocks a second load until that job ends. nextListRef and
 * firstPageLoaded tell canLoadMoreWorkouts whether another page exists. Page rows reach the UI
 * through manageWorkoutList, while serverWorkouts keeps the Workout objects that selection and the
 * activity-type and route loads look up by id. clearViewModel cancels the running load and resets
 * the paging state, so the next loadWorkouts starts again from the first page.
 */
package com.velvadex.android.activity.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.dashboard.tab.workouts.NetworkState
import com.velvadex.android.activity.dashboard.tab.workouts.WorkoutListItem
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.dal.workouts.pending.PendingWorkout
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutListRef
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The workouts tab: the user's workouts page by page, newest first, with the ones still waiting
 * to upload on top. Opened for a training plan session, picking a workout links it to that
 * session instead of showing its details.
 */
@HiltViewModel
class WorkoutsTabViewModel @Inject constructor(
    val workoutManager: WorkoutManager,
    val pendingWorkoutManager: PendingWorkoutManager,
    val routeManager: RouteManager,
    val activityTypeManager: ActivityTypeManager,
    val tpSessionManager: TrainingPlanSessionManager,
    val uaExceptionHandler: UaExceptionHandler,
    val dispatcherProvider: DispatcherProvider,
    private val analyticsManager: AnalyticsManager,
    private val recentlyDeletedWorkoutRepository: RecentlyDeletedWorkoutRepository
) : ViewModel() {

    /**
     * loadWorkouts sets this to LOADING on the main thread, and observers read it through
     * workoutFetchStatus.
     */
    val mutableWorkoutFetchStatus = MutableLiveData<NetworkState?>()
    val workoutFetchStatus: LiveData<NetworkState?> = mutableWorkoutFetchStatus

    val mutableNoInternetConnection = MutableLiveData<Boolean?>()
    val noInternetConnection: LiveData<Boolean?> = mutableNoInternetConnection

    /**
     * deleteWorkouts sets this to LOADING before its loop, and DeleteWorkoutStatusUpdate later
     * receives the collected error codes.
     */
    val mutableDeletionStatus = MutableLiveData<NetworkState?>()
    val deletionStatus: LiveData<NetworkState?> = mutableDeletionStatus

    val mutableWorkoutItemUpdated = MutableLiveData<WorkoutListItem?>()
    val workoutItemUpdated: LiveData<WorkoutListItem?> = mutableWorkoutItemUpdated

    /**
     * Only manageWorkoutList and clearViewModel set this, so a value is either one page of rows or
     * null after a clear.
     */
    private val mutableFetchedWorkouts = MutableLiveData<List<WorkoutListItem>?>()

    /**
     * Each value is one new page of rows to append.
     */
    val fetchedWorkouts: LiveData<List<WorkoutListItem>?> = mutableFetchedWorkouts

    /**
     * Set on the main dispatcher once a session patch returns, whether or not the patch gave back
     * a session.
     */
    private val mutablePatchedTrainingPlanId = MutableLiveData<Long?>()

    /**
     * The plan of the session a picked workout was linked to.
     */
    val patchedTrainingPlanId: LiveData<Long?> = mutablePatchedTrainingPlanId

    /**
     * Every server workout loaded since the last clear, in list order.
     */
    val serverWorkouts: MutableList<Workout> = ArrayList()

    /**
     * The setter is private, so the ref changes only through setNextListRef or clearViewModel.
     */
    var nextListRef: WorkoutListRef? = null
        private set

    /**
     * Tells "no ref yet because nothing loaded" apart from "no ref because the last page was
     * reached"; both have a null nextListRef.
     */
    private var firstPageLoaded = false
    /**
     * isLoading is read and written on the main thread: in loadWorkouts, in the withContext(main)
     * block after the job, and in clearViewModel.
     */
    private var isLoading = false
    /**
     * Kept so clearViewModel can cancel a load that is still running.
     */
    private var loadJob: Job? = null
    /**
     * Null means a plain list, where picking a row opens its details.
     */
    private var session: TrainingPlanSession? = null

    /**
     * Marks the first page as loaded even when listRef is null, so a null here ends paging:
     * canLoadMoreWorkouts then returns false.
     */
    fun setNextListRef(listRef: WorkoutListRef?) {
        nextListRef = listRef
        firstPageLoaded = true
    }

    fun setSession(session: TrainingPlanSession) {
        this.session = session
    }

    /**
     * Loads the training plan session the tab was opened for; a null href opens the plain list.
     */
    fun setTrainingPlanSessionRef(sessionHref: String?) {
        // A null href drops any stored session, so rows picked afterwards open their details.
        if (sessionHref == null) {
            session = null
            return
        }
        // The fetch runs on the IO dispatcher. Until a session is stored, picking a row still
        // opens its details.
        viewModelScope.launch(dispatcherProvider.io()) {
            FetchTrainingPlanSessionAction(sessionHref, this@WorkoutsTabViewModel).run()
        }
    }

    /**
     * Before any page loads, firstPageLoaded is false, so this returns true unless a load is
     * running. After the last page, firstPageLoaded is true and nextListRef is null, so it returns
     * false.
     */
    fun canLoadMoreWorkouts(): Boolean = !isLoading && (!firstPageLoaded || nextListRef != null)

    fun loadWorkouts() {
        // A call made while a load runs is dropped, not queued.
        if (isLoading) {
            return
        }
        isLoading = true
        // LiveData's value setter must run on the main thread, so loadWorkouts must be called
        // there.
        mutableWorkoutFetchStatus.value = NetworkState.LOADING
        loadJob = viewModelScope.launch(dispatcherProvider.io()) {
            LoadWorkoutsAction(this@WorkoutsTabViewModel).run()
            // If clearViewModel cancels the job, withContext throws on cancellation and this reset
            // never runs. That is why clearViewModel clears isLoading itself.
            withContext(dispatcherProvider.main()) {
                isLoading = false
            }
        }
    }

    /**
     * Turns the page just fetched into rows. The pending workouts go on top of the first page only.
     */
    fun manageWorkoutList(workoutList: EntityList<Workout>?, pendingWorkouts: List<PendingWorkout>) {
        val items = ArrayList<WorkoutListItem>()
        // Pending rows are added only when serverWorkouts holds exactly as many workouts as this
        // page. With pages of 20, 20 stored against a page of 20 adds pending rows, and 40 stored
        // does not. A null list counts as size 0, so pending rows then appear only if
        // serverWorkouts is empty.
        if (serverWorkouts.size == (workoutList?.all?.size ?: 0)) {
            // mapNotNullTo drops pending workouts that have no workout info.
            pendingWorkouts.mapNotNullTo(items) { toListItem(it) }
        }
        workoutList?.all?.mapTo(items) { toListItem(it) }
        // Sets the value directly, so this must run on the main thread.
        mutableFetchedWorkouts.value = items
    }

    /**
     * Forgets every loaded page, so the next load starts from the newest workouts.
     */
    fun clearViewModel() {
        // Cancelling stops the running load job.
        loadJob?.cancel()
        loadJob = null
        serverWorkouts.clear()
        nextListRef = null
        firstPageLoaded = false
        isLoading = false
        // Observers get null rather than an empty page after a clear.
        mutableFetchedWorkouts.value = null
    }

    /**
     * Null ids never match, so a pending row, which has no workoutId, always gets null here.
     */
    fun getWorkoutByWorkoutItem(workoutItem: WorkoutListItem): Workout? =
        serverWorkouts.firstOrNull { it.ref?.id != null && it.ref.id == workoutItem.workoutId }

    /**
     * The arguments of the workout details screen for a row, or null when the row is instead
     * linked to the training plan session this tab was opened for.
     */
    fun workoutDetailBuilderForSelectedItem(workoutItem: WorkoutListItem): WorkoutDetailsBundleBuilder? {
        // A local copy allows the smart cast, since session is a var.
        val currentSession = session
        val workout = getWorkoutByWorkoutItem(workoutItem)
        // A row links to the session only if it matches a loaded server workout. Pending rows open
        // their details even when a session is set.
        if (currentSession != null && workout != null) {
            linkWorkoutToSession(currentSession, workout)
            return null
        }
        val builder = WorkoutDetailsBundleBuilder().setIsCurrentUser(true)
        // Pending rows are opened by their local reference key, and server rows by a WorkoutRef
        // built from their id.
        return if (workoutItem.isPendingWorkout) {
            builder.setReferenceKey(workoutItem.workoutReferenceKey)
        } else {
            builder.setWorkoutRef(WorkoutRef.getBuilder().setId(workoutItem.workoutId).build())
        }
    }

    fun loadActivityTypeForWorkout(workoutListItem: WorkoutListItem) {
        // Rows with no matching server workout, such as pending ones, load nothing.
        val workout = getWorkoutByWorkoutItem(workoutListItem) ?: return
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                val activityType = activityTypeManager.fetchActivityType(workout.activityTypeRef)
                withContext(dispatcherProvider.main()) {
                    // The fetch runs on IO, and the row update runs back on the main dispatcher.
                    FetchActivityTypeUpdate(workoutListItem, activityType, this@WorkoutsTabViewModel).run()
                }
            } catch (e: UaException) {
                // Only UaException is caught here, and the row is then left unchanged.
                uaExceptionHandler.handleException(
                    WorkoutsTabViewModel::class.java,
                    "Activity type fetch failed for workout id: ${workoutListItem.workoutId}",
                    e
                )
            }
        }
    }

    /**
     * Unlike loadActivityTypeForWorkout, this method catches no errors. The action receives the
     * matched Workout directly.
     */
    fun loadActivityTypeAndRouteForWorkout(workoutListItem: WorkoutListItem) {
        val workout = getWorkoutByWorkoutItem(workoutListItem) ?: return
        viewModelScope.launch(dispatcherProvider.io()) {
            FetchActivityTypeAndRouteUpdate(workoutListItem, this@WorkoutsTabViewModel, workout).run()
        }
    }

    fun mvpUpsellTapped() {
        analyticsManager.trackMvpUpsellEvent("upsell_tapped", "workout_list")
    }

    /**
     * Saves each selected workout to recently deleted, then deletes it from the server, as the
     * feed's delete does; one that cannot be saved is not deleted. Rows not uploaded yet have
     * nothing to delete there.
     */
    fun deleteWorkouts(selectedWorkouts: List<WorkoutListItem>) {
        mutableDeletionStatus.value = NetworkState.LOADING
        viewModelScope.launch(dispatcherProvider.io()) {
            // A set, so three failures with the same code give one entry.
            val errors = HashSet<UaException.Code>()
            for (item in selectedWorkouts) {
                val workoutId = item.workoutId ?: continue
                val workoutRef = WorkoutRef.getBuilder().setId(workoutId).build()
                try {
                    if (!recentlyDeletedWorkoutRepository.saveWorkoutToRecentlyDeleted(workoutRef)) {
                        // A false result from the repository is recorded as UNKNOWN, and the loop
                        // moves on to the next item.
                        errors.add(UaException.Code.UNKNOWN)
                        continue
                    }
                    workoutManager.deleteWorkout(workoutRef)
                } catch (e: UaException) {
                    // One failure does not stop the loop; the remaining items are still tried.
                    errors.add(e.code)
                    uaExceptionHandler.handleException(WorkoutsTabViewModel::class.java, "Failed to delete workout $workoutId", e)
                }
            }
            // An empty set means every attempted deletion succeeded, or there was nothing to
            // delete.
            withContext(dispatcherProvider.main()) {
                DeleteWorkoutStatusUpdate(this@WorkoutsTabViewModel, errors).run()
            }
        }
    }

    /**
     * Marks the session done with this workout, as saving a recorded workout does.
     */
    private fun linkWorkoutToSession(currentSession: TrainingPlanSession, workout: Workout) {
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                val builder = TrainingPlanSessionBuilderImpl(true)
                builder.setWorkout(workout.ref.href)
                builder.setStatus(TrainingPlanSessionStatus.COMPLETED)
                val patched = tpSessionManager.patchTrainingPlanSession(builder.build(), currentSession.ref)
                withContext(dispatcherProvider.main()) {
                    // If the patch returns null, the plan id of the session held in memory is used
                    // instead.
                    mutablePatchedTrainingPlanId.value = patched?.planId ?: currentSession.planId
                }
            } catch (e: UaException) {
                uaExceptionHandler.handleException(WorkoutsTabViewModel::class.java, "Training plan session patch failed", e)
            }
        }
    }

    private fun toListItem(workout: Workout): WorkoutListItem {
        // Null aggregates leave speed, duration and distance null on the row.
        val aggregates = workout.aggregates
        return WorkoutListItem(
            title = workout.name,
            speed = aggregates?.speedAvg,
            duration = aggregates?.activeTimeTotal,
            distance = aggregates?.distanceTotal,
            date = workout.startTime?.let { DateTime(it) },
            hasGymWorkoutAttribution = !workout.workoutAttributionRefList.isNullOrEmpty(),
            workoutId = workout.ref?.id,
            hasCoachingInsight = !workout.insights.isNullOrEmpty(),
            routeRef = workout.routeRef
        )
    }

    private fun toListItem(pendingWorkout: PendingWorkout): WorkoutListItem? {
        // A pending workout without info gives no row, and manageWorkoutList then drops it.
        val workoutInfo = pendingWorkout.workoutInfo ?: return null
        return WorkoutListItem(
            title = workoutInfo.name,
            speed = workoutInfo.avgSpeed?.toDouble(),
            duration = workoutInfo.timeTaken?.toDouble(),
            distance = workoutInfo.distanceMeters,
            date = workoutInfo.startDateTime?.let { DateTime(it) },
            workoutReferenceKey = workoutInfo.localId
        )
    }
}
