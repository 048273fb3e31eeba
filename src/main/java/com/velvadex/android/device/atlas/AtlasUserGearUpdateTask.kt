/*
 * Renames a user gear record to the name held in Atlas shoe data: doWork fetches the gear by id,
 * sets its name and sends the update through the gear manager. Each failure inside doWork is
 * stored in the exception field and null is returned, so onSuccess then passes that stored
 * exception to onUpdateFailed. A non-null result goes to onUserGearUpdated.
 */
package com.velvadex.android.device.atlas

import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.dalnelia.DeviceLog
import com.ua.zenvenix.UaException
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.gear.user.UserGear
import com.ua.zenvenix.gear.user.UserGearRef

class AtlasUserGearUpdateTask(
    private val atlasShoeData: AtlasShoeData?,
    private val userGearManager: GearManager?, private val callback: AtlasUserGearUpdateCallback?, provider: DispatcherProvider) :
    CoroutineTask<Unit, UserGear>(provider) {

    /**
     * Set by doWork on failure and read by onSuccess when the result is null.
     */
    private var exception: Exception? = null

    override suspend fun doWork(unit: Unit?): UserGear? {
        // A null callback throws IllegalStateException here instead of being stored in exception.
        checkNotNull(callback) { "null callback" }
        if (atlasShoeData == null || userGearManager == null) {
            exception = IllegalArgumentException("one or more null args")
            return null
        }

        return if (atlasShoeData.userGearId != null) {
            val ref = UserGearRef.getBuilder().setGearId(atlasShoeData.userGearId).build()
            var gear: UserGear?
            try {
                DeviceLog.info(listOf(LogTags.NETWORK), TAG, "fetching user gear for id: %s", ref.id)
                gear = userGearManager.fetchUserGear(ref)
            } catch (e: UaException) {
                exception = e
                return null
            }
            // A null fetch result is treated as a failure rather than skipping the update.
            if (gear != null) {
                gear.name = atlasShoeData.name
                try {
                    DeviceLog.info(listOf(LogTags.NETWORK), TAG, "updating user gear for id: %s", gear.ref.id)
                    // The returned gear replaces the fetched one, so the callback receives the
                    // object updateUserGear returned, not the locally renamed one.
                    gear = userGearManager.updateUserGear(gear.ref, gear)
                } catch (e: UaException) {
                    exception = e
                    return null
                }

            } else {
                exception = IllegalStateException("null UserGear for id: " + atlasShoeData.userGearId)
                return null
            }
            gear
        } else {
            exception = IllegalArgumentException("invalid atlas data")
            null
        }
    }

    override fun onError(e: Exception) {
        callback?.onUpdateFailed(e)
        clear()
    }

    override fun onSuccess(gear: UserGear?) {
        if (gear != null) {
            callback?.onUserGearUpdated(gear)
        } else {
            // Uses the stored failure when there is one, otherwise a generic exception.
            callback?.onUpdateFailed(exception ?: Exception("user gear was null"))
        }
        clear()
    }

    companion object {

        private val TAG: String = AtlasUserGearUpdateTask::class.java.simpleName
    }

}
