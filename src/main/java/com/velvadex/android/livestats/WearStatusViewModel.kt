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
     * Any save posts true; only a save made on the watch also sends the save command.
     */
    override fun onSaved(fromPhone: Boolean) {
        connectedData.postValue(true)
        if (!fromPhone) {
            wearRemoteManager.saveWorkout()
        }
    }

    /**
     * Any discard posts false; only a discard made on the watch also sends the discard command.
     */
    override fun onDiscarded(fromPhone: Boolean) {
        connectedData.postValue(false)
        if (!fromPhone) {
            wearRemoteManager.discardWorkout()
        }
    }
}
