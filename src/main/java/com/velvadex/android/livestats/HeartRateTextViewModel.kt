/*
 * Turns heart rate and local heart rate updates into formatted strings. Each string is held in a
 * private MutableLiveData and exposed through a read-only LiveData view. The session state
 * handlers are inherited unchanged from the base.
 */
package com.velvadex.android.livestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.model.stats.HeartRate
import com.velvadex.android.model.stats.LocalHeartRate
import com.velvadex.android.data.Formatter

/**
 *  View model for heart rate text values
 */
class HeartRateTextViewModel: BaseSessionViewModel() {
    val localHeartRateLive: LiveData<String>
    private val localHeartRateText = MutableLiveData<String>()
    val heartRateAverageLive: LiveData<String>
    private val heartRateAverageText = MutableLiveData<String>()
    val heartRateMaxLive: LiveData<String>
    private val heartRateMaxText = MutableLiveData<String>()
    val heartRateZoneLive: LiveData<String>
    private val heartRateZoneText = MutableLiveData<String>()

    init {
        localHeartRateLive = localHeartRateText
        heartRateAverageLive = heartRateAverageText
        heartRateMaxLive = heartRateMaxText
        heartRateZoneLive = heartRateZoneText

        // Default-constructed objects go through the real handlers, so all four texts get
        // formatted initial values. postValue delivers them to the main thread later, not during
        // construction.
        onHeartRate(HeartRate())
        onLocalHeartRate(LocalHeartRate())
    }

    /**
     * Zone has its own formatter, while average and max share formatWholeNumber.
     */
    override fun onHeartRate(heartRate: HeartRate) {
        heartRateZoneText.postValue(Formatter.formatHeartRateZone(heartRate.heartRateZone))
        heartRateAverageText.postValue(Formatter.formatWholeNumber(heartRate.avgHeartRate))
        heartRateMaxText.postValue(Formatter.formatWholeNumber(heartRate.maxHeartRate))
    }

    override fun onLocalHeartRate(localHeartRate: LocalHeartRate) {
        localHeartRateText.postValue(Formatter.formatWholeNumber(localHeartRate.heartRate))
    }
}
