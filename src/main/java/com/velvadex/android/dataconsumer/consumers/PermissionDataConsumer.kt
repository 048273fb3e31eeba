/*
 * Forwards permission results from PermissionsManager to every registered
 * PermissionResultListener, skipping null results. Consumption starts inside a coroutine launched
 * on the inherited DataConsumer scope.
 */
package com.velvadex.android.dataconsumer.consumers

import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsumeNullable
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class PermissionDataConsumer(
    provider: DispatcherProvider,
    private val permissionsManager: PermissionsManager
) : DataConsumer<PermissionResultListener>(provider) {

    override fun setupListeners() {
        scope.launch {
            // The launched coroutine's own scope is passed as the consumption scope, so
            // consumption sits under the DataConsumer scope.
            permissionsManager.permissionResultFlow.launchAndConsumeNullable(this) { result ->
                if (result != null) {
                    // Only non-null results reach listeners; a null value from the flow produces
                    // no callback.
                    listeners.forEach { it.permissionResultsReceived(result) }
                }
            }
        }
    }
}
