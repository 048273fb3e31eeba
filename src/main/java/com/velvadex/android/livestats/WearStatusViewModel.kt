package com.velvadex.android.livestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.remote.WearRemoteManager
import javax.inject.Inject

class WearStatusViewModel : BaseSessionViewModel() {
    @Inject lateinit var wearRemoteManager: WearRemoteManager

    private val savedData = MutableLiveData<Boolean>()
    val saved: LiveData<Boolean> = savedData

    /**
     * Any save posts true; only a save made on the watch also sends the save command.
     */
    override fun onSaved(fromPhone: Boolean) {
        savedData.postValue(true)
        if (!fromPhone) {
            wearRemoteManager.saveWorkout()
        }
    }

    /**
     * Any discard posts false; only a discard made on the watch also sends the discard command.
     */
    override fun onDiscarded(fromPhone: Boolean) {
        savedData.postValue(false)
        if (!fromPhone) {
            wearRemoteManager.discardWorkout()
        }
    }
}
