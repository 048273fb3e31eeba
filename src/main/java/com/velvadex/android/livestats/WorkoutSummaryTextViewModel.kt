package com.velvadex.android.livestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.model.stats.Calories
import com.velvadex.android.model.stats.Distance
import com.velvadex.android.model.stats.Duration
import com.velvadex.android.model.stats.HeartRate
import com.velvadex.android.model.stats.LocalHeartRate
import com.velvadex.android.model.stats.Pace
import com.velvadex.android.sensor.HeartRateSensor
import com.velvadex.android.data.Formatter
import com.velvadex.android.remote.WearRemoteManager

/**
 *  View model for summary stat text values
 */
class WorkoutSummaryTextViewModel : BaseSessionViewModel() {
    lateinit var wearRemoteManager: WearRemoteManager
    lateinit var heartRateSensor: HeartRateSensor

    /**
     * These text views are private, so only this class can read them.
     */
    private val paceTextLive: LiveData<String>
    private val paceText = MutableLiveData<String>()
    private val distanceTextLive: LiveData<String>
    private val distanceText = MutableLiveData<String>()
    private val localHeartRateTextLive: LiveData<String>
    private val localHeartRateText = MutableLiveData<String>()
    private val durationTextLive: LiveData<String>
    private val durationText = MutableLiveData<String>()
    private val caloriesTextLive: LiveData<String>
    private val caloriesText = MutableLiveData<String>()

    init {
        paceTextLive = paceText
        distanceTextLive = distanceText
        localHeartRateTextLive = localHeartRateText
        durationTextLive = durationText
        caloriesTextLive = caloriesText
    }

    override fun onCalories(calories: Calories) {
        caloriesText.postValue(Formatter.formatCount(calories.calories))
    }

    override fun onDistance(distance: Distance) {
        distanceText.postValue(Formatter.formatDistancePrecise(distance.distance))
    }

    override fun onDuration(duration: Duration) {
        durationText.postValue(Formatter.formatDuration(duration.totalSeconds))
    }

    override fun onLocalHeartRate(localHeartRate: LocalHeartRate) {
        localHeartRateText.postValue(Formatter.formatWholeNumber(localHeartRate.heartRate))
    }

    override fun onPace(pace: Pace) {
        paceText.postValue(Formatter.formatPace(pace.speed))
    }

    override fun onPaused(fromPhone: Boolean) {
        super.onPaused(fromPhone)
        heartRateSensor.stopListening()
        if (!fromPhone) wearRemoteManager.pauseWorkout()
    }

    override fun onRecording(fromPhone: Boolean) {
        super.onRecording(fromPhone)
        heartRateSensor.startListening()
        if (!fromPhone) wearRemoteManager.startWorkout()
    }

    /**
     * onHeartRate is not overridden here, so the HeartRate reset goes to the empty base handler.
     * Unlike the other view model, the local heart rate text is not reset.
     */
    override fun onFinished(fromPhone: Boolean) {
        super.onFinished(fromPhone)

        heartRateSensor.stopListening()

        onPace(Pace())
        onHeartRate(HeartRate())
        onDistance(Distance())
        onDuration(Duration())
        onCalories(Calories())

        // finishWorkout is sent only when fromPhone is false, after the sensor call and the stat
        // resets.
        if (!fromPhone) wearRemoteManager.finishWorkout()
    }

    /**
     * The sensor call comes after the base state update. resumeWorkout is sent only when fromPhone
     * is false.
     */
    override fun onResumed(fromPhone: Boolean) {
        super.onResumed(fromPhone)

        heartRateSensor.startListening()

        if (!fromPhone) wearRemoteManager.resumeWorkout()
    }
}
