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
     * Each public LiveData view is paired with a backing MutableLiveData. recording is public and
     * loggedIn is internal, so those two can also be written from outside this class.
     */
    val pausedLive : LiveData<Boolean>
    private val paused = MutableLiveData<Boolean>()

    val recordingLive : LiveData<Boolean>
    val recording = MutableLiveData<Boolean>()

    val loggedInLive : LiveData<Boolean>
    internal val loggedIn = MutableLiveData<Boolean>()

    val connectedLive : LiveData<Boolean>
    private val connected = MutableLiveData<Boolean>()

    /**
     * Every view is bound to its backing field before any handler can run. loggedIn receives true
     * at construction, so it has a value before the first session callback.
     */
    init {
        pausedLive = paused
        recordingLive = recording
        loggedInLive = loggedIn
        connectedLive = connected
        loggedIn.value = true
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
     * onPaused, onRecording and onResumed write the same values to loggedIn, connected and
     * recording. They differ only in paused, which is true here. None of them reads fromPhone;
     * subclasses do.
     */
    override fun onPaused(fromPhone: Boolean) {
        loggedIn.postValue(true)
        connected.postValue(true)
        paused.postValue(true)
        recording.postValue(true)
    }

    override fun onRecording(fromPhone: Boolean) {
        loggedIn.postValue(true)
        connected.postValue(true)
        paused.postValue(false)
        recording.postValue(true)
    }

    override fun onNotLoggedIn() {
        loggedIn.postValue(false)
    }

    /**
     * Unlike the other state handlers, this one writes false to recording. fromPhone is not read
     * here.
     */
    override fun onFinished(fromPhone: Boolean) {
        loggedIn.postValue(true)
        connected.postValue(true)
        paused.postValue(false)
        recording.postValue(false)
    }

    /**
     * This method is final, so every subclass gets the same handling, which touches only
     * connected.
     */
    final override fun onPhoneUnreachable() {
        connected.postValue(false)
    }

    override fun onResumed(fromPhone: Boolean) {
        loggedIn.postValue(true)
        connected.postValue(true)
        paused.postValue(false)
        recording.postValue(true)
    }

    override fun onNullWorkout() {
    }

    override fun onSaved(fromPhone: Boolean) {
    }

    override fun onDiscarded(fromPhone: Boolean) {
    }


}
