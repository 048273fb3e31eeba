/*
 * Carries connection and permission updates as three independent hot streams: callers of the
 * suspend update functions emit, and collectors of the public SharedFlow views receive.
 */
package com.velvadex.android.sync.shealth.data

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Hands the S Health connection and permission state from the connect manager to the screens.
 * Values emitted while nothing collects are dropped.
 */
class SHealthDataEmitter {

    /**
     * Default settings mean no replay and no buffer, so emit suspends until every current
     * collector has taken the value, and a collector that starts later sees only later updates.
     */
    private val mutableSHealthConnected = MutableSharedFlow<SHealthConnectionData>()
    val sHealthConnected: SharedFlow<SHealthConnectionData> = mutableSHealthConnected.asSharedFlow()

    private val mutableSHealthReadEnabled = MutableSharedFlow<Boolean>()
    val sHealthReadEnabled: SharedFlow<Boolean> = mutableSHealthReadEnabled.asSharedFlow()

    private val mutableSHealthWriteEnabled = MutableSharedFlow<Boolean>()
    val sHealthWriteEnabled: SharedFlow<Boolean> = mutableSHealthWriteEnabled.asSharedFlow()

    /**
     * errorResult defaults to null, so a call with only success=true carries no error.
     */
    suspend fun updateSHealthConnected(success: Boolean, errorResult: HealthConnectionErrorResult? = null) {
        mutableSHealthConnected.emit(SHealthConnectionData(success, errorResult))
    }

    suspend fun updateSHealthReadEnabled(isEnabled: Boolean) {
        mutableSHealthReadEnabled.emit(isEnabled)
    }

    suspend fun updateSHealthWriteEnabled(isEnabled: Boolean) {
        mutableSHealthWriteEnabled.emit(isEnabled)
    }
}
