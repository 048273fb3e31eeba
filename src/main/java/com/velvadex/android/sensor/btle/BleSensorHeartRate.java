/*
 * Turns Bluetooth LE heart rate notifications into readings for the rest of the app. init builds
 * the one HwSensorData in data, and every later callback reads it, so init has to run first. When
 * services are found, onServicesReady finds the measurement characteristic, subscribes to it and
 * marks the sensor connected. Each notification then goes through onCharacteristicData, which
 * parses the rate with parseHeartRate. It updates the instant value every time, but updates the
 * average, minimum and maximum only while recordTimer shows a recording that is not paused. reset
 * clears that summary, and onDisconnected unregisters the update types and shows the not-available
 * text.
 */
package com.velvadex.android.sensor.btle;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorController.SensorState;
import com.velvadex.android.sensor.HwSensorData;
import com.velvadex.android.sensor.HwSensorData.DataType;
import com.velvadex.android.sensor.HwSensorData.UnitsValue;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorError;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.time.NtpSystemTime;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Heart rate monitor over the phone's own Bluetooth LE stack (the standard heart rate service).
 * Keeps the instant reading always, and the average, minimum and maximum while a workout records
 * and is not paused.
 */
@SuppressLint("MissingPermission")
public class BleSensorHeartRate extends BleSensor {
    static public final HwSensorType[] DATA_UPDATE_TYPES = {
        HwSensorType.HEART_RATE
    };

    /**
     * The standard heart rate measurement characteristic; onCharacteristicData ignores
     * notifications from any other characteristic.
     */
    private static final UUID HEART_RATE_MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    /**
     * The client characteristic configuration descriptor; writing the enable-notification value to
     * it asks the device to start sending measurements.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    @ApplicationContext
    @Inject
    Context context;
    @Inject
    NtpSystemTime ntpSystemTime;
    @Inject
    RecordTimer recordTimer;
    @Inject
    AnalyticsManager analytics;

    private HwSensorEnum hwSensorType = HwSensorEnum.HEART_RATE;
    private HwSensorController hwSensorController;

    /**
     * Running summary of the recorded readings, kept across disconnects and cleared only by reset.
     * bpmMin of 0 means no reading yet, which works because readings of 0 or less never reach the
     * summary.
     */
    private double bpmCumulativeAverage = 0.0;
    private long bpmCount = 0;
    private int bpmMin = 0;
    private int bpmMax = 0;

    public BleSensorHeartRate() {
    }

    @Override
    public void init() {
        super.init();

        // onCharacteristicData writes to data.get(0), so this list must hold this entry at index
        // 0; the other methods loop over the whole list.
        data = new ArrayList<HwSensorData>();
        HwSensorData hwSensorData = new HwSensorData();
        hwSensorData.addDataValue(DataType.INSTANT, hwSensorData.new DataValue(R.string.sensorNameHeartRate, R.string.instant, UnitsValue.BEATS_PER_MIN));
        hwSensorData.addDataValue(DataType.AVERAGE, hwSensorData.new DataValue(R.string.sensorNameHeartRate, R.string.avg, UnitsValue.BEATS_PER_MIN));
        hwSensorData.addDataValue(DataType.MIN, hwSensorData.new DataValue(R.string.sensorNameHeartRate, R.string.minimum, UnitsValue.BEATS_PER_MIN));
        hwSensorData.addDataValue(DataType.MAX, hwSensorData.new DataValue(R.string.sensorNameHeartRate, R.string.maximum, UnitsValue.BEATS_PER_MIN));
        // All four readings show the not-available text until a connection or a measurement
        // replaces them.
        hwSensorData.setAllReadings(naText);
        data.add(hwSensorData);

        setDashReadingsForTimeout(0);
    }

    @Override
    protected void onServicesReady(BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(BtleAdapter.HEART_RATE_SERVICE.getUuid());
        // Without the service or the characteristic the device cannot give a heart rate, so the
        // error is reported and the link dropped rather than waiting for data that will not come.
        BluetoothGattCharacteristic measurement = service != null ? service.getCharacteristic(HEART_RATE_MEASUREMENT) : null;
        if (measurement == null) {
            notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_SERVICE_NOT_AVAILABLE, context.getString(R.string.sensorErrorMissingService)));
            gatt.disconnect();
            return;
        }

        // This only enables delivery on the phone; the descriptor write below is what makes the
        // device send. If the device has no configuration descriptor, only the phone side is set.
        gatt.setCharacteristicNotification(measurement, true);
        BluetoothGattDescriptor config = measurement.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (config != null) {
            // From API 33 the value goes with the write call; before that it has to be set on the
            // descriptor object first, and the older writeDescriptor sends that stored value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                gatt.writeDescriptor(config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else {
                config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(config);
            }
        }

        // The state is set before listeners are told. The dash text marks the instant reading as
        // connected but still waiting for its first measurement.
        sensorState = SensorState.SENSOR_CONNECTED;
        if (hwSensorController != null) {
            hwSensorController.addDataUpdateTypes(getId(), DATA_UPDATE_TYPES);
        }
        for (HwSensorData hwSensorData : data) {
            hwSensorData.setReading(DataType.INSTANT, dashText);
        }
        notifyConnectionStateChange(false);
        analytics.trackGenericEvent("sensor_connected", Collections.<String, Object>singletonMap("sensor", hwSensorType.getAnalyticsKey()));
    }

    @Override
    protected void onCharacteristicData(UUID characteristic, byte[] value) {
        if (!HEART_RATE_MEASUREMENT.equals(characteristic)) {
            return;
        }
        int bpm = parseHeartRate(value);
        // parseHeartRate returns 0 for values that are too short, so this also drops those, and no
        // reading of 0 ever enters the instant value or the summary.
        if (bpm <= 0) {
            return;
        }

        HwSensorData hwSensorData = data.get(0);
        hwSensorData.setValue(DataType.INSTANT, bpm);
        hwSensorData.setReading(DataType.INSTANT, Integer.toString(bpm));

        // The summary counts only recorded, running time.
        if (recordTimer.isRecordingWorkout() && !recordTimer.isPaused()) {
            // Incremental mean, so no past readings need to be kept: an average of 70 over 2
            // readings plus a new 76 gives (70*2+76)/3 = 72, and bpmCount becomes 3.
            bpmCumulativeAverage = (bpmCumulativeAverage * bpmCount + bpm) / (bpmCount + 1);
            bpmCount++;
            // Because 0 marks an empty minimum, the first recorded reading always becomes the
            // minimum.
            if (bpmMin == 0 || bpm < bpmMin) {
                bpmMin = bpm;
                hwSensorData.setValue(DataType.MIN, bpmMin);
                hwSensorData.setReading(DataType.MIN, Integer.toString(bpmMin));
            }
            // bpmMax starts at 0 and readings here are above 0, so the first recorded reading
            // always becomes the maximum.
            if (bpm > bpmMax) {
                bpmMax = bpm;
                hwSensorData.setValue(DataType.MAX, bpmMax);
                hwSensorData.setReading(DataType.MAX, Integer.toString(bpmMax));
            }
            // Rounded for display: 72.5 becomes 73.
            long average = Math.round(bpmCumulativeAverage);
            hwSensorData.setValue(DataType.AVERAGE, average);
            hwSensorData.setReading(DataType.AVERAGE, Long.toString(average));
        }

        // Listeners hear of every accepted measurement, whether or not a workout is recording,
        // stamped with ntpSystemTime's time.
        notifyDataUpdate(false, ntpSystemTime.currentTimeMillis());
    }

    @Override
    protected void onDisconnected() {
        if (hwSensorController != null) {
            // Undoes the registration made in onServicesReady. The summary fields are not touched,
            // so a reconnect during a workout carries on the same average, minimum and maximum.
            hwSensorController.removeDataUpdateTypes(getId(), DATA_UPDATE_TYPES);
        }
        for (HwSensorData hwSensorData : data) {
            hwSensorData.setReading(DataType.INSTANT, naText);
        }
        notifyDataUpdate(false, ntpSystemTime.currentTimeMillis());
    }

    /**
     * Clears the workout summary (average, minimum, maximum); the instant reading stays.
     */
    @Override
    public void reset() {
        // Setting bpmMin back to 0 brings back the first-reading case in onCharacteristicData.
        bpmCumulativeAverage = 0.0;
        bpmCount = 0;
        bpmMin = 0;
        bpmMax = 0;
        for (HwSensorData hwSensorData : data) {
            hwSensorData.setReading(DataType.AVERAGE, naText);
            hwSensorData.setReading(DataType.MIN, naText);
            hwSensorData.setReading(DataType.MAX, naText);
        }
        notifyDataUpdate(false, ntpSystemTime.currentTimeMillis());
    }

    @Override
    public HwSensorEnum getHwSensorType() {
        return hwSensorType;
    }

    /**
     * The value set here is what getHwSensorType returns and whose analytics key onServicesReady
     * sends.
     */
    public void setHwSensorType(HwSensorEnum hwSensorType) {
        this.hwSensorType = hwSensorType;
    }

    /**
     * May stay null; then onServicesReady and onDisconnected skip registering and removing the
     * update types.
     */
    public void setHwSensorController(HwSensorController hwSensorController) {
        this.hwSensorController = hwSensorController;
    }

    /**
     * A heart rate measurement: a flags byte whose lowest bit says whether the rate follows as one
     * byte or as two bytes, low byte first.
     *
     * @return the beats per minute, or 0 when the value is too short
     */
    static int parseHeartRate(byte[] value) {
        // The shortest usable value is the flags byte plus a one-byte rate.
        if (value == null || value.length < 2) {
            return 0;
        }
        // Only bit 0 of the flags byte is read; it picks between the one-byte and two-byte rate
        // formats.
        boolean sixteenBit = (value[0] & 0x01) != 0;
        if (sixteenBit) {
            if (value.length < 3) {
                return 0;
            }
            // Little-endian: the bytes 0x01, 0x2C, 0x01 give 0x012C = 300. Masking each byte with
            // 0xFF stops bytes above 127 from turning negative.
            return (value[1] & 0xFF) | ((value[2] & 0xFF) << 8);
        }
        // Read as an unsigned byte, so 0xB4 gives 180 rather than the signed -76.
        return value[1] & 0xFF;
    }
}
