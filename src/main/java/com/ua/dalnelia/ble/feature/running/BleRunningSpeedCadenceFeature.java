/*
 * Adapts a BLE running speed and cadence service to the RunningSpeedCadenceFeature interface. Each
 * request becomes a read, write or subscription operation queued on a BleConnection, and every
 * result reaches the caller's callback through callbackExecutor. Commands go to the control point
 * characteristic as byte arrays that begin with an opcode, and their GATT write status is mapped
 * to an RSCError. Subscriptions use two handlers that are built lazily. Measurement notifications
 * are parsed by rscParser and passed to all registered notification callbacks. Control point
 * indications complete a pending supported sensor locations request held in
 * supportedSensorLocationsResponse, so that request needs control point indications enabled first.
 */
package com.ua.dalnelia.ble.feature.running;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.feature.running.characteristic.BleRscFeature;
import com.ua.dalnelia.ble.feature.running.model.RSCError;
import com.ua.dalnelia.ble.feature.running.model.RscFeature;
import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.dalnelia.ble.feature.running.model.RscOpCode;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.running.RscParser;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;
import com.ua.dalnelia.core.features.running.callbacks.RscCumulativeValueCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscNotificationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscReadFeatureCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorCalibrationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorLocationCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSensorLocationUpdateCallback;
import com.ua.dalnelia.core.features.running.callbacks.RscSupportedSensorLocationsCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import unnamed.IllegalArgumentConcatThrower;

/**
 * Instances are normally obtained through create, which checks the discovered characteristics; the
 * public constructor does no such check. Every callback invocation is posted to callbackExecutor
 * rather than made directly from a connection callback.
 */
public class BleRunningSpeedCadenceFeature implements RunningSpeedCadenceFeature {
    private static final int CALIBRATION_SIZE = 1;
    private static final int CUMULATIVE_VALUE_SIZE = 5;
    private static final int OPCODE_OFFSET = 0;
    /**
     * Built once at class load. getRequiredCharacteristicUuids returns this same list each time,
     * and create needs both of its entries to be present.
     */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();
    /**
     * Index of the first sensor location in a control point response, after the response code,
     * request opcode and result bytes. It is also the minimum reply length that the control point
     * handler accepts.
     */
    private static final int RESPONSE_PARAMETER_OFFSET = 3;
    private static final int SENSOR_LOCATIONS_SIZE = 1;
    private static final int SENSOR_VALUE_OFFSET = 1;
    private static final int SENSOR_VALUE_SIZE = 2;
    private static final String TAG = "BleRunningSpeedCadenceFeature";
    /**
     * Executor on which every caller-supplied callback runs; the connection callbacks only compute
     * values and post a Runnable here.
     */
    private Executor callbackExecutor;
    /**
     * Connection that queues every read, write and subscription operation built in this class.
     */
    private BleConnection connection;
    /**
     * Copy-on-write, so notifyCallbacks iterates over a snapshot while registerCallback or
     * unregisterCallback change the list from another thread. Duplicates are kept, so a callback
     * added twice is called twice per measurement.
     */
    private final CopyOnWriteArrayList<RscNotificationCallback> notificationCallbacks = new CopyOnWriteArrayList<>();
    private final RscParser rscParser = new BleRscParser();
    /**
     * Built lazily by its getter and then reused, so enabling and disabling indications pass the
     * connection the same callback object.
     */
    private BleConnectionCallback rscControlPointNotificationCallback;
    /**
     * Follows the same lazy, reused pattern; this handler parses each measurement notification.
     */
    private BleConnectionCallback rscMeasurementNotificationCallback;
    /**
     * Track the last requested subscription state, so repeated calls with the same value send no
     * operation. Both start false, so a first call that asks to disable is also skipped.
     */
    private boolean rscMeasurementEnabled = false;
    private boolean rscControlPointEnabled = false;
    /**
     * Write callback of a supported sensor locations request that is waiting for its indicated
     * reply. It is set when the write succeeds without a response code in the echoed data, and
     * cleared by the control point handler when the matching reply arrives. A later request
     * replaces it.
     */
    private BleConnectionCallback supportedSensorLocationsResponse;

    /**
     * Returns null unless availableUuids holds both the measurement and feature characteristic
     * UUIDs; for example, a device that exposes only the measurement characteristic gets no
     * feature object.
     */
    public static BleRunningSpeedCadenceFeature create(BleConnection connection, Executor callbackExecutor, Set<UUID> availableUuids) {
        if (availableUuids.containsAll(REQUIRED_UUIDS)) {
            return new BleRunningSpeedCadenceFeature(connection, callbackExecutor);
        }
        return null;
    }

    private static List<UUID> getRequiredUuids() {
        List<UUID> requiredUuids = new ArrayList<>();
        requiredUuids.add(CharacteristicSpec.RSC_MEASUREMENT.uuid);
        requiredUuids.add(CharacteristicSpec.RSC_FEATURE.uuid);
        return requiredUuids;
    }

    /**
     * Stores both references without checking the device's characteristics; create performs that
     * check.
     */
    public BleRunningSpeedCadenceFeature(BleConnection connection2, Executor callbackExecutor2) {
        this.connection = connection2;
        this.callbackExecutor = callbackExecutor2;
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }

    @Override
    public void startSensorCalibration(@NonNull final RscSensorCalibrationCallback callback) {
        // The control point commands report the mapped write status; only the supported sensor
        // locations request waits for its reply, which arrives by indication.
        if (callback != null) {
            // Sends one byte, the start calibration opcode, with no parameters. The callback
            // receives the write status mapped through getRSCCode, not any later outcome of the
            // calibration.
            BleWriteOperation sendClientMessage = BleWriteOperation.createAction(CharacteristicSpec.SC_CONTROL_POINT.uuid, new byte[]{(byte) RscOpCode.START_SENSOR_CAL.getValue()}, new BleConnectionCallback() {

                @Override
                public void onWrite(UUID characteristicId, byte[] values, final int status) {
                    BleRunningSpeedCadenceFeature.this.callbackExecutor.execute(new Runnable() {

                        public void run() {
                            callback.onStartSensorCalibration(BleRunningSpeedCadenceFeature.this.getRSCCode(status));
                        }
                    });
                }
            });
            this.connection.sendBleAction(sendClientMessage);
            return;
        }
        // Reached only when callback is null; nothing has been queued at this point.
        IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
    }

    @Override
    public void getSupportedSensorLocations(@NonNull final RscSupportedSensorLocationsCallback callback) {
        if (callback != null) {
            // Uses the same one-byte opcode write as calibration, but this callback can run twice:
            // once from the connection for the write, and again from the control point handler
            // with the indicated reply.
            BleWriteOperation sendClientMessage = BleWriteOperation.createAction(CharacteristicSpec.SC_CONTROL_POINT.uuid, new byte[]{(byte) RscOpCode.REQUEST_SUPPORTED_SENSOR_LOCS.getValue()}, new BleConnectionCallback() {

                @Override
                public void onWrite(UUID characteristicId, byte[] values, final int status) {
                    // A successful write only echoes the opcode; the locations come in the control
                    // point's indicated response, which the control point callback hands back here.
                    if (status == BluetoothGatt.GATT_SUCCESS && (values == null || values[OPCODE_OFFSET] != (byte) RscOpCode.RESPONSE_CODE.getValue())) {
                        // Parks this callback for the control point handler and returns without
                        // calling the caller, so nothing is reported until the reply arrives.
                        BleRunningSpeedCadenceFeature.this.supportedSensorLocationsResponse = this;
                        return;
                    }
                    // Stays null when the write or the request failed, so the callback gets a null
                    // array next to the mapped error code.
                    int[] sensorLocations = null;
                    // Trace: the handler passes back the reply [response code, request opcode, 1,
                    // 1, 2] with GATT_SUCCESS. Byte 0 is the response code, so the parking branch
                    // is skipped, and the caller gets locations {1, 2} with RSC_SUCCESS. A reply
                    // with result 2 arrives as GATT_FAILURE, which getRSCCode maps to
                    // RSC_OTHER_FAILURE, and the array stays null.
                    if (status == BluetoothGatt.GATT_SUCCESS && values != null) {
                        // The response holds the response code, the request opcode and the result
                        // ahead of the location list. A 5-byte response gives two locations, from
                        // indices 3 and 4.
                        int[] sensorLocations2 = new int[(values.length - BleRunningSpeedCadenceFeature.RESPONSE_PARAMETER_OFFSET)];
                        for (int i = BleRunningSpeedCadenceFeature.RESPONSE_PARAMETER_OFFSET; i < values.length; i++) {
                            sensorLocations2[i - BleRunningSpeedCadenceFeature.RESPONSE_PARAMETER_OFFSET] = values[i];
                        }
                        sensorLocations = sensorLocations2;
                    }
                    final int[] finalSensorLocations = sensorLocations;
                    BleRunningSpeedCadenceFeature.this.callbackExecutor.execute(new Runnable() {

                        public void run() {
                            RSCError rscCode;
                            RscSupportedSensorLocationsCallback rscSupportedSensorLocationsCallback = callback;
                            int[] iArr = finalSensorLocations;
                            // The status here is either the original write status or the one the
                            // control point handler derived from the result byte.
                            rscCode = BleRunningSpeedCadenceFeature.this.getRSCCode(status);
                            rscSupportedSensorLocationsCallback.onGetSupportedSensorLocations(iArr, rscCode);
                        }
                    });
                }
            });
            this.connection.sendBleAction(sendClientMessage);
            return;
        }
        IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
    }

    @Override
    public void updateSensorLocation(@NonNull final RscSensorLocationUpdateCallback callback, int location) {
        if (callback != null) {
            // Sends two bytes: the update opcode and the location cut to its low 8 bits. Location
            // 3 is sent as 0x03, and 259 would also be sent as 0x03.
            BleWriteOperation sendClientMessage = BleWriteOperation.createAction(CharacteristicSpec.SC_CONTROL_POINT.uuid, new byte[]{(byte) RscOpCode.UPDATE_SENSOR_LOC.getValue(), (byte) location}, new BleConnectionCallback() {

                @Override
                public void onWrite(UUID characteristicId, byte[] values, final int status) {
                    BleRunningSpeedCadenceFeature.this.callbackExecutor.execute(new Runnable() {

                        public void run() {
                            callback.onUpdateSensorLocation(BleRunningSpeedCadenceFeature.this.getRSCCode(status));
                        }
                    });
                }
            });
            this.connection.sendBleAction(sendClientMessage);
            return;
        }
        IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
    }

    @Override
    public void setCumulativeValue(@NonNull final RscCumulativeValueCallback callback, int value) {
        if (callback != null) {
            // Allocates five bytes: the opcode, then value as a 4-byte little-endian int. Value
            // 1000 (0x3E8) becomes the opcode followed by 0xE8, 0x03, 0x00, 0x00.
            ByteBuffer buf = ByteBuffer.allocate(CUMULATIVE_VALUE_SIZE);
            buf.order(ByteOrder.LITTLE_ENDIAN);
            buf.put((byte) RscOpCode.SET_CUMULATIVE_VAL.getValue());
            buf.putInt(value);
            BleWriteOperation sendClientMessage = BleWriteOperation.createAction(CharacteristicSpec.SC_CONTROL_POINT.uuid, buf.array(), new BleConnectionCallback() {

                @Override
                public void onWrite(UUID characteristicId, byte[] values, final int status) {
                    BleRunningSpeedCadenceFeature.this.callbackExecutor.execute(new Runnable() {

                        public void run() {
                            callback.onSetCumulativeValue(BleRunningSpeedCadenceFeature.this.getRSCCode(status));
                        }
                    });
                }
            });
            this.connection.sendBleAction(sendClientMessage);
            return;
        }
        IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
    }

    @Override
    public void readRscFeature(@NonNull final RscReadFeatureCallback callback) {
        if (callback != null) {
            // The read status is not checked; the callback runs whenever the returned id matches
            // the feature characteristic.
            BleReadOperation sendClientMessage = BleReadOperation.createAction(CharacteristicSpec.RSC_FEATURE.uuid, new BleConnectionCallback() {

                @Override
                public void onRead(UUID characteristicId, byte[] values, int status) {
                    if (BleUtil.isMatchingCharSpec(CharacteristicSpec.RSC_FEATURE, characteristicId)) {
                        // BleRscFeature decodes the raw value into five flags. They are delivered
                        // in a fixed order as five separate calls within one executor task.
                        final RscFeature rscFeature = BleRscFeature.getRscFeature(values);
                        BleRunningSpeedCadenceFeature.this.callbackExecutor.execute(new Runnable() {

                            public void run() {
                                callback.instantaneouStrideLengthSupported(rscFeature.instaStrideSupported);
                                callback.totalDistanceMeasurementSupported(rscFeature.totalDistanceSupported);
                                callback.exerciseSupported(rscFeature.exerciseSupported);
                                callback.calibrationSupported(rscFeature.calibrationSupported);
                                callback.multipleSensorsOrSensorLocationSupported(rscFeature.multiSensorOrLocationSupporteds);
                            }
                        });
                    }
                }
            });
            this.connection.sendBleAction(sendClientMessage);
            return;
        }
        IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
    }

    @Override
    public void readSensorLocation(@NonNull final RscSensorLocationCallback callback) {
        if (callback != null) {
            BleReadOperation sendClientMessage = BleReadOperation.createAction(CharacteristicSpec.SENSOR_LOCATION.uuid, new BleConnectionCallback() {

                @Override
                public void onRead(UUID characteristicId, byte[] values, int status) {
                    if (BleUtil.isMatchingCharSpec(CharacteristicSpec.SENSOR_LOCATION, characteristicId)) {
                        // A result of -1 from the decoder means no location could be read, and in
                        // that case the caller is not called back at all.
                        final int sensorLocation = BleRscFeature.getSensorLocationFromData(values);
                        if (sensorLocation != -1) {
                            BleRunningSpeedCadenceFeature.this.callbackExecutor.execute(new Runnable() {

                                public void run() {
                                    // The numeric location is turned into a display name before
                                    // delivery, so the caller receives a string rather than the
                                    // code.
                                    callback.onSensorLocationRead(BleRunningSpeedCadenceFeature.this.parseSensorLocation(sensorLocation));
                                }
                            });
                        }
                    }
                }
            });
            this.connection.sendBleAction(sendClientMessage);
            return;
        }
        IllegalArgumentConcatThrower.throwIllegalArgument(TAG, ": callback cannot be null");
    }

    @Override
    public void setEnableRscControlPointNotifications(boolean enable) {
        // The flag is updated before the operation is queued, so an immediate repeat call with the
        // same value is dropped however the queued operation completes.
        if (this.rscControlPointEnabled != enable) {
            this.rscControlPointEnabled = enable;
            // The control point uses indications, not notifications; its handler logs what it
            // receives and passes on the reply to a supported sensor locations request.
            this.connection.sendBleAction(BleNotificationOperation.createIndicationAction(CharacteristicSpec.SC_CONTROL_POINT.uuid, enable, getRscControlPointNotificationCallback()));
        }
    }

    @Override
    public void setEnableRscMeasurementNotifications(boolean enable) {
        if (this.rscMeasurementEnabled != enable) {
            this.rscMeasurementEnabled = enable;
            // Subscribes with the shared measurement handler, which delivers each parsed
            // measurement to the registered callbacks.
            this.connection.sendBleAction(BleNotificationOperation.createAction(CharacteristicSpec.RSC_MEASUREMENT.uuid, enable, getRscMeasurementNotificationCallback()));
        }
    }

    @Override
    public synchronized void registerCallback(@NonNull RscNotificationCallback callback) {
        // A null callback is rejected directly with IllegalArgumentException, and adding the same
        // callback twice registers it twice.
        if (callback != null) {
            this.notificationCallbacks.add(callback);
        } else {
            throw new IllegalArgumentException(TAG + ": callback cannot be null");
        }
    }

    @Override
    public synchronized void unregisterCallback(@NonNull RscNotificationCallback callback) {
        if (callback != null) {
            // CopyOnWriteArrayList.remove drops only the first equal entry, so a callback
            // registered twice must be unregistered twice. Removing a callback that was never
            // registered does nothing.
            this.notificationCallbacks.remove(callback);
        } else {
            throw new IllegalArgumentException(TAG + ": callback cannot be null");
        }
    }

    /**
     * Posts one task for each callback in the current snapshot, and all tasks share the same
     * measurement object. With no callbacks registered, the measurement is dropped.
     */
    public void notifyCallbacks(final RscMeasurement rscMeasurement) {
        Iterator<RscNotificationCallback> it = this.notificationCallbacks.iterator();
        while (it.hasNext()) {
            final RscNotificationCallback callback = it.next();
            this.callbackExecutor.execute(new Runnable() {

                public void run() {
                    callback.onRscMeasured(rscMeasurement);
                }
            });
        }
    }

    /**
     * Maps a GATT status to an RSCError: 0 gives RSC_SUCCESS, 128 gives RSC_ALREADY_OCCURRING and
     * 129 gives RSC_BAD_SC. Any other value, such as GATT_FAILURE (257), gives RSC_OTHER_FAILURE.
     */
    private RSCError getRSCCode(int code) {
        if (code == 0) {
            return RSCError.RSC_SUCCESS;
        }
        if (code == 128) {
            return RSCError.RSC_ALREADY_OCCURRING;
        }
        if (code != 129) {
            return RSCError.RSC_OTHER_FAILURE;
        }
        return RSCError.RSC_BAD_SC;
    }

    /**
     * Codes 0 to 14 map to fixed names, for example 3 to "Hip" and 14 to "Chest". Any other value,
     * including a negative one, gives "Unknown".
     */
    private String parseSensorLocation(int value) {
        switch (value) {
            case 0:
                return "Other";
            case 1:
                return "Top of Shoe";
            case 2:
                return "In Shoe";
            case 3:
                return "Hip";
            case 4:
                return "Front Wheel";
            case 5:
                return "Left Crank";
            case 6:
                return "Right Crank";
            case 7:
                return "Left Pedal";
            case 8:
                return "Right Pedal";
            case 9:
                return "Front Hub";
            case 10:
                return "Rear Dropout";
            case 11:
                return "Chainstay";
            case 12:
                return "Rear Wheel";
            case 13:
                return "Rear Hub";
            case 14:
                return "Chest";
            default:
                return "Unknown";
        }
    }

    /**
     * Created on first use; later calls return the same handler.
     */
    private BleConnectionCallback getRscControlPointNotificationCallback() {
        if (this.rscControlPointNotificationCallback == null) {
            this.rscControlPointNotificationCallback = new BleConnectionCallback() {

                // Write results for the indication operation are ignored.
                @Override
                public void onWrite(UUID characteristicId, byte[] values, int status) {
                }

                @Override
                public void onChanged(UUID characteristicId, byte[] data) {
                    if (CharacteristicSpec.SC_CONTROL_POINT.uuid.equals(characteristicId)) {
                        DeviceLog.info(BleRunningSpeedCadenceFeature.TAG + ": RscControlPoint notification received with data " + Arrays.toString(data));
                        BleConnectionCallback response = BleRunningSpeedCadenceFeature.this.supportedSensorLocationsResponse;
                        // Every indication on the control point is logged above. Only a reply of
                        // at least three bytes, whose first byte is the response code and second
                        // byte is the supported locations opcode, completes the pending request.
                        // Replies to calibration, update or cumulative value commands are only
                        // logged.
                        if (response != null && data != null && data.length >= RESPONSE_PARAMETER_OFFSET
                                && data[OPCODE_OFFSET] == (byte) RscOpCode.RESPONSE_CODE.getValue()
                                && data[1] == (byte) RscOpCode.REQUEST_SUPPORTED_SENSOR_LOCS.getValue()) {
                            // Cleared before dispatch, so a repeated reply finds nothing pending
                            // and is only logged.
                            BleRunningSpeedCadenceFeature.this.supportedSensorLocationsResponse = null;
                            // Result 1 is success; any other result is reported as a failure.
                            response.onWrite(characteristicId, data, data[2] == 1 ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE);
                        }
                    }
                }
            };
        }
        return this.rscControlPointNotificationCallback;
    }

    /**
     * Created lazily and reused, like the control point handler.
     */
    private BleConnectionCallback getRscMeasurementNotificationCallback() {
        if (this.rscMeasurementNotificationCallback == null) {
            this.rscMeasurementNotificationCallback = new BleConnectionCallback() {

                @Override
                public void onChanged(UUID characteristicId, byte[] data) {
                    // Notifications from other characteristics are ignored. A null parse result
                    // drops that notification without telling any callback.
                    if (CharacteristicSpec.RSC_MEASUREMENT.uuid.equals(characteristicId)) {
                        RscMeasurement measurement = BleRunningSpeedCadenceFeature.this.rscParser.parse(data);
                        if (measurement != null) {
                            BleRunningSpeedCadenceFeature.this.notifyCallbacks(measurement);
                        }
                    }
                }
            };
        }
        return this.rscMeasurementNotificationCallback;
    }
}
