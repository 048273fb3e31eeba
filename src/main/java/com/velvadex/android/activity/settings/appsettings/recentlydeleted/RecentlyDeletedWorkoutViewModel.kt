/*
 * Loads recently deleted workouts into an observable list and sends chosen ones back to the
 * server. getRecentlyDeletedWorkouts fills workoutList on the IO dispatcher from the
 * recently-deleted table, workout info and time series. restoreWorkout saves each selected workout
 * in parallel, then removes the restored entries from that same list. The list must therefore be
 * loaded before restoring, or the removal step does nothing. Errors reach observers through
 * errorHandler.
 */
package com.velvadex.android.activity.settings.appsettings.recentlydeleted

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

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RecentlyDeletedWorkoutViewModel @Inject constructor(
    private val recentlyDeletedDao: RecentlyDeletedDao,
    private val workoutInfoDao: WorkoutInfoDao,
    private val workoutDataSource: WorkoutDataSource,
    private val dispatcherProvider: DispatcherProvider,
    private val recentlyDeletedWorkoutRepository: RecentlyDeletedWorkoutRepository,
    val analyticsManager: AnalyticsManager,
): BaseViewModel() {

    /**
     * Set to NO_WORKOUTS_SYNCED when a restore yields no ids; the read-only errorHandler below
     * exposes the same object.
     */
    @VisibleForTesting
    val mutableErrorHandler: MutableLiveData<NetworkError> = MutableLiveData()
    var errorHandler: LiveData<NetworkError> = mutableErrorHandler

    @VisibleForTesting
    val mutableWorkoutList: MutableLiveData<List<DeletedWorkoutListItem>> = MutableLiveData()
    var workoutList: LiveData<List<DeletedWorkoutListItem>> = mutableWorkoutList

    enum class NetworkError {
        NO_WORKOUTS_SYNCED
    }

    private fun removeWorkoutInfo(workoutInfoIds: List<String>) {
        // With no list loaded yet, nothing is posted, not even the error.
        workoutList.value?.let {
            // The error is posted, yet the filtered list, then unchanged, is still posted as well.
            if(workoutInfoIds.isNullOrEmpty()){
                mutableErrorHandler.postValue(
                    NetworkError.NO_WORKOUTS_SYNCED)
            }
            val workouts = it
            // Ids are matched against localId; for example ids A and C on a list of A, B, C leave
            // only B.
            val newList = workouts.filter { item->
                !workoutInfoIds.contains(item.workoutInfo.localId) }

            mutableWorkoutList.postValue(
                newList)
        }
    }

    private suspend fun fetchRecentlyDeletedWorkout() {
        withContext(dispatcherProvider.io()){
            val workouts = ArrayList<DeletedWorkoutListItem>()
            val deletedWorkouts = recentlyDeletedDao.getAllRecentDeletedWorkouts()
            deletedWorkouts.forEach {
                val timeSeries = workoutDataSource.getTimeSeries(it.workoutInfoLocalId)
                // Deleted records without a matching workout info are left out of the list.
                workoutInfoDao.getWorkoutInfoByLocalId(it.workoutInfoLocalId)?.let { workoutInfoEntity ->
                    workoutInfoEntity.timeSeries = timeSeries
                    workouts.add(
                        DeletedWorkoutListItem(workoutInfo = workoutInfoEntity,
                            deletedTime = it.deletedTime, isChecked = false))
                }
            }
            // postValue is used because this runs off the main thread.
            mutableWorkoutList.postValue(workouts)
        }
    }

    /**
     * Retrieve all recently deleted workouts from db
     */
    fun getRecentlyDeletedWorkouts() {
        viewModelScope.launch {
            fetchRecentlyDeletedWorkout()
        }
    }

    fun restoreWorkout(list: ArrayList<DeletedWorkoutListItem>){
        viewModelScope.launch {
            val deferredList = ArrayList<Deferred<String>>()
            // Each save starts as its own async child, so the saves run concurrently.
            list.forEach {workout->
                deferredList.add(
                    async {
                        recentlyDeletedWorkoutRepository.saveDeletedWorkoutToServer(workoutInfo = workout.workoutInfo)
                    }
                )
            }
            // Results keep the order of the input list; if any save throws, awaitAll rethrows and
            // the event and list update are skipped.
            val workoutInfoIds = deferredList.awaitAll()
            analyticsManager.trackGenericEvent("deleted_workout_restored")
            // Empty strings are dropped, so only nonempty returned ids count as restored.
            removeWorkoutInfo(workoutInfoIds = workoutInfoIds.filter { it.length > 0 })
        }
    }
}
