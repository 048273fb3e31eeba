/*
 * Listener with one empty hook that receives permission results; a subclass overrides it to handle
 * them.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.common.PermissionResult;
import com.velvadex.android.dataconsumer.DataListener;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public class PermissionResultListener extends DataListener {
    public static final int $stable = 0;

    /**
     * The result is marked not null, so an override can use it directly.
     */
    public void permissionResultsReceived(@NotNull PermissionResult mPermissionResult) {
    }

}
