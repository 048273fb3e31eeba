package com.ua.dalnelia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The last known connection state of one device: the state before and after the latest change, the
 * status that came with it, the connection mutex it was reported under and the error, if any.
 */
public class ConnectionState {

    @NonNull
    private final String address;
    private int previousState;
    private int currentState;
    private int status;
    private int connectionMutex;
    @Nullable
    private Exception error;

    public ConnectionState(@NonNull String address, int previousState, int currentState, int status,
                           int connectionMutex, @Nullable Exception error) {
        this.address = address;
        this.previousState = previousState;
        this.currentState = currentState;
        this.status = status;
        this.connectionMutex = connectionMutex;
        this.error = error;
    }

    @NonNull
    public String getAddress() {
        return address;
    }

    /**
     * The same address as {@link #getAddress()}, under the name the shoe manager reads.
     */
    @NonNull
    public String getDeviceAddress() {
        return address;
    }

    public int getPreviousState() {
        return previousState;
    }

    public void setPreviousState(int previousState) {
        this.previousState = previousState;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getConnectionMutex() {
        return connectionMutex;
    }

    public void setConnectionMutex(int connectionMutex) {
        this.connectionMutex = connectionMutex;
    }

    @Nullable
    public Exception getError() {
        return error;
    }

    public void setError(@Nullable Exception error) {
        this.error = error;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConnectionState(address=" + address + ", previousState=" + previousState
                + ", currentState=" + currentState + ", status=" + status
                + ", connectionMutex=" + connectionMutex + ", error=" + error + ")";
    }
}
