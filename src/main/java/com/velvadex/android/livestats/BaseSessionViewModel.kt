package com.velvadex.android.livestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvadex.android.model.ActivityType
import com.velvadex.android.model.stats.Calories
import com.velvadex.android.model.stats.Distance
import com.velvadex.android.model.stats.Duration
import com.velvadex.android.model.stats.HeartRate
import com.velvadex.android.model.stats.LocalHeartRate
import com.velvadex.android.model.stats.Pace
import com.velvadex.android.model.stats.WorkoutSummary

/**
 *  Base stat view model for reading session information
 */
abstract class BaseSessionViewModel : ViewModel(), WearListener {
    /**
     * Each public LiveData view is paired with a backing MutableLiveData. visible is public and
     * enabled is internal, so those two can also be written from outside this class.
     */
    val runningLive : LiveData<Boolean>
    private val running = MutableLiveData<Boolean>()

    val visibleLive : LiveData<Boolean>
    val visible = MutableLiveData<Boolean>()

    val enabledLive : LiveData<Boolean>
    internal val enabled = MutableLiveData<Boolean>()

    val pausedLive : LiveData<Boolean>
    private val paused = MutableLiveData<Boolean>()

    /**
     * Every view is bound to its backing field before any handler can run. enabled receives true
     * at construction, so it has a value before the first session callback.
     */
    init {
        runningLive = running
        visibleLive = visible
        enabledLive = enabled
        pausedLive = paused
        enabled.value = true
    }

    /**
     * The stat handlers do nothing here, so a subclass overrides only the stats it shows.
     */
    override fun onCalories(calories: Calories) {
    }

    override fun onDistance(distance: Distance) {
    }

    override fun onDuration(duration: Duration) {
    }

    override fun onHeartRate(heartRate: HeartRate) {
    }

    override fun onLocalHeartRate(localHeartRate: LocalHeartRate) {
    }

    override fun onPace(pace: Pace) {
    }

    override fun onWorkoutSummary(workoutSummary: WorkoutSummary) {
    }

    override fun onActivityType(activityType: ActivityType) {
    }

    /**
     * onPaused, onRecording and onResumed write the same values to enabled, paused and visible.
     * They differ only in running, which is true here. None of them reads fromPhone; subclasses
     * do.
     */
    override fun onPaused(fromPhone: Boolean) {
        enabled.postValue(true)
        paused.postValue(true)
        running.postValue(true)
        visible.postValue(true)
    }

    override fun onRecording(fromPhone: Boolean) {
        enabled.postValue(true)
        paused.postValue(true)
        running.postValue(false)
        visible.postValue(true)
    }

    override fun onNotLoggedIn() {
        enabled.postValue(false)
    }

    /**
     * Unlike the other state handlers, this one writes false to visible. fromPhone is not read
     * here.
     */
    override fun onFinished(fromPhone: Boolean) {
        enabled.postValue(true)
        paused.postValue(true)
        running.postValue(false)
        visible.postValue(false)
    }

    /**
     * This method is final, so every subclass gets the same handling, which touches only paused.
     */
    final override fun onPhoneUnreachable() {
        paused.postValue(false)
    }

    override fun onResumed(fromPhone: Boolean) {
        enabled.postValue(true)
        paused.postValue(true)
        running.postValue(false)
        visible.postValue(true)
    }

    override fun onNullWorkout() {
    }

    override fun onSaved(fromPhone: Boolean) {
    }

    override fun onDiscarded(fromPhone: Boolean) {
    }


}
