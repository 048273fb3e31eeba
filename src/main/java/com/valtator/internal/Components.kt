package com.valtator.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Shared parts of the SDK.
 */
object Components {
    /**
     * The scope of the SDK's background work; a failed job does not cancel the others.
     */
    val nimbusScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
