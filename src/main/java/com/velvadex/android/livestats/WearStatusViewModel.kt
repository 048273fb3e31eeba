package com.velvadex.android.livestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.remote.WearRemoteManager
import javax.inject.Inject

class WearStatusViewModel : BaseSessionViewModel() {
    @Inject lateinit var wearRemoteManager: WearRemoteManager

    private val connectedData = MutableLiveData<Boolean>()
    val connected: LiveData<Boolean> = connectedData

    /**
     * Any location change marks the device connected; only disabling it also saves the workout.
     */
    override fun setLocationEnabled(enabled: Boolean) {
        connectedData.postValue(true)
        if (!enabled) {
            wearRemoteManager.saveWorkout()
        }
    }

    /**
     * Any heart-rate change marks the device disconnected; only disabling it also discards the
     * workout.
     */
    override fun setHeartRateEnabled(enabled: Boolean) {
        connectedData.postValue(false)
        if (!enabled) {
            wearRemoteManager.discardWorkout()
        }
    }
}
