/*
 * Tracks the connection state of each device by address and publishes every change through
 * LiveData, both on a stream per address and on one shared stream for all devices. Status
 * callbacks from device connections and direct calls both go through updateConnectionState. That
 * method keeps one mutable ConnectionState model per address, moves its current state into
 * previous state, and posts that same model to both streams. connectionState creates a default
 * entry for an unseen address, so callers always get a stream back.
 */
package com.velvadex.android.device.managers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.ConnectionState;
import com.ua.dalnelia.ConnectionStateCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.dalnelia.ui.connection.ConnectionStateProvider;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConnectionStateManager implements ConnectionStateCallback, ConnectionStateProvider {

    /**
     * Receives updates for every address, so an observer sees the model of whichever device
     * changed last.
     */
    @NotNull
    private final MutableLiveData<ConnectionState> connectionStates = new MutableLiveData<>();


    @Override
    @NotNull
    public MutableLiveData<ConnectionState> connectionStates() {
        return connectionStates;
    }

    /**
     * Holds one LiveData per address, created lazily by updateConnectionState.
     */
    @NotNull
    private final ConcurrentHashMap<String, MutableLiveData<ConnectionState>> connectionStateMap = new ConcurrentHashMap<>();

    /**
     * Latest model per device address, set synchronously on every update.
     */
    @NotNull
    private final ConcurrentHashMap<String, ConnectionState> latestConnectionStates = new ConcurrentHashMap<>();

    /**
     * Clears both maps together. LiveData objects handed out earlier keep their observers but get
     * no further posts, because the next update for that address creates a new one.
     */
    public final void clearConnectionStates() {
        connectionStateMap.clear();
        latestConnectionStates.clear();
    }

    /**
     * The lock is reentrant, so the nested update and the recursive lookup run under the same
     * lock. The recursion stops after one level because the update always stores an entry. A first
     * lookup also posts a default model with current state 0 and status 0 to both streams.
     */
    @Override
    @NotNull
    public synchronized LiveData<ConnectionState> connectionState(@NotNull String deviceAddress) {
        MutableLiveData<ConnectionState> mutableLiveData = this.connectionStateMap.get(deviceAddress);
        if (mutableLiveData == null) {
            // Registers a default state for an unknown device, then looks it up again.
            this.updateConnectionState(deviceAddress, 0, 0);
            return this.connectionState(deviceAddress);
        }
        return mutableLiveData;
    }

    @Override
    public void onFeaturesDiscovered(@Nullable DeviceConnection deviceConnection, @Nullable DeviceCallbackException e) {
        // Not used.
    }

    /**
     * A null connection is ignored, and a missing exception becomes error code 0. The status is
     * stored as the new current state and the error code as the model's status.
     */
    @Override
    public void onStatusChanged(@Nullable DeviceConnection deviceConnection, int status, @Nullable DeviceCallbackException e) {
        if (deviceConnection != null) {
            int errorCode = e != null ? e.getErrorCode() : 0;
            String address = deviceConnection.getDevice().getAddress();
            this.updateConnectionState(address, status, errorCode);
        }
    }

    @Override
    public synchronized void updateConnectionState(@NotNull String address, int connectionState, int status) {
        MutableLiveData<ConnectionState> mutableLiveData = connectionStateMap.get(address);
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
            connectionStateMap.put(address, mutableLiveData);
        }
        // getValue does not yet reflect a postValue that is still pending, so the latest model is
        // read from latestConnectionStates instead.
        ConnectionState connectionStateModel = latestConnectionStates.get(address);
        if (connectionStateModel == null) {
            // A first-seen address gets a model built with fixed starting values, and the steps
            // below then move its starting current state into previous state.
            connectionStateModel = new ConnectionState(address, 0, 0, 0, 14, null);
            latestConnectionStates.put(address, connectionStateModel);
        }
        // Previous state must be copied before current state is overwritten. For example, going
        // from 0 to 2 gives previous 0 and current 2.
        connectionStateModel.setPreviousState(connectionStateModel.getCurrentState());
        connectionStateModel.setCurrentState(connectionState);
        connectionStateModel.setStatus(status);
        // Both posts hand over the instance that later updates change in place, and postValue
        // delivers on the main thread, so fast updates can merge into one delivery.
        mutableLiveData.postValue(connectionStateModel);
        connectionStates.postValue(connectionStateModel);
        DeviceLog.info(CollectionsKt.listOf(LogTags.CONNECTION), ConnectionStateManager.class.getSimpleName(), connectionStateModel.toString());
    }
}
