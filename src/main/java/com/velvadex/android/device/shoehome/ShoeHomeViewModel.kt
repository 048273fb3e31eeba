package com.velvadex.android.device.shoehome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.control.shoehome.callbacks.AtlasBluetoothStateCallback
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetrievalCallback
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Shared by the shoe home pages of one activity: the data of each shoe (by device address), the
 * Bluetooth state and stat sync errors, and the connect and sync actions.
 */
@HiltViewModel
class ShoeHomeViewModel @Inject constructor(
    private val atlasShoeManager: AtlasShoeManagerImpl,
    private val atlasShoeWorkoutManager: AtlasShoeWorkoutManagerImpl,
    userManager: UserManager,
) : ViewModel() {

    /**
     * Whether distances show in kilometers; read once from the user's display setting.
     */
    val isMetric: Boolean =
        userManager.currentUser?.displayMeasurementSystem == MeasurementSystem.METRIC

    private val shoeDataMap = mutableMapOf<String, MutableLiveData<AtlasShoeData?>>()
    private val shoeList = MutableLiveData<List<AtlasShoeData>>()
    private val bluetoothState = MutableLiveData<Int>()
    private val statSyncException = MutableLiveData<Exception?>()
    private val registeredAddresses = mutableSetOf<String>()

    private val bluetoothStateCallback = AtlasBluetoothStateCallback { state ->
        bluetoothState.postValue(state)
    }

    init {
        atlasShoeWorkoutManager.init()
        atlasShoeManager.registerBluetoothStateCallback(bluetoothStateCallback)
    }

    /**
     * The data of the shoe with this device address; starts with what the shoe manager holds now
     * and is updated by every sync result.
     */
    fun shoeData(deviceAddress: String): LiveData<AtlasShoeData?> = shoeLiveData(deviceAddress)

    fun getShoeList(): LiveData<List<AtlasShoeData>> {
        atlasShoeManager.getAtlasShoes(
            AtlasShoeRetrievalCallback { atlasShoes, _ ->
                shoeList.postValue(atlasShoes)
                atlasShoes.forEach { shoe ->
                    shoe.deviceAddress?.let { address -> shoeDataMap[address]?.postValue(shoe) }
                }
            },
        )
        return shoeList
    }

    /**
     * Bluetooth adapter changes (BluetoothAdapter.STATE_ON or STATE_OFF).
     */
    fun getBluetoothState(): LiveData<Int> = bluetoothState

    /**
     * The error of the last stat sync that failed.
     */
    fun getStatSyncException(): LiveData<Exception?> = statSyncException

    /**
     * Routes the sync results of this shoe to its data; once per address.
     */
    fun registerCallbacks(deviceAddress: String) {
        if (registeredAddresses.add(deviceAddress)) {
            atlasShoeWorkoutManager.registerAtlasShoeWorkoutCallback(deviceAddress, ShoeSyncCallback(deviceAddress))
        }
    }

    fun syncShoeStats(deviceAddress: String) {
        val shoe = atlasShoeManager.getAtlasShoe(deviceAddress) ?: return
        shoe.statsSyncInProgress = true
        shoeLiveData(deviceAddress).value = shoe
        atlasShoeWorkoutManager.syncStatsForAtlasShoe(shoe)
    }

    fun syncShoeWorkout(deviceAddress: String) {
        val shoe = atlasShoeManager.getAtlasShoe(deviceAddress) ?: return
        shoe.workoutSyncInProgress = true
        shoeLiveData(deviceAddress).value = shoe
        atlasShoeWorkoutManager.syncWorkoutsForAtlasShoe(shoe, true)
    }

    fun connectShoe(deviceAddress: String) {
        val shoe = atlasShoeManager.getAtlasShoe(deviceAddress) ?: return
        atlasShoeManager.connectShoe(shoe, CONNECT_TIMEOUT_MILLIS)
    }

    override fun onCleared() {
        atlasShoeManager.unregisterBluetoothStateCallback(bluetoothStateCallback)
        registeredAddresses.forEach { atlasShoeWorkoutManager.unregisterAtlasShoeWorkoutCallback(it) }
        registeredAddresses.clear()
        super.onCleared()
    }

    private fun shoeLiveData(deviceAddress: String): MutableLiveData<AtlasShoeData?> =
        shoeDataMap.getOrPut(deviceAddress) {
            MutableLiveData<AtlasShoeData?>(atlasShoeManager.getAtlasShoe(deviceAddress))
        }

    private inner class ShoeSyncCallback(private val deviceAddress: String) : AtlasShoeWorkoutCallback {
        override fun onShoeStatsRetrieved(shoe: AtlasShoeData?, error: Exception?) {
            val current = shoe ?: atlasShoeManager.getAtlasShoe(deviceAddress)
            current?.statsSyncInProgress = false
            if (error != null) {
                statSyncException.postValue(error)
            }
            shoeLiveData(deviceAddress).postValue(current)
        }

        override fun onShoeWorkoutsRetrieved(
            shoe: AtlasShoeData?,
            workouts: List<AtlasShoeWorkout>?,
            error: Exception?,
        ) {
            val current = shoe ?: atlasShoeManager.getAtlasShoe(deviceAddress)
            current?.workoutSyncInProgress = false
            if (error == null && current != null) {
                // The newest workout is the one shown on the workout card.
                workouts?.maxByOrNull { it.startDate?.time ?: 0L }?.let { current.lastShoeWorkout = it }
            }
            shoeLiveData(deviceAddress).postValue(current)
        }
    }

    companion object {
        private const val CONNECT_TIMEOUT_MILLIS = 30_000L
    }
}
