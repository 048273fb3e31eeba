package com.velvadex.android.activity.device.heartrate

import kotlinx.coroutines.flow.Flow

/**
 * Remembers, per heart rate sensor address, whether the app connects to the sensor by itself.
 */
interface HrDeviceStateStorage {

    /** The stored auto-connect choice for the sensor, and every later change of it; off by default. */
    fun getAutoConnectState(address: String): Flow<Boolean>

    /** A null address (no sensor known yet) stores nothing. */
    suspend fun saveAutoConnectState(address: String?, state: Boolean)
}
