package com.ua.dalnelia;

import android.bluetooth.BluetoothGatt;

/**
 * Tracks the state of one connection and decides, from its ConnectStrategy, whether a link that
 * went down is given up or tried again. States are the BluetoothGatt STATE_ values: 0
 * disconnected, 1 connecting, 2 connected, 3 disconnecting.
 */
public class ConnectionStateMachine {

    private ConnectStrategy connectStrategy;
    private int state = BluetoothGatt.STATE_DISCONNECTED;
    /**
     * Connection attempts since the link was last up.
     */
    private int connectAttempts;
    /**
     * Reconnects since the link was last up.
     */
    private int reconnects;
    /**
     * Set when the client asked for the disconnect, so the following disconnected state is final.
     */
    private boolean disconnectRequested;

    public ConnectionStateMachine(ConnectStrategy connectStrategy) {
        this.connectStrategy = connectStrategy != null ? connectStrategy : ConnectStrategy.DEFAULT;
    }

    public synchronized void setConnectStrategy(ConnectStrategy connectStrategy) {
        if (connectStrategy != null) {
            this.connectStrategy = connectStrategy;
        }
    }

    public synchronized ConnectStrategy getConnectStrategy() {
        return connectStrategy;
    }

    public synchronized int getState() {
        return state;
    }

    /**
     * True once the direct attempts of the strategy are used up, so the next gatt is created with
     * autoConnect.
     */
    public synchronized boolean shouldAutoConnectGatt() {
        return connectAttempts >= connectStrategy.getDirectConnectAttempts();
    }

    /**
     * Moves to the reported state and returns the state the connection is in afterwards. A
     * disconnect that the strategy wants retried returns 1 (connecting).
     */
    public synchronized int updateState(int newState) {
        switch (newState) {
            case BluetoothGatt.STATE_CONNECTING:
                if (state != BluetoothGatt.STATE_CONNECTING) {
                    disconnectRequested = false;
                }
                connectAttempts++;
                state = BluetoothGatt.STATE_CONNECTING;
                break;
            case BluetoothGatt.STATE_CONNECTED:
                connectAttempts = 0;
                reconnects = 0;
                disconnectRequested = false;
                state = BluetoothGatt.STATE_CONNECTED;
                break;
            case BluetoothGatt.STATE_DISCONNECTING:
                disconnectRequested = true;
                state = BluetoothGatt.STATE_DISCONNECTING;
                break;
            case BluetoothGatt.STATE_DISCONNECTED:
                state = shouldRetry() ? BluetoothGatt.STATE_CONNECTING : BluetoothGatt.STATE_DISCONNECTED;
                if (state == BluetoothGatt.STATE_DISCONNECTED) {
                    disconnectRequested = false;
                    connectAttempts = 0;
                    reconnects = 0;
                }
                break;
            default:
                return newState;
        }
        return state;
    }

    private boolean shouldRetry() {
        if (disconnectRequested) {
            return false;
        }
        if (state == BluetoothGatt.STATE_CONNECTED) {
            if (reconnects < connectStrategy.getReconnectAttempts()) {
                reconnects++;
                return true;
            }
            return false;
        }
        if (state == BluetoothGatt.STATE_CONNECTING) {
            // A failed attempt is retried while direct attempts remain or reconnects are allowed.
            if (connectAttempts < connectStrategy.getDirectConnectAttempts()) {
                return true;
            }
            if (reconnects < connectStrategy.getReconnectAttempts()) {
                reconnects++;
                return true;
            }
        }
        return false;
    }
}
