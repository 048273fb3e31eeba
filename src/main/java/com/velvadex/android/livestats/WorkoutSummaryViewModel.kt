/*
 * Relays the finished workout's summary and a missing-workout flag to observers through read-only
 * LiveData; with no init block, neither starts with a value.
 */
package com.velvadex.android.livestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.model.stats.WorkoutSummary
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.remote.WearRemoteManager
import javax.inject.Inject

class WorkoutSummaryViewModel : BaseSessionViewModel() {
    @Inject lateinit var wearRemoteManager: WearRemoteManager
    @Inject lateinit var activityTypeManager: WorkoutHolder

    private val workoutSummaryData = MutableLiveData<WorkoutSummary>()
    private val workoutMissingData = MutableLiveData<Boolean>()

    val workoutSummary: LiveData<WorkoutSummary> = workoutSummaryData
    val workoutMissing: LiveData<Boolean> = workoutMissingData

    override fun onWorkoutSummary(workoutSummary: WorkoutSummary) {
        workoutSummaryData.postValue(workoutSummary)
    }

    /**
     * The phone has no workout: observers show the error. The summary is not cleared.
     */
    override fun onNullWorkout() {
        // Only true is ever posted here, and nothing resets it, so the flag stays set for this
        // instance.
        workoutMissingData.postValue(true)
    }

    /**
     * Reads the workout at each call, so the answer follows WorkoutHolder's current workout rather
     * than a value cached at construction.
     */
    fun countsSteps() : Boolean {
        return WorkoutHolder.getWorkout().countsSteps
    }
}
