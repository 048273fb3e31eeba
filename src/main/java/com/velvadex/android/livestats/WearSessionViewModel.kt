package com.velvadex.android.livestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.remote.WearRemoteManager

/**
 *  Session view model holding the wear connection state
 */
class WearSessionViewModel: BaseSessionViewModel() {
    /**
     * Both lateinit fields must be assigned before first use, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: WorkoutHolder
    lateinit var wearRemoteManager: WearRemoteManager

    /**
     * Observers read connectedLive, while connectedState stays public for writers.
     */
    val connectedLive: LiveData<Boolean>
    val connectedState = MutableLiveData<Boolean>()

    init {
        connectedLive = connectedState
    }
}
