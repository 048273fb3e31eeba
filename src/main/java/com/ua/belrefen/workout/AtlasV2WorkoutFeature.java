/*
 * Drives the workout features of a BLE device through two GATT characteristics and a file-transfer
 * channel. The workout-state characteristic is read for the workout and auto-start states, and is
 * written with a single byte to start (1), stop (0) or set any other state. The workout-data
 * characteristic carries a one-byte calibration factor. Workout and summary downloads go through
 * an injected file-transfer interface, which must be set before any download; the downloaded bytes
 * are walked as little-endian records and pushed into a visitor.
 */
package com.ua.belrefen.workout;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ua.qualevel.core.filetransfer.AtlasFileTransferCallback;
import com.ua.qualevel.core.filetransfer.AtlasFileTransferInterface;
import com.ua.qualevel.core.filetransfer.AtlasFileType;
import com.ua.qualevel.core.filetransfer.exception.FileTransferException;
import com.ua.qualevel.core.util.AtlasUtil;
import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.workout.AtlasReadWorkoutCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutCalibrationFactorCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutInterface;
import com.ua.qualevel.core.workout.AtlasWorkoutState;
import com.ua.qualevel.core.workout.AtlasWorkoutStateCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutUnit;
import com.ua.qualevel.core.workout.AtlasWorkoutUpdateStateCallback;
import com.ua.qualevel.core.workout.AtlasWorkoutVisitor;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.action.BleAction;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Keeps no standing listener: the callback accessors are empty and getCallback returns null, so
 * each operation takes its own per-call callback and wraps it in a fresh BleConnectionCallback.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AtlasV2WorkoutFeature extends BleFeature<Void> implements AtlasWorkoutInterface {

    /**
     * Null until setFileTransferInterface is called. readWorkoutFile checks it on every download
     * request and, while it is still null, reports an error through the caller's callback instead
     * of downloading.
     */
    private AtlasFileTransferInterface fileTransferInterface;
    /**
     * Masks a signed byte to its unsigned value, so the byte 0xC8 gives 200 rather than -56.
     */
    private static final int BYTE_MASK = 0XFF;

    public AtlasV2WorkoutFeature(BluetoothGattService gattService, BleConnection connection, Executor executor) {
        super(gattService, connection, executor);
    }

    @Override
    public BleConnectionCallback getCallback() {
        // Returns null because this feature registers no standing callback; the three registration
        // methods below ignore their argument.
        return null;
    }

    @Override
    public void setCallback(@Nullable Void callback) {

    }

    @Override
    public void registerCallback(@NonNull Void callback) {

    }

    @Override
    public void unregisterCallback() {

    }

    /**
     * Sets the File Transfer Interface.  This must be called before file downloads are started,
     * it may not be initialized if File Transfer is not present on the device
     * @param fileTransferInterface the File Transfer Interface
     */
    public void setFileTransferInterface(AtlasFileTransferInterface fileTransferInterface) {
        this.fileTransferInterface = fileTransferInterface;
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
        // Swallows FeatureNotSupportedException, logs it and returns null. Every caller in this
        // class checks for null and then skips the operation entirely, so a missing characteristic
        // means no BLE action is sent and the caller's callback is never invoked.
        BluetoothGattCharacteristic characteristic = null;
        try {
            characteristic = super.getCharacteristic(uuid);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("Characteristic Not Supported", e);
        }
        return characteristic;
    }

    @Override
    public void readWorkoutState(@NonNull final AtlasWorkoutStateCallback callback) {
        BleConnectionCallback connectionCallback = new BleConnectionCallback() {
            @Override
            public void onRead(UUID uuid, byte[] data, int length, DeviceReadSource deviceReadSource) {
                // The raw bytes are parsed on the BLE callback, and only the finished state is
                // handed to the caller on mCallbackExecutor. The null check covers callers that
                // pass null despite the annotation.
                final AtlasWorkoutState state = AtlasV2WorkoutUtil.getStateFromData(data);
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if(callback != null) {
                            callback.onWorkoutStateRead(state);
                        }
                    }
                });

            }
        };
        readState(connectionCallback);
    }

    @Override
    public void readAutoStartState(@NonNull final AtlasWorkoutStateCallback callback) {
        BleConnectionCallback connectionCallback = new BleConnectionCallback() {
            @Override
            public void onRead(UUID uuid, byte[] data, int length, DeviceReadSource deviceReadSource) {
                // Both states are decoded from the same characteristic value, so a single read
                // serves the workout state and the auto-start state together.
                final AtlasWorkoutState workoutState = AtlasV2WorkoutUtil.getStateFromData(data);
                final AtlasAutoStartState autoStartState = AtlasV2WorkoutUtil.getAutoStartStateFromData(data);
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if(callback != null) {
                            callback.onAutoStartStateRead(autoStartState, workoutState);
                        }
                    }
                });
            }
        };
        readState(connectionCallback);
    }

    /**
     * Shared read path for both state readers; the callback passed in decides how the same bytes
     * are interpreted. If the characteristic is absent, nothing is queued.
     */
    private void readState(@NonNull BleConnectionCallback callback){
        BluetoothGattCharacteristic workoutStateCharacteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid);

        if(workoutStateCharacteristic != null) {
            // 30000L is the same timeout argument used by every explicitly timed action in this
            // class; the calibration actions use the overload without it.
            BleAction readWorkoutStateAction = BleReadOperation.createAction(workoutStateCharacteristic,
                    30000L, callback);
            mConnection.sendBleAction(readWorkoutStateAction);
        }
    }

    public void updateWorkoutState(int state, final AtlasWorkoutUpdateStateCallback callback){
        final BluetoothGattCharacteristic workoutStateCharacteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid);

        if(workoutStateCharacteristic != null) {
            // The cast keeps only the low 8 bits of state, so 300 (0x12C) is written as 44 (0x2C)
            // and reported back in onWrite as 44.
            byte[] data = new byte[]{(byte) state};
            workoutStateCharacteristic.setValue(data);

            BleAction writeWorkoutStateAction = BleWriteOperation.createAction(workoutStateCharacteristic,
                    30000L, new BleConnectionCallback() {

                @Override
                public void onWrite(UUID uuid, byte[] data, int length) {
                    // Reads back the first byte of the written data as an unsigned value. States
                    // above 127 come back as 128..255. The callback runs directly, without
                    // mCallbackExecutor.
                    int state = data[0] & BYTE_MASK;
                    if (callback != null) {
                        callback.onWriteWorkoutState(state, null);
                    }
                }
            });
            mConnection.sendBleAction(writeWorkoutStateAction);
        }
    }

    @Override
    public void startWorkout(AtlasWorkoutUnit unit, final AtlasWorkoutStateCallback callback) {
        final BluetoothGattCharacteristic workoutStateCharacteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid);

        if(workoutStateCharacteristic != null) {
            // Start is the one-byte value 1 on the same characteristic that updateWorkoutState
            // writes; stopWorkout writes 0.
            workoutStateCharacteristic.setValue(new byte[]{1});
            BleAction writeWorkoutStateAction = BleWriteOperation.createAction(workoutStateCharacteristic,
                    30000L, new BleConnectionCallback() {

                @Override
                public void onWrite(UUID uuid, byte[] data, int length) {
                    // Unlike updateWorkoutState, the started notice goes through mCallbackExecutor
                    // and carries no state or status; it only signals that onWrite fired.
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onWorkoutStarted();
                            }
                        }
                    });
                }
            });
            mConnection.sendBleAction(writeWorkoutStateAction);
        }
    }

    @Override
    public void stopWorkout(final AtlasWorkoutStateCallback callback) {
        final BluetoothGattCharacteristic workoutStateCharacteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid);

        if(workoutStateCharacteristic != null) {
            // Stop is the one-byte value 0; it is delivered the same way as startWorkout, through
            // onWorkoutStopped on mCallbackExecutor.
            workoutStateCharacteristic.setValue(new byte[]{0});
            BleAction writeWorkoutStateAction = BleWriteOperation.createAction(workoutStateCharacteristic,
                    30000L, new BleConnectionCallback() {

                @Override
                public void onWrite(UUID uuid, byte[] data, int length) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onWorkoutStopped();
                            }
                        }
                    });
                }
            });
            mConnection.sendBleAction(writeWorkoutStateAction);
        }
    }

    @Override
    public void readWorkouts(@NonNull Date fromDate, @NonNull final AtlasWorkoutVisitor workoutVisitor,
                             @NonNull final AtlasReadWorkoutCallback callback) {
        // The file-transfer callback parses the whole file before success is posted. Every visitor
        // call therefore happens synchronously on the thread delivering the download, and
        // onWorkoutsRead(null) reaches the caller only afterwards through mCallbackExecutor.
        readWorkoutFile(fromDate, workoutVisitor, callback, AtlasFileType.WORKOUT,
                new AtlasFileTransferCallback() {

            @Override
            public void onFileDownloadResponse(byte[] data, Exception error) {
                // A non-null error skips parsing entirely, so the visitor sees no calls at all.
                if(error != null){
                    errorDownloadingWorkout(error, callback);
                } else {
                    //Parse the workout stream and send success callback
                    parseWorkoutFromFile(data, workoutVisitor);
                    sendSuccessParsingWorkout(callback);
                }
            }
        });
    }

    @Override
    public void readWorkoutSummaries(@NonNull Date fromDate, @NonNull final AtlasWorkoutVisitor workoutVisitor,
                            @NonNull final AtlasReadWorkoutCallback callback) {
        // Same flow as readWorkouts, but it requests the summary file type, parses only summaries
        // and reports through onWorkoutSummariesRead.
        readWorkoutFile(fromDate, workoutVisitor, callback, AtlasFileType.WORKOUT_SUMMARY,
                new AtlasFileTransferCallback() {
                    @Override
                    public void onFileDownloadResponse(byte[] data, Exception error) {
                        if(error != null){
                            errorDownloadingWorkoutSummaries(error, callback);
                        } else {
                            parseWorkoutSummariesFromFile(data, workoutVisitor);
                            sendSuccessParsingWorkoutSummaries(callback);
                        }
                    }
                });
    }

    /**
     * Writes the given workout calibration factor.  Result is passed back on the callback.
     * The error cannot be null if writing fails, if error is null, which indicates factor was
     * written successfully, that means the workout calibration factor will be the closest
     * achievable given what the value the user passed is.  The user can take the calibration
     * factor sent in the callback to ensure the value being displayed to the user is correct.
     *
     * @param calibrationValue user requested calibration value
     * @param callback called when calibration value is written.
     */
    @Override
    public void writeWorkoutCalibrationFactor(final double calibrationValue,
                                              final AtlasWorkoutCalibrationFactorCallback callback){
        // Converts the user value into the pod's integer form. The value reported on success is
        // converted back from this integer, so the callback gets the closest achievable factor
        // rather than calibrationValue itself.
        int calibrationFactor = AtlasV2WorkoutUtil.convertCalibrationFactorForPod(calibrationValue);
        final int convertedCalibrationFactor = calibrationFactor;
        // The byte cast keeps only the low 8 bits of the converted integer; the log and the
        // success report use convertedCalibrationFactor, the int taken before this cast.
        final byte[] calibrationFactorToByteArray = new byte[]{(byte) calibrationFactor};

        BluetoothGattCharacteristic bluetoothGattCharacteristic =
                getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_DATA.uuid);

        if(bluetoothGattCharacteristic != null) {
            bluetoothGattCharacteristic.setValue(calibrationFactorToByteArray);

            // Uses the createAction overload without the explicit 30000L timeout, unlike the
            // workout-state operations.
            BleAction bleAction =
                    BleWriteOperation.createAction(bluetoothGattCharacteristic, new BleConnectionCallback() {
                        @Override
                        public void onWrite(UUID uuid, byte[] data, int status) {
                            super.onWrite(uuid, data, status);
                            DeviceLog.info("Calibration Sent -> Status: " + status + " Calibration Sent: " +
                                    convertedCalibrationFactor);

                            // The callback is invoked directly on the BLE callback rather than
                            // through mCallbackExecutor, and without a null check, so callers must
                            // pass a non-null callback.
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                double calibrationForUi =
                                        AtlasV2WorkoutUtil.convertCalibrationIntToFactor(convertedCalibrationFactor);
                                callback.onCalibrationFactorWritten(calibrationForUi, null);
                            } else {
                                // On any non-success status the factor is reported as -1, and the
                                // exception carries the GATT status.
                                callback.onCalibrationFactorWritten(-1,
                                        new DeviceCallbackException("Unable to write calibration factor", status));
                            }
                        }
                    });

            mConnection.sendBleAction(bleAction);
        }
    }

    @Override
    public void readWorkoutCalibrationFactor(final AtlasWorkoutCalibrationFactorCallback callback) {
        // Reads the same workout-data characteristic that writeWorkoutCalibrationFactor writes;
        // only the first byte of the value is used.
        BluetoothGattCharacteristic bluetoothGattCharacteristic =
                getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_DATA.uuid);

        if(bluetoothGattCharacteristic != null) {
            BleAction bleAction =
                    BleReadOperation.createAction(bluetoothGattCharacteristic, new BleConnectionCallback() {
                        @Override
                        public void onRead(UUID uuid, byte[] data, int status, DeviceReadSource readSource) {
                            // On failure the callback receives -1 together with an exception,
                            // never a converted factor.
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                // A raw byte 0x96 reads as 150. That integer goes through
                                // convertCalibrationIntToFactor, the same conversion used to
                                // report a written factor, so read and write agree on the value
                                // shown to the user. As with the write, the callback runs
                                // directly, without mCallbackExecutor.
                                int calibrationDataValueFromShoe = data[0] & BYTE_MASK;
                                double calibrationForUi =
                                        AtlasV2WorkoutUtil.convertCalibrationIntToFactor(calibrationDataValueFromShoe);
                                DeviceLog.info("Calibration Read -> Status: " + status + " Raw Value: " +
                                                calibrationDataValueFromShoe +
                                                " Converted Value: " + calibrationForUi);
                                callback.onCalibrationFactorRead(calibrationForUi, null);
                            } else {
                                DeviceLog.info("Calibration Read -> Status: " + status + " Failed to read");
                                callback.onCalibrationFactorRead(-1,
                                        new DeviceCallbackException("Unable to read calibration factor", status));
                            }
                        }
                    });

            mConnection.sendBleAction(bleAction);
        }
    }

    /**
     * Reads either workout summaries or full workouts from file
     *
     * @param fromDate date from which workouts should be downloaded
     * @param workoutVisitor visitor to walk workouts as they are parsed
     * @param callback to fire on response from pod
     * @param fileType {@link AtlasFileType} workout or workout_summary
     * @param fileTransferCallback for the appropriate file download call
     */
    private void readWorkoutFile(@NonNull Date fromDate, @NonNull final AtlasWorkoutVisitor workoutVisitor,
                                    @NonNull final AtlasReadWorkoutCallback callback, AtlasFileType fileType,
                                    AtlasFileTransferCallback fileTransferCallback) {
        // With no callback there is nowhere to report, so the request is only logged and dropped.
        if(callback == null) {
            DeviceLog.error("Cannot read workouts without callback");
        } else {
            // Collects every validation failure before reporting, so the messages run together
            // with no separator. For example, a null date plus a missing interface gives "Must
            // Specify From Date.No File Transfer Interface Set.".
            StringBuilder errorString = new StringBuilder();
            if (fromDate == null){
                errorString.append("Must Specify From Date.");
            }

            if (workoutVisitor == null){
                errorString.append("Must specify workout Visitor.");
            }

            if(fileTransferInterface == null) {
                errorString.append("No File Transfer Interface Set.");
            }

            if (errorString.length() != 0) {
                FileTransferException getWorkoutsException = new FileTransferException(errorString.toString());
                DeviceLog.error("Invalid state for Read Workouts", getWorkoutsException);
                // Any file type other than WORKOUT routes the error to the summaries callback.
                if(fileType == AtlasFileType.WORKOUT) {
                    errorDownloadingWorkout(getWorkoutsException, callback);
                } else {
                    errorDownloadingWorkoutSummaries(getWorkoutsException, callback);
                }
            } else {

                // Integer division truncates milliseconds to whole seconds, so 2,500 ms becomes 2.
                int timestampInSeconds = (int) (fromDate.getTime() / 1000);
                // The request is 5 bytes: one file-type byte followed by the four-byte timestamp,
                // little-endian. A type byte t with a timestamp of 2 seconds gives t, 02, 00, 00,
                // 00.
                ByteBuffer arrayBuffer = ByteBuffer.allocate(5);
                arrayBuffer.order(ByteOrder.LITTLE_ENDIAN);
                arrayBuffer.put((byte) fileType.getValue());
                arrayBuffer.putInt(timestampInSeconds);

                // The outcome is delivered to fileTransferCallback, which routes it either to the
                // matching error helper or to parsing followed by the success helper.
                fileTransferInterface.downloadFile(arrayBuffer.array(), fileTransferCallback);
            }
        }
    }

    /**
     * Parses the workout byte array, checking each workout's validity
     * @param workoutFile byte array with workout data
     * @param workoutVisitor for each workout contained within byte array
     */
    void parseWorkoutFromFile(final byte[] workoutFile, final AtlasWorkoutVisitor workoutVisitor) {
        // Full-workout downloads always validate records; the three-argument form lets callers
        // turn that check off.
        parseWorkoutFromFile(workoutFile, workoutVisitor, true);
    }

    /**
     * Parses the workout byte array into
     * {@link com.ua.qualevel.core.workout.AtlasWorkoutData} pushes each item into the given visitor
     * @param workoutFile byte array with all workout data
     * @param workoutVisitor for each workout contained within byte array
     * @param checkValidity for the given workout
     */
    void parseWorkoutFromFile(final byte[] workoutFile, final AtlasWorkoutVisitor workoutVisitor,
                                     boolean checkValidity) {
        // Logs the entire file as hex at debug level before parsing.
        DeviceLog.debug("Workout File: " + AtlasUtil.byteArrayToHexString(workoutFile));
        ByteBuffer workoutBuffer = ByteBuffer.wrap(workoutFile);
        // Multi-byte fields are read little-endian, the same order used to build the download
        // request.
        workoutBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Each pass brackets one workout with begin and end calls on the visitor. The summary read
        // returns the record count that tells readTimeSeriesData how many samples follow. A tail
        // shorter than 16 bytes is skipped silently, and an empty file yields no visitor calls.
        // The loop advances only as far as the two util reads move the buffer position.
        while(workoutBuffer.remaining() >= 16) {
            workoutVisitor.onBeginWorkoutParse();
            int numRecords = AtlasV2WorkoutUtil.readWorkoutSummary(workoutBuffer, workoutVisitor);
            AtlasV2WorkoutUtil.readTimeSeriesData(workoutBuffer, workoutVisitor, numRecords, checkValidity);
            workoutVisitor.onEndWorkoutParse();
        }
    }

    /**
     * Parses the workout summaries byte array into
     * {@link com.ua.qualevel.core.workout.AtlasWorkoutSummaryData} pushes each item into the given visitor
     * @param workoutFile byte array with all workout data
     * @param workoutVisitor for each workout contained within byte array
     */
    void parseWorkoutSummariesFromFile(byte[] workoutFile, AtlasWorkoutVisitor workoutVisitor) {
        DeviceLog.debug("Summary File: " + AtlasUtil.byteArrayToHexString(workoutFile));
        ByteBuffer workoutBuffer = ByteBuffer.wrap(workoutFile);
        workoutBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // Same framing without time-series data, so the buffer is read as consecutive summaries; a
        // tail under 16 bytes is ignored.
        while(workoutBuffer.remaining() >= 16) {
            workoutVisitor.onBeginWorkoutParse();
            AtlasV2WorkoutUtil.readWorkoutSummary(workoutBuffer, workoutVisitor);
            workoutVisitor.onEndWorkoutParse();
        }
    }

    /**
     * Posts the failure to onWorkoutsRead through mCallbackExecutor. The success helper calls the
     * same method with null, so a null argument means success.
     */
    private void errorDownloadingWorkout(final Exception e, final AtlasReadWorkoutCallback callback) {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if(callback != null) {
                    callback.onWorkoutsRead(e);
                }
            }
        });
    }

    /**
     * Summary counterpart of errorDownloadingWorkout, reporting through onWorkoutSummariesRead on
     * mCallbackExecutor.
     */
    private void errorDownloadingWorkoutSummaries(final Exception e, final AtlasReadWorkoutCallback callback) {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if(callback != null) {
                    callback.onWorkoutSummariesRead(e);
                }
            }
        });
    }

    /**
     * Reports success as onWorkoutsRead(null). It is posted after parsing has already pushed every
     * workout into the visitor.
     */
    private void sendSuccessParsingWorkout(final AtlasReadWorkoutCallback callback) {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if(callback != null) {
                    callback.onWorkoutsRead(null);
                }
            }
        });
    }

    /**
     * Reports summary success as onWorkoutSummariesRead(null) once every summary has been visited.
     */
    private void sendSuccessParsingWorkoutSummaries(final AtlasReadWorkoutCallback callback) {
        mCallbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if(callback != null) {
                    callback.onWorkoutSummariesRead(null);
                }
            }
        });
    }
}
