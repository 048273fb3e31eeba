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
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.remote.WearRemoteManager

/**
 *  View model for workout stat values
 */
class WorkoutStatsViewModel : BaseSessionViewModel() {
    /**
     * All three lateinit fields must be assigned before any workout state handler runs, since
     * those handlers use the sensor or the remote manager.
     */
    lateinit var heartRateSensor: HeartRateSensor
    lateinit var workoutHolder: WorkoutHolder
    lateinit var wearRemoteManager: WearRemoteManager

    val localHeartRateLive: LiveData<LocalHeartRate>
    private val localHeartRateData = MutableLiveData<LocalHeartRate>()
    val heartRateLive: LiveData<HeartRate>
    private val heartRateData = MutableLiveData<HeartRate>()
    val durationLive: LiveData<Duration>
    private val durationData = MutableLiveData<Duration>()
    val distanceLive: LiveData<Distance>
    private val distanceData = MutableLiveData<Distance>()
    val caloriesLive: LiveData<Calories>
    private val caloriesData = MutableLiveData<Calories>()
    val paceLive: LiveData<Pace>
    private val paceData = MutableLiveData<Pace>()
    val savedLive: LiveData<Boolean>
    private val savedData = MutableLiveData<Boolean>()

    init {
        localHeartRateLive = localHeartRateData
        heartRateLive = heartRateData
        durationLive = durationData
        distanceLive = distanceData
        caloriesLive = caloriesData
        paceLive = paceData
        savedLive = savedData
    }

    override fun onCalories(calories: Calories) {
        caloriesData.postValue(calories)
    }

    override fun onDistance(distance: Distance) {
        distanceData.postValue(distance)
    }

    override fun onDuration(duration: Duration) {
        durationData.postValue(duration)
    }

    override fun onHeartRate(heartRate: HeartRate) {
        heartRateData.postValue(heartRate)
    }

    override fun onLocalHeartRate(localHeartRate: LocalHeartRate) {
        localHeartRateData.postValue(localHeartRate)
    }

    override fun onPace(pace: Pace) {
        paceData.postValue(pace)
    }

    /**
     * super runs first, so the base flags change before the sensor call and the remote command.
     * pauseWorkout is sent only when fromPhone is false.
     */
    override fun onPaused(fromPhone: Boolean) {
        super.onPaused(fromPhone)

        stopHeartRateSensor()
        if (!fromPhone) wearRemoteManager.pauseWorkout()
    }

    override fun onRecording(fromPhone: Boolean) {
        super.onRecording(fromPhone)

        startHeartRateSensor()
        if (!fromPhone) wearRemoteManager.startWorkout()
    }

    /**
     * Each of the six stat streams is reset to a freshly constructed default object, so observers
     * see default values. finishWorkout is sent only when fromPhone is false.
     */
    override fun onFinished(fromPhone: Boolean) {
        super.onFinished(fromPhone)

        onPace(Pace())
        onDistance(Distance())
        onDuration(Duration())
        onCalories(Calories())
        onHeartRate(HeartRate())
        onLocalHeartRate(LocalHeartRate())

        stopHeartRateSensor()
        if (!fromPhone) wearRemoteManager.finishWorkout()
    }

    /**
     * resumeWorkout is sent only when fromPhone is false.
     */
    override fun onResumed(fromPhone: Boolean) {
        super.onResumed(fromPhone)

        startHeartRateSensor()
        if (!fromPhone) wearRemoteManager.resumeWorkout()
    }

    /**
     * Both handlers ignore fromPhone. A save writes true and a discard writes false, so the last
     * call decides the value.
     */
    override fun onSaved(fromPhone: Boolean) {
        savedData.postValue(true)
    }

    override fun onDiscarded(fromPhone: Boolean) {
        savedData.postValue(false)
    }

    fun startHeartRateSensor() {
        heartRateSensor.startListening()
    }

    fun stopHeartRateSensor() {
        heartRateSensor.stopListening()
    }
}
