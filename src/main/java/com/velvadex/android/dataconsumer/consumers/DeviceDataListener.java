/*
 * Listener with one empty hook that receives device connection information; a subclass overrides
 * it to act on the data.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.dataconsumer.DataListener;

import io.uacf.studio.data.DeviceConnectionInformation;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public class DeviceDataListener extends DataListener {
    public static final int $stable = 0;

    /**
     * The argument is marked not null, so an override can read it without a null check.
     */
    public void onDeviceConnectionInfoReceived(@NotNull DeviceConnectionInformation deviceConnectionInformation) {
    }
}
