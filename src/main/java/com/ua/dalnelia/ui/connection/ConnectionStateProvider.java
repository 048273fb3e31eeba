package com.ua.dalnelia.ui.connection;

import androidx.lifecycle.LiveData;

import com.ua.dalnelia.ConnectionState;

import org.jetbrains.annotations.NotNull;

/**
 * Observable connection states of the devices the app talks to.
 */
public interface ConnectionStateProvider {

    /**
     * Every state change of any device, latest first.
     */
    @NotNull
    LiveData<ConnectionState> connectionStates();

    /**
     * The state of one device; a device never seen reads as disconnected.
     */
    @NotNull
    LiveData<ConnectionState> connectionState(@NotNull String deviceAddress);
}
