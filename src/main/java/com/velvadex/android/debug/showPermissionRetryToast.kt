/*
 * Shows a retry toast only if the fragment is attached and the grant results pass the check; a
 * null result is checked as an empty list.
 */
package com.velvadex.android.debug

import android.widget.Toast
import com.velvadex.android.common.PermissionResult

fun DebugSettingsFragment.showPermissionRetryToast(permissionResult: PermissionResult?) {
    if (isAdded && permissionsManager.areResultsGranted(permissionResult?.grantResults ?: emptyList())) {
        Toast.makeText(context, "Retry request.", Toast.LENGTH_SHORT).show()
    }
}
