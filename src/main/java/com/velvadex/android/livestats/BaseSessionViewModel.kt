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
     * setUsesMetric, setRecording and setAutoPause write the same values to enabled, paused and
     * visible. They differ only in running, which is true here. None of them reads its argument;
     * subclasses do.
     */
    override fun setUsesMetric(usesMetric: Boolean) {
        enabled.postValue(true)
        paused.postValue(true)
        running.postValue(true)
        visible.postValue(true)
    }

    override fun setRecording(recording: Boolean) {
        enabled.postValue(true)
        paused.postValue(true)
        running.postValue(false)
        visible.postValue(true)
    }

    override fun start() {
        enabled.postValue(false)
    }

    /**
     * Unlike the other state setters, this one writes false to visible. The argument is not read
     * here, and the field is reached through this because the parameter shadows it.
     */
    override fun setPaused(paused: Boolean) {
        enabled.postValue(true)
        this.paused.postValue(true)
        running.postValue(false)
        visible.postValue(false)
    }

    /**
     * This method is final, so every subclass gets the same stop handling, which touches only
     * paused.
     */
    final override fun stop() {
        paused.postValue(false)
    }

    override fun setAutoPause(autoPause: Boolean) {
        enabled.postValue(true)
        paused.postValue(true)
        running.postValue(false)
        visible.postValue(true)
    }

    override fun reset() {
    }

    override fun setLocationEnabled(locationEnabled: Boolean) {
    }

    override fun setHeartRateEnabled(heartRateEnabled: Boolean) {
    }


}
