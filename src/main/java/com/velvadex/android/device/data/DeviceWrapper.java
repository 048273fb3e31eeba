package com.velvadex.android.device.data;

import android.bluetooth.BluetoothProfile;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.sensor.HwSensorEnum;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceManager;

import javax.inject.Inject;

import io.uacf.studio.data.DeviceDataEmitter;

/**
 * Base wrapper around one remembered Bluetooth device. It holds the device, the connection the
 * device SDK hands back on connect, and the callback that receives that connection's events.
 * {@link #init(DeviceManager, Device)} must run before the wrapper connects.
 */
public abstract class DeviceWrapper {
    /**
     * Used for connections made outside a workout: one direct attempt and no reconnection.
     */
    public static final ConnectStrategy NON_WORKOUT_CONNECT_STRATEGY = ConnectStrategy.DIRECT_NO_RECONNECT;

    @Inject
    BaseApplication appContext;
    @Inject
    DeviceDataEmitter deviceDataEmitter;

    protected DeviceManager baseDeviceManager;
    protected Device device;
    protected DeviceConnection deviceConnection;
    /**
     * Set while a connection attempt waits for the SDK to report the outcome.
     */
    protected boolean waitingConnectStatusResponse;
    private ConnectStrategy connectStrategy = ConnectStrategy.DEFAULT;

    /**
     * @return the callback that receives the status and feature events of this device's connection
     */
    public abstract DeviceCallback getDeviceCallback();

    public abstract HwSensorEnum getType();

    public void init(DeviceManager baseDeviceManager, Device device) {
        this.baseDeviceManager = baseDeviceManager;
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getDeviceAddress() {
        return device != null ? device.getAddress() : null;
    }

    public String getSerialNumber() {
        return device != null ? device.getSerialNumber() : null;
    }

    public DeviceConnection getDeviceConnection() {
        return deviceConnection;
    }

    public void setConnectStrategy(ConnectStrategy connectStrategy) {
        this.connectStrategy = connectStrategy;
    }

    public void connect() {
        connect(0);
    }

    /**
     * Asks the SDK for a connection with the current connect strategy. The SDK reports the
     * outcome through {@link #getDeviceCallback()}.
     */
    public void connect(long timeoutMillis) {
        waitingConnectStatusResponse = true;
        deviceConnection = baseDeviceManager.connect(device, connectStrategy, getDeviceCallback(), timeoutMillis);
    }

    public void disconnect() {
        waitingConnectStatusResponse = false;
        if (deviceConnection != null) {
            deviceConnection.disconnect();
        }
    }

    public boolean isConnected() {
        return deviceConnection != null && deviceConnection.isConnected();
    }

    public boolean isConnecting() {
        return waitingConnectStatusResponse && !isConnected();
    }

    /**
     * Names a connection status reported by the SDK (the BluetoothProfile states) for the logs.
     */
    protected String convertDeviceStatusToDebug(int status) {
        switch (status) {
            case BluetoothProfile.STATE_DISCONNECTED:
                return "DISCONNECTED";
            case BluetoothProfile.STATE_CONNECTING:
                return "CONNECTING";
            case BluetoothProfile.STATE_CONNECTED:
                return "CONNECTED";
            case BluetoothProfile.STATE_DISCONNECTING:
                return "DISCONNECTING";
            default:
                return "UNKNOWN(" + status + ")";
        }
    }

    /**
     * Detaches the connection callback, so events of the old connection are no longer received.
     */
    public void resetDeviceConnectionCallbacks() {
        if (deviceConnection != null) {
            deviceConnection.removeCallback(getDeviceCallback());
        }
    }

    /**
     * Stops receiving the current connection's events and drops it, without closing it, so the
     * wrapper no longer counts as connected.
     */
    public void unregisterConnection() {
        resetDeviceConnectionCallbacks();
        deviceConnection = null;
        waitingConnectStatusResponse = false;
    }

    /**
     * Closes and drops the current connection; the next {@link #connect()} asks the SDK for a new
     * one.
     */
    public void resetDeviceConnection() {
        if (deviceConnection != null) {
            deviceConnection.close();
            deviceConnection = null;
        }
        waitingConnectStatusResponse = false;
    }
}
