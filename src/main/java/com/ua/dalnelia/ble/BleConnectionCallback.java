package com.ua.dalnelia.ble;

import com.ua.dalnelia.DeviceConnectionCallback;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;

import java.util.UUID;

/**
 * A DeviceConnectionCallback whose methods do nothing but log; override the ones needed. A
 * characteristic read is also handed to the three-argument onRead, so a callback that does not care
 * where the value came from only overrides that one.
 */
public class BleConnectionCallback implements DeviceConnectionCallback {

    private static final String TAG = BleConnectionCallback.class.getSimpleName();

    @Override
    public void onChanged(UUID characteristic, byte[] data) {
        DeviceLog.debug("%s onChanged %s", TAG, characteristic);
    }

    @Override
    public void onRead(UUID characteristic, byte[] data, int status, DeviceReadSource source) {
        onRead(characteristic, data, status);
    }

    @Override
    public void onRead(UUID uuid, byte[] data, int status) {
        DeviceLog.debug("%s onRead %s status %d", TAG, uuid, status);
    }

    @Override
    public void onWrite(UUID uuid, byte[] data, int status) {
        DeviceLog.debug("%s onWrite %s status %d", TAG, uuid, status);
    }
}
