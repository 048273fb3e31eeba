/*
 * Fills two shared display slots, primary and secondary, from one of two sources chosen by the
 * workout when the view model is built. Pace workouts supply pace data, and other workouts supply
 * duration and calories. Heart rate zone and local heart rate are posted regardless of that
 * choice. The flags are read only once, so a later workout change does not switch the source of an
 * existing instance.
 */
package com.velvadex.android.livestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.model.stats.Calories
import com.velvadex.android.model.stats.Duration
import com.velvadex.android.model.stats.HeartRate
import com.velvadex.android.model.stats.LocalHeartRate
import com.velvadex.android.model.stats.Pace
import com.velvadex.android.data.Formatter
import com.velvadex.android.data.MetricPreferences
import com.velvadex.android.data.WorkoutHolder
import javax.inject.Inject

class PaceStatsViewModel : BaseSessionViewModel() {
    @Inject
    lateinit var workoutHolder: WorkoutHolder
    @Inject lateinit var metricPreferences: MetricPreferences

    /**
     * Read from WorkoutHolder's getWorkout during construction, not from the injected holder.
     * These flags must stay above init because the overrides called there read them.
     */
    val paceEnabled: Boolean = WorkoutHolder.getWorkout().hasPace
    val dualPace: Boolean = WorkoutHolder.getWorkout().hasDualPace

    private val primaryData = MutableLiveData<String>()
    private val secondaryData = MutableLiveData<String>()
    private val localHeartRateData = MutableLiveData<String>()
    private val heartRateZoneData = MutableLiveData<String>()

    val primary: LiveData<String> = primaryData
    val secondary: LiveData<String> = secondaryData
    val localHeartRate: LiveData<String> = localHeartRateData
    val heartRateZone: LiveData<String> = heartRateZoneData

    init {
        // Ensure all the data is non-null by sending initial data
        onPace(Pace())
        onHeartRate(HeartRate())
        onDuration(Duration())
        onLocalHeartRate(LocalHeartRate())
        onCalories(Calories())
    }

    override fun onCalories(calories: Calories) {
        // With pace enabled this posts nothing, so secondary keeps the average pace and is not
        // overwritten with calories.
        if (!paceEnabled) {
            secondaryData.postValue(Formatter.formatCount(calories.calories))
        }
    }

    override fun onDuration(duration: Duration) {
        if (!paceEnabled) {
            primaryData.postValue(Formatter.formatDuration(duration.totalSeconds))
        }
    }

    override fun onHeartRate(heartRate: HeartRate) {
        heartRateZoneData.postValue(Formatter.formatHeartRateZone(heartRate.heartRateZone))
    }

    override fun onPace(pace: Pace) {
        // Example: a pace workout without dual pace posts formatPace of the current speed to
        // primary and of the average speed to secondary.
        if (paceEnabled) {

            // In dual-pace mode both values are formatted as speeds rather than paces.
            if (dualPace) {
                primaryData.postValue(Formatter.formatDistance(pace.speed))
                secondaryData.postValue(Formatter.formatDistance(pace.speedAvg))
            } else {
                primaryData.postValue(Formatter.formatPace(pace.speed))
                secondaryData.postValue(Formatter.formatPace(pace.speedAvg))
            }
        }
    }

    override fun onLocalHeartRate(localHeartRate: LocalHeartRate) {
        localHeartRateData.postValue(Formatter.formatWholeNumber(localHeartRate.heartRate))
    }
}
