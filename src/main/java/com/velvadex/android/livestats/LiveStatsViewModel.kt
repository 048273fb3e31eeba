/*
 * Turns live session stats into display strings. Each override formats one stat object through
 * Formatter and posts the text to a private MutableLiveData, which observers read through its
 * read-only LiveData view. The init block sends default stat objects through these same overrides.
 */
package com.velvadex.android.livestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.model.stats.Calories
import com.velvadex.android.model.stats.Distance
import com.velvadex.android.model.stats.Duration
import com.velvadex.android.model.stats.HeartRate
import com.velvadex.android.model.stats.LocalHeartRate
import com.velvadex.android.data.Formatter

class LiveStatsViewModel : BaseSessionViewModel() {

    /**
     * These fields must stay above the init block, because Kotlin runs property initializers and
     * init blocks in source order; the overrides called from init post to them.
     */
    private val durationData = MutableLiveData<String>()
    private val distanceData = MutableLiveData<String>()
    private val caloriesData = MutableLiveData<String>()
    private val localHeartRateData = MutableLiveData<String>()
    private val heartRateZoneData = MutableLiveData<String>()

    val duration: LiveData<String> = durationData
    val distance: LiveData<String> = distanceData
    val calories: LiveData<String> = caloriesData
    val localHeartRate: LiveData<String> = localHeartRateData
    val heartRateZone: LiveData<String> = heartRateZoneData

    init {
        // Ensure all the data is non-null by sending initial data
        onDuration(Duration())
        onDistance(Distance())
        onCalories(Calories())
        onHeartRate(HeartRate())
        onLocalHeartRate(LocalHeartRate())
    }

    override fun onCalories(calories: Calories) {
        caloriesData.postValue(Formatter.formatCount(calories.calories))
    }

    override fun onDistance(distance: Distance) {
        distanceData.postValue(Formatter.formatDistancePrecise(distance.distance))
    }

    override fun onDuration(duration: Duration) {
        durationData.postValue(Formatter.formatDuration(duration.totalSeconds))
    }

    override fun onHeartRate(heartRate: HeartRate) {
        heartRateZoneData.postValue(Formatter.formatHeartRateZone(heartRate.heartRateZone))
    }

    override fun onLocalHeartRate(localHeartRate: LocalHeartRate) {
        localHeartRateData.postValue(Formatter.formatWholeNumber(localHeartRate.heartRate))
    }
}
