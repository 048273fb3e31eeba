package com.velvadex.android.sensor.btle;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensor;
import com.velvadex.android.sensor.HwSensorController.HardwareState;
import com.velvadex.android.sensor.HwSensorController.SensorState;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * A sensor reached through the phone's own Bluetooth LE stack: it holds the GATT connection to
 * one device and reconnects while a workout records. Subclasses read the services they need once
 * the device's services are discovered.
 */
@SuppressLint("MissingPermission")
public abstract class BleSensor extends HwSensor {
    private static final int MAX_RECONNECTS = 3;
    private static final long RECONNECT_DELAY_MS = 2000L;

    @ApplicationContext
    @Inject
    Context context;
    @Inject
    SystemSettings systemSettings;
    @Inject
    RecordTimer recordTimer;

    protected BluetoothDevice bluetoothDevice;
    protected BluetoothGatt bluetoothGatt;

    private int reconnects = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            start();
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                reconnects = 0;
                sensorState = SensorState.SENSOR_CONNECTING;
                notifyConnectionStateChange(false);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close();
                if (gatt == bluetoothGatt) {
                    bluetoothGatt = null;
                }
                boolean wasConnected = sensorState == SensorState.SENSOR_CONNECTED;
                sensorState = SensorState.SENSOR_DISCONNECTED;
                onDisconnected();
                notifyConnectionStateChange(false);
                // A link lost in the middle of a workout is tried again a few times.
                if ((wasConnected || reconnects > 0) && recordTimer.isRecordingWorkout() && reconnects < MAX_RECONNECTS) {
                    reconnects++;
                    handler.postDelayed(reconnect, RECONNECT_DELAY_MS);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onServicesReady(gatt);
            } else {
                MmfLogger.error(BleSensor.class, "service discovery failed with status " + status);
                gatt.disconnect();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic) {
            onCharacteristicData(characteristic.getUuid(), characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, android.bluetooth.BluetoothGattCharacteristic characteristic, byte[] value) {
            onCharacteristicData(characteristic.getUuid(), value);
        }
    };

    /**
     * The device to connect to, chosen from a scan or a remembered address.
     */
    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    /**
     * The device's services are known; the subclass subscribes to its data here and sets the
     * sensor connected.
     */
    protected abstract void onServicesReady(BluetoothGatt gatt);

    protected abstract void onCharacteristicData(java.util.UUID characteristic, byte[] value);

    /**
     * The link went down; the subclass clears what it showed.
     */
    protected abstract void onDisconnected();

    @Override
    public void start() {
        handler.removeCallbacks(reconnect);
        if (bluetoothDevice == null || !systemSettings.isBluetoothEnabled()) {
            return;
        }
        if (bluetoothGatt != null) {
            bluetoothGatt.connect();
            return;
        }
        sensorState = SensorState.SENSOR_CONNECTING;
        notifyConnectionStateChange(false);
        bluetoothGatt = bluetoothDevice.connectGatt(context, false, gattCallback, android.bluetooth.BluetoothDevice.TRANSPORT_LE);
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
        handler.removeCallbacks(reconnect);
        reconnects = MAX_RECONNECTS;
        if (bluetoothGatt != null) {
            sensorState = SensorState.SENSOR_DISCONNECTING;
            notifyConnectionStateChange(false);
            bluetoothGatt.disconnect();
        }
    }

    /**
     * Ready when Bluetooth is on and a device is chosen; the connection itself is made by
     * {@link #start()}.
     */
    @Override
    public void connectHardware() {
        hardwareState = bluetoothDevice != null && systemSettings.isBluetoothEnabled()
                ? HardwareState.HARDWARE_READY
                : HardwareState.HARDWARE_DISABLED;
        notifyHardwareStateChange(false);
        if (hardwareState == HardwareState.HARDWARE_READY) {
            reconnects = 0;
            start();
        }
    }

    @Override
    public void installSupportingService() {
        // The phone's own Bluetooth stack needs no extra service.
    }

    @Override
    public String getDeviceId() {
        return bluetoothDevice != null ? bluetoothDevice.getAddress() : "";
    }

    @Override
    public String getDeviceManufacturer() {
        return null;
    }

    /**
     * Not measured: "100" while connected, "0" otherwise.
     */
    @Override
    public String getSignalStrength() {
        return sensorState == SensorState.SENSOR_CONNECTED ? "100" : "0";
    }
}
