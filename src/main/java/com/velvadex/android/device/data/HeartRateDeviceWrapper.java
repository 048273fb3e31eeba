/*
 * Handles connection and heart rate events for one strap after the base class's connect hands the
 * SDK this wrapper's callback. Each status change sets the waiting flag, is logged and is
 * published as DeviceConnectionInformation. A connected status also starts feature discovery. When
 * discovery succeeds, the measurement callback is registered on the heart rate feature and
 * notifications are switched on. Each measurement then goes to the heart rate emitter and, as
 * SensorData, to the sensor data emitter. getType is worked out again at each use. The injected
 * appContext and deviceDataEmitter must be set before any callback fires.
 */
package com.velvadex.android.device.data;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.device.filters.UAHeartRateFilter;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.SensorData;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateMeasurement;
import com.ua.dalnelia.core.features.heartrate.HeartRateNotificationCallback;

import javax.inject.Inject;

import io.uacf.studio.data.DeviceConnectionInformation;
import io.uacf.studio.data.HeartRateDataEmitter;

/**
 * Wrapper for a Bluetooth LE heart rate monitor (a UA strap or any strap with the standard heart
 * rate service). Connection changes are published on the device data emitter; once the features
 * are known, heart rate notifications are switched on; each measurement goes to the recording (the
 * heart rate emitter) and to the sensor screens (the sensor data emitter).
 */
public class HeartRateDeviceWrapper extends DeviceWrapper {
    /**
     * These have the same values as BluetoothProfile.STATE_CONNECTING and STATE_CONNECTED, the
     * states the base class names for logs.
     */
    private static final int STATUS_CONNECTING = 1;
    private static final int STATUS_CONNECTED = 2;
    /**
     * Static, so one filter is shared by every wrapper.
     */
    private static final UAHeartRateFilter UA_HEART_RATE_FILTER = new UAHeartRateFilter();

    /**
     * One callback object per wrapper, so resetDeviceConnectionCallbacks removes the same object
     * that connect registered.
     */
    private final DeviceCallback deviceCallback = new HeartRateDeviceCallback();
    private final HeartRateNotificationCallback heartRateCallback = new HeartRateMeasurementCallback();
    private final HeartRateDataEmitter heartRateDataEmitter;
    private final SensorDataEmitter sensorDataEmitter;

    @Inject
    public HeartRateDeviceWrapper(HeartRateDataEmitter heartRateDataEmitter, SensorDataEmitter sensorDataEmitter) {
        this.heartRateDataEmitter = heartRateDataEmitter;
        this.sensorDataEmitter = sensorDataEmitter;
    }

    @Override
    public DeviceCallback getDeviceCallback() {
        return deviceCallback;
    }

    @Override
    public HwSensorEnum getType() {
        // A null device falls back to HEART_RATE. Because the filter runs on each call, a
        // setDevice can change the type, and with it the id that is published.
        return device != null && UA_HEART_RATE_FILTER.isMatch(device) ? HwSensorEnum.UA_HEARTRATE : HwSensorEnum.HEART_RATE;
    }

    private class HeartRateDeviceCallback implements DeviceCallback {
        @Override
        public void onStatusChanged(DeviceConnection connection, int status, DeviceCallbackException e) {
            // Only a connecting status sets the flag; any other status clears it, so isConnecting
            // is false after connected, disconnected or an error.
            waitingConnectStatusResponse = status == STATUS_CONNECTING;
            // A status without an exception is published with error code 0.
            int errorCode = e != null ? e.getErrorCode() : 0;
            MmfLogger.info(HeartRateDeviceWrapper.class, "onStatusChanged " + getDeviceAddress() + " status=" + status
                    + " error=" + errorCode, LogTags.BLUETOOTH, LogTags.CONNECTION);
            if (status == STATUS_CONNECTED) {
                // Discovery is asked for on every connected status, and its outcome arrives in
                // onFeaturesDiscovered.
                connection.discoverFeatures();
            }
            // Published for every status, including connecting and failed ones.
            deviceDataEmitter.updateDeviceConnectionData(new DeviceConnectionInformation(
                    status, getType().getId(), getDeviceAddress(), getSerialNumber(), errorCode));
        }

        @Override
        public void onFeaturesDiscovered(DeviceConnection connection, DeviceCallbackException e) {
            // After a failed discovery nothing is registered, so no heart rate arrives until a
            // later connected status runs discovery again.
            if (e != null) {
                MmfLogger.error(HeartRateDeviceWrapper.class, "Feature discovery failed for " + getDeviceAddress(), e,
                        LogTags.BLUETOOTH, LogTags.CONNECTION);
                return;
            }
            HeartRateFeature heartRateFeature = connection.getFeature(HeartRateFeature.class);
            // A device without this feature stays connected but yields no measurements.
            if (heartRateFeature != null) {
                heartRateFeature.registerCallback(heartRateCallback);
                // The callback is registered before measurements are enabled, so the first
                // notification already has a receiver.
                heartRateFeature.setEnableHeartRateMeasurement(true);
            }
        }
    }

    private class HeartRateMeasurementCallback implements HeartRateNotificationCallback {
        @Override
        public void onHeartRateMeasurementChanged(HeartRateMeasurement heartRateMeasurement) {
            // The id is read once, so both emitters get the same sensor type for this measurement.
            int sensorId = getType().getId();
            heartRateDataEmitter.updateHeartRateDataMeasurement(heartRateMeasurement.getHeartRate(),
                    heartRateMeasurement.getTimestamp(), heartRateMeasurement.getEnergyExpended(), sensorId);
            SensorData sensorData = new SensorData();
            sensorData.setSensorType(sensorId);
            sensorData.setDeviceId(getDeviceAddress());
            // The labels come from the injected application context, which must already be set.
            sensorData.setConnectionType(appContext.getString(R.string.sensorDialogBTLESensor));
            sensorData.setDataLeftCell(String.valueOf(heartRateMeasurement.getHeartRate()));
            sensorData.setDataLeftCellUnits(appContext.getString(R.string.heartBeatPerMin));
            sensorDataEmitter.updateSensorData(sensorData);
        }
    }
}
