/*
 * Loads the locally recorded recently deleted workouts, attaches each one's time series, and
 * publishes them through workoutList. Restoring sends the chosen workouts to the server in
 * parallel, then removes the restored ones from the list that is already published. So
 * restoreWorkout relies on a fetch having set workoutList first. When nothing restores,
 * errorHandler receives NO_WORKOUTS_SYNCED.
 */
package com.velvadex.android.activity.settings.recentlydeleted

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.WorkoutInfoDao
import com.velvadex.android.dal.workouts.recentlydeleted.RecentlyDeletedDao
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentlyDeletedWorkoutViewModel @Inject constructor(
    private val recentlyDeletedDao: RecentlyDeletedDao,
    private val workoutInfoDao: WorkoutInfoDao,
    private val workoutDataSource: WorkoutDataSource,
    private val dispatcherProvider: DispatcherProvider,
    private val recentlyDeletedWorkoutRepository: RecentlyDeletedWorkoutRepository,
    val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    enum class NetworkError {
        NO_WORKOUTS_SYNCED
    }

    @VisibleForTesting
    val mutableErrorHandler = MutableLiveData<NetworkError>()
    /**
     * Observers read this, while the view model writes through mutableErrorHandler.
     */
    var errorHandler: LiveData<NetworkError> = mutableErrorHandler

    @VisibleForTesting
    val mutableWorkoutList = MutableLiveData<List<DeletedWorkoutListItem>>()
    var workoutList: LiveData<List<DeletedWorkoutListItem>> = mutableWorkoutList

    fun getRecentlyDeletedWorkouts() {
        viewModelScope.launch {
            fetchRecentlyDeletedWorkout()
        }
    }

    /**
     * The whole loop runs on the IO dispatcher. A deleted entry whose workout info lookup returns
     * null is skipped, so the list can be shorter than the deleted records, and each item starts
     * with false.
     */
    internal suspend fun fetchRecentlyDeletedWorkout() {
        withContext(dispatcherProvider.io()) {
            val workoutListItem = arrayListOf<DeletedWorkoutListItem>()
            val recentlyDeletedList = recentlyDeletedDao.getAllRecentDeletedWorkouts()
            recentlyDeletedList.forEach { recentlyDeletedItem ->
                val timeSeries = workoutDataSource
                    .getTimeSeries(recentlyDeletedItem.workoutInfoLocalId)
                workoutInfoDao.getWorkoutInfoByLocalId(recentlyDeletedItem.workoutInfoLocalId)
                    ?.let {
                        // The time series is stored on the fetched workout info object before it
                        // is wrapped.
                        it.timeSeries = timeSeries
                        workoutListItem.add(
                            DeletedWorkoutListItem(
                                it,
                                recentlyDeletedItem.deletedTime,
                                false
                            )
                        )
                    }
            }
            // postValue is used because this runs off the main thread, and it posts even when the
            // list is empty.
            mutableWorkoutList.postValue(workoutListItem)
        }
    }

    fun restoreWorkout(list: ArrayList<DeletedWorkoutListItem>) {
        viewModelScope.launch {
            // Each item gets its own async call, and awaitAll waits for every one. If any call
            // throws, the tracking and removal below are skipped.
            val deferredResults = list.map {
                async {
                    recentlyDeletedWorkoutRepository.saveDeletedWorkoutToServer(it.workoutInfo)
                }
            }
            val results = deferredResults.awaitAll()
            // This is tracked once per call, whatever the number of successes.
            analyticsManager.trackGenericEvent("deleted_workout_restored")
            // Empty ids mark workouts that failed to restore
            val restoredWorkouts = results.filter { it.isNotEmpty() }

            removeWorkoutInfo(restoredWorkouts)
        }
    }

    /**
     * Nothing happens when workoutList has no value yet. For example, items with ids a, b and c
     * restored as ["a","c"] post [b]. An empty result posts the error and reposts the list
     * unchanged.
     */
    internal fun removeWorkoutInfo(restoredWorkouts: List<String>) {
        workoutList.value?.let {
            if (restoredWorkouts.isEmpty()) {
                mutableErrorHandler.postValue(NetworkError.NO_WORKOUTS_SYNCED)
            }

            mutableWorkoutList.postValue(it.filter { item ->
                !restoredWorkouts.contains(item.workoutInfo.localId)
            })
        }
    }
}
