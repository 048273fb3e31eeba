/*
 * Starts or cancels SHealth read syncs to match the toggle, only while attached.
 */
package com.velvadex.android.debug

fun DebugSettingsFragment.onSHealthReadSyncChanged(enabled: Boolean) = if (isAdded && enabled) {
    sHealthSyncManager.startSHealthReadSyncs()
} else if (isAdded) {
    sHealthSyncManager.cancelSHealthReadSyncs()
} else {
    Unit
}
