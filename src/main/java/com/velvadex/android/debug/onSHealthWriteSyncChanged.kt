/*
 * Starts or cancels SHealth write syncs to match the toggle, only while attached.
 */
package com.velvadex.android.debug

fun DebugSettingsFragment.onSHealthWriteSyncChanged(enabled: Boolean) = if (isAdded && enabled) {
    sHealthSyncManager.startSHealthWriteSyncs()
} else if (isAdded) {
    sHealthSyncManager.cancelSHealthWriteSyncs()
} else {
    Unit
}
