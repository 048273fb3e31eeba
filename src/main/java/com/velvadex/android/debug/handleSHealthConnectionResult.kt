/*
 * Starts the SHealth permission request on success or hands on the error result, and ignores
 * results while the fragment is detached.
 */
package com.velvadex.android.debug

import com.velvadex.android.sync.shealth.data.SHealthConnectionData

fun DebugSettingsFragment.handleSHealthConnectionResult(data: SHealthConnectionData): Unit = when {
    isAdded && data.success -> sHealthConnectManager.startPermissionRequest(activity)
    isAdded && !data.success -> sHealthMixin.handleSHealthConnectionError(data.errorResult)
    else -> Unit
}
