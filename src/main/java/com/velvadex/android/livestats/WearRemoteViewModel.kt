package com.velvadex.android.livestats

import com.velvadex.android.remote.WearRemoteManager

/**
 *  View model that forwards the wear state to the remote manager
 */
class WearRemoteViewModel: BaseSessionViewModel() {
    /**
     * This must be assigned before setWearActive is called, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wearRemoteManager: WearRemoteManager

    /**
     * The flag is passed straight through as the heart rate permission sent to the wear side.
     */
    fun setWearActive(wearActive: Boolean) {
        wearRemoteManager.sendHeartRatePermission(wearActive)
    }
}
