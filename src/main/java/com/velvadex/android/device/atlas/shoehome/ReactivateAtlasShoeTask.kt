/*
 * Looks up the shoe's user gear through the selected gear manager, clears its retired flag, sends
 * the change through the gear manager and builds a new shoe from the gear it returns. onSuccess
 * stores that shoe with the shoe manager before calling the reactivate callback. onError reports
 * the shoe that was passed in, together with the error.
 */
package com.velvadex.android.device.atlas.shoehome

import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeReactivateCallback
import com.ua.zenvenix.UaException
import com.ua.zenvenix.gear.GearManager
import com.velvadex.android.gear.SelectedGearManager
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider

/**
 * Brings a retired shoe back: marks the shoe's user gear as not retired on the server, then
 * stores the updated shoe with the shoe manager and tells the callback, on the main thread.
 */
class ReactivateAtlasShoeTask(
    private val gearManager: GearManager,
    private val atlasShoeManager: AtlasShoeManagerImpl,
    private val selectedGearManager: SelectedGearManager,
    private val callback: AtlasShoeReactivateCallback,
    dispatcherProvider: DispatcherProvider,
) : CoroutineTask<AtlasShoeData, AtlasShoeData>(dispatcherProvider) {

    /**
     * Set before any check so onError can report the input, which is null when no shoe was given.
     */
    private var atlasShoe: AtlasShoeData? = null

    override suspend fun doWork(input: AtlasShoeData?): AtlasShoeData? {
        atlasShoe = input
        val shoe = input ?: throw IllegalArgumentException("Unable to reactivate null AtlasShoeData")
        val userGearId = shoe.userGearId
        // isNullOrEmpty rejects both a missing and an empty id with UaException.
        if (userGearId.isNullOrEmpty()) {
            throw UaException("Unable to reactivate AtlasShoeData without UserGear ID")
        }
        val userGear = selectedGearManager.getUserGearForUserGearId(userGearId)
            ?: throw UaException("Unable to find UserGear for given UserGear ID")
        userGear.setRetired(false)
        // The new shoe is built from the gear returned by the update, not from the locally changed
        // copy.
        val updatedUserGear = gearManager.updateUserGear(userGear.ref, userGear)
        return atlasShoeManager.createAtlasShoe(updatedUserGear)
            ?: throw UaException("Reactivated AtlasShoeData could not be created")
    }

    override fun onSuccess(result: AtlasShoeData?) {
        result?.let { atlasShoeManager.updateAtlasShoe(it) }
        callback.onAtlasShoeReactivated(result, null)
    }

    override fun onError(error: Exception) {
        callback.onAtlasShoeReactivated(atlasShoe, error)
    }
}
