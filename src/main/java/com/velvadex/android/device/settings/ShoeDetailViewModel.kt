package com.velvadex.android.device.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeDeletionCallback
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeFirmwareUpdateCallback
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeInfoUpdateCallback
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetireCallback
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl

/**
 * The shoe shown by the shoe detail screens (detail, nickname, web view) of one ShoeDetailActivity.
 * Starts from the activity's extras: atlasShoeData, entryPoint and userUnits (true when metric).
 */
class ShoeDetailViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val shoeManager: AtlasShoeManagerImpl
        get() = ShoeUiManager.getAtlasShoeHomeLoader().shoeManager

    private val mutableShoeData = MutableLiveData<AtlasShoeData>()
    private val entryPoint: String? = savedStateHandle[ENTRY_POINT_KEY]
    private var firmwareCallbackAddress: String? = null

    val shoeData: LiveData<AtlasShoeData> = mutableShoeData

    val isMetric: Boolean = savedStateHandle[USER_UNITS_KEY] ?: false

    init {
        savedStateHandle.get<AtlasShoeData>(SHOE_DATA_KEY)?.let { mutableShoeData.value = it }
    }

    fun getEntryPoint(): String? = entryPoint

    /**
     * Reloads the shown shoe from the shoe manager, which holds the latest synced data.
     */
    fun updateShoeData() {
        val address = mutableShoeData.value?.deviceAddress ?: return
        shoeManager.getAtlasShoe(address)?.let { mutableShoeData.value = it }
    }

    /**
     * Shows the given data and stores it with the shoe manager.
     */
    fun updateShoeData(atlasShoeData: AtlasShoeData) {
        shoeManager.updateAtlasShoe(atlasShoeData)
        mutableShoeData.value = atlasShoeData
    }

    /**
     * Shows the update state the shoe manager holds for this shoe and follows later firmware checks
     * of the manager (run when the shoe reports its firmware).
     */
    fun checkForFirmwareUpdate(atlasShoeData: AtlasShoeData) {
        val address = atlasShoeData.deviceAddress ?: return
        if (firmwareCallbackAddress != address) {
            firmwareCallbackAddress?.let { shoeManager.unregisterAtlasShoeFirmwareUpdateCallbacks(it) }
            firmwareCallbackAddress = address
            shoeManager.registerAtlasShoeFirmwareUpdateCallbacks(
                address,
                AtlasShoeFirmwareUpdateCallback { updated -> mutableShoeData.postValue(updated) },
            )
        }
        shoeManager.getAtlasShoe(address)?.let { current ->
            if (current.hasFirmwareUpdate != atlasShoeData.hasFirmwareUpdate) {
                mutableShoeData.value = current
            }
        }
    }

    fun connectShoe(atlasShoeData: AtlasShoeData) {
        shoeManager.connectShoe(atlasShoeData, CONNECT_TIMEOUT_MILLIS)
    }

    fun deleteShoe(atlasShoeData: AtlasShoeData, callback: AtlasShoeDeletionCallback) {
        shoeManager.deleteShoe(atlasShoeData, callback)
    }

    fun retireShoe(atlasShoeData: AtlasShoeData, callback: AtlasShoeRetireCallback) {
        shoeManager.retireAtlasShoe(atlasShoeData, callback)
    }

    /**
     * Saves changed shoe information; on success the saved data is shown before the callback is
     * told.
     */
    fun updateShoe(atlasShoeData: AtlasShoeData, callback: AtlasShoeInfoUpdateCallback) {
        shoeManager.updateAtlasShoe(
            atlasShoeData,
            object : AtlasShoeInfoUpdateCallback {
                override fun onAtlasShoeInfoUpdated(atlasShoeData: AtlasShoeData) {
                    mutableShoeData.postValue(atlasShoeData)
                    callback.onAtlasShoeInfoUpdated(atlasShoeData)
                }

                override fun onAtlasShoeInfoUpdateFailed(e: Exception) {
                    callback.onAtlasShoeInfoUpdateFailed(e)
                }
            },
        )
    }

    override fun onCleared() {
        firmwareCallbackAddress?.let { shoeManager.unregisterAtlasShoeFirmwareUpdateCallbacks(it) }
        firmwareCallbackAddress = null
        super.onCleared()
    }

    companion object {
        const val SHOE_DATA_KEY = "atlasShoeData"
        const val ENTRY_POINT_KEY = "entryPoint"
        const val USER_UNITS_KEY = "userUnits"
        private const val CONNECT_TIMEOUT_MILLIS = 30_000L
    }
}
