/*
 * Runs workout operations for a device over BLE: it starts, stops and arms workouts by writing one
 * byte to the workout-state characteristic, reads that characteristic, and downloads workout files
 * through the inherited file-transfer methods. A download begins in readWorkoutsSinceDate or
 * readInProgressWorkout, which store the callback and visitor, set the downloading flag and send a
 * 5-byte command through downloadFile. The finished transfer arrives in onDownloadComplete, which
 * passes the bytes to parseWorkoutFile, and that feeds each workout to the visitor through
 * AtlasV2WorkoutUtil. onSuccess or onError then report on the callback executor and call cleanup,
 * which clears the stored state so the next download can start. The write and read commands keep
 * no state here; each carries its own callback.
 */
package com.ua.belrefen.feature.workout;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.feature.filetransfer.AtlasFileType;
import com.ua.qualevel.core.feature.filetransfer.exception.FileTransferException;
import com.ua.qualevel.core.feature.workout.AtlasAutoStartState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutFeature;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutUnit;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutCallback;
import com.ua.qualevel.core.feature.workout.callbacks.AtlasWorkoutStateCallback;
import com.ua.qualevel.core.util.AtlasUtil;
import com.ua.qualevel.core.util.TimedEventController;
import com.ua.belrefen.feature.filetransfer.AtlasV2FileTransferBuffer;
import com.ua.belrefen.feature.filetransfer.AtlasV2FileTransferFeature;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import unnamed.IllegalArgumentConcatThrower;

@SuppressWarnings("unused")
public class AtlasV2WorkoutFeature extends AtlasV2FileTransferFeature implements AtlasWorkoutFeature {

    private static final String TAG = AtlasV2WorkoutFeature.class.getSimpleName();
    /**
     * Built once when the class loads. create checks discovered characteristics against it, and
     * getRequiredCharacteristicUuids returns this same list.
     */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();

    @VisibleForTesting
    AtlasWorkoutCallback atlasWorkoutCallback;

    private AtlasWorkoutVisitor atlasWorkoutVisitor;

    /**
     * Guards against a second concurrent download. It is set together with the callback and
     * visitor, and only cleanup resets it, so a download that never completes keeps later requests
     * rejected.
     */
    private boolean downloading;

    @SuppressWarnings("FeatureEnvy")
    public static AtlasV2WorkoutFeature create(final AtlasConnection atlasConnection, final Executor callbackExecutor, final Set<UUID> uuids) {
        // The feature is built only when all three file and workout-state characteristics were
        // found. For example, a set without the workout-state UUID returns null, so callers must
        // handle a null feature.
        if (uuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2WorkoutFeature(atlasConnection, callbackExecutor);
        }

        return null;
    }

    private static List<UUID> getRequiredUuids() {
        final List<UUID> requiredUuids = new ArrayList<>();
        requiredUuids.add(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid);
        requiredUuids.add(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid);
        requiredUuids.add(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid);

        return requiredUuids;
    }

    @VisibleForTesting
    public AtlasV2WorkoutFeature(final AtlasConnection atlasConnection, final Executor callbackExecutor, final TimedEventController timedEventController, final AtlasV2FileTransferBuffer downloadBuffer) {
        super(atlasConnection, callbackExecutor, timedEventController, downloadBuffer);
    }

    public AtlasV2WorkoutFeature(final AtlasConnection atlasConnection, final Executor callbackExecutor) {
        super(atlasConnection, callbackExecutor);
    }

    @SuppressWarnings("PMD.NPathComplexity")
    @VisibleForTesting
    public void onError(final Exception e) {
        // The callback is read again inside the runnable because it runs later on the executor,
        // and the field may have been cleared by then. In both branches cleanup runs after
        // delivery, so state is reset whether or not anyone was told.
        if (atlasWorkoutCallback != null) {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (atlasWorkoutCallback != null) {
                        atlasWorkoutCallback.onComplete(e);
                    } else {
                        DeviceLog.warn(Arrays.asList(new LogTags[]{LogTags.BLUETOOTH, LogTags.BELREFEN}), TAG, "onError called but callback was null");
                    }
                    cleanup();
                }
            });
        } else {
            DeviceLog.warn(Arrays.asList(new LogTags[]{LogTags.BLUETOOTH, LogTags.BELREFEN}), TAG, "onError called but callback was null");
            cleanup();
        }
    }

    @VisibleForTesting
    public void onSuccess() {
        // Success is signalled by passing null to onComplete. It follows the same
        // recheck-then-cleanup pattern as onError.
        if (atlasWorkoutCallback != null) {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (atlasWorkoutCallback != null) {
                        DeviceLog.info(Arrays.asList(new LogTags[]{LogTags.BLUETOOTH, LogTags.BELREFEN}), TAG, "onSuccess called");
                        atlasWorkoutCallback.onComplete(null);
                    } else {
                        DeviceLog.warn(Arrays.asList(new LogTags[]{LogTags.BLUETOOTH, LogTags.BELREFEN}), TAG, "onSuccess called but callback was null");
                    }
                    cleanup();
                }
            });
        } else {
            DeviceLog.warn(Arrays.asList(new LogTags[]{LogTags.BLUETOOTH, LogTags.BELREFEN}), TAG, "onSuccess called but callback was null");
            cleanup();
        }
    }

    @VisibleForTesting
    public void parseWorkoutFile(final byte[] fileBytes, final boolean fullWorkout) {

        // Both missing inputs are reported through onError, which also runs cleanup. The visitor
        // can be null here if cleanup ran before the download finished.
        if (atlasWorkoutVisitor == null) {
            onError(new FileTransferException(TAG + "- onDownloadComplete was called but visitor was null"));
        } else if (fileBytes == null) {
            onError(new FileTransferException(TAG + "- onDownloadComplete was called but file data was null"));
        } else {
            final ByteBuffer fileBuffer = ByteBuffer.wrap(fileBytes);
            // All multi-byte fields in the workout file are little-endian, so the byte order must
            // be set before any read.
            fileBuffer.order(ByteOrder.LITTLE_ENDIAN);

            try {
                // Each pass parses one workout, bracketed by begin and end visitor calls. 16 is
                // the summary size that readWorkoutSummary requires. Each pass reads at least the
                // 16 summary bytes plus two more, so the loop always advances. A trailing fragment
                // shorter than 16 bytes is left unread.
                while (fileBuffer.remaining() >= 16) {
                    atlasWorkoutVisitor.onBeginWorkoutParse();
                    AtlasV2WorkoutUtil.readWorkoutData(fileBuffer, atlasWorkoutVisitor, fullWorkout);
                    atlasWorkoutVisitor.onEndWorkoutParse();
                }
            } catch (final RuntimeException e) {
                onError(e);
                return;
            }

            onSuccess();
        }
    }

    @Override
    public void cleanup() {
        // The superclass state is reset first, then the workout fields. Clearing downloading is
        // what allows the next readWorkoutsSinceDate or readInProgressWorkout to proceed.
        super.cleanup();
        atlasWorkoutCallback = null;
        atlasWorkoutVisitor = null;
        downloading = false;
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }

    @Override
    public void enableAutoStartWorkout(final boolean enabled, final AtlasWorkoutUnit unit, @NonNull final AtlasWorkoutCallback callback) {
        // A null callback goes to the throwing helper. Otherwise completion is posted to the
        // callback executor with no error.
        if (callback == null) {
            IllegalArgumentConcatThrower.throwConcatenated(TAG, "- enableAutoStartWorkout: callback was null");
        } else {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onComplete(null);
                }
            });
        }
    }

    @Override
    public void downloadFile(@NonNull final byte[] command) {
        super.downloadFile(command);
    }

    @SuppressWarnings({"ParameterHidesMemberVariable", "PMD.NPathComplexity"})
    @Override
    public void onDownloadComplete(final byte[] fileBytes, final Exception exception) {
        // With no callback, the result has no owner, so it is dropped and state is cleaned up. A
        // transfer exception goes to onError. Otherwise the raw bytes are logged as hex and parsed
        // with fullWorkout set to true.
        if (atlasWorkoutCallback == null) {
            DeviceLog.warn(Arrays.asList(new LogTags[]{LogTags.BLUETOOTH, LogTags.BELREFEN}), TAG, "onDownloadComplete called but callback was null");
            cleanup();
        } else if (exception != null) {
            onError(exception);
        } else {
            DeviceLog.debug(Arrays.asList(new LogTags[]{LogTags.BLUETOOTH, LogTags.BELREFEN}), TAG, "workout file: " + AtlasUtil.byteArrayToHexString(fileBytes));
            parseWorkoutFile(fileBytes, true);
        }
    }

    @Override
    public void readInProgressWorkout(@NonNull final AtlasWorkoutVisitor visitor, @NonNull final AtlasWorkoutCallback callback) {
        if (callback == null) {
            IllegalArgumentConcatThrower.throwConcatenated(TAG, "- readWorkoutsSinceDate: callback was null");
        } else {
            if (visitor == null) {
                // These guard failures call the callback directly on the caller's thread, not
                // through the callback executor. They also leave the stored state untouched, so a
                // download already running is unaffected.
                callback.onComplete(new IllegalArgumentException(TAG + "- readWorkoutsSinceDate: visitor was null"));
            } else if (downloading) {
                callback.onComplete(new BleException(TAG + "- readWorkoutsSinceDate: download in progress"));
            } else {
                atlasWorkoutCallback = callback;
                atlasWorkoutVisitor = visitor;
                downloading = true;

                // ByteBuffer.allocate zero-fills, so the command is the file-type byte followed by
                // four zero bytes. The in-progress request carries no timestamp.
                final ByteBuffer command = ByteBuffer.allocate(5);
                command.order(ByteOrder.LITTLE_ENDIAN);
                command.put((byte) AtlasFileType.WORKOUT_IN_PROGRESS.getValue());

                downloadFile(command.array());
            }
        }
    }

    @SuppressWarnings("FeatureEnvy")
    @Override
    public void readWorkoutStates(@NonNull final AtlasWorkoutStateCallback callback) {
        if (callback == null) {
            IllegalArgumentConcatThrower.throwConcatenated(TAG, "- readWorkoutStates: callback was null");
        } else {
            // The same bytes are decoded twice: the low nibble gives the workout state and the
            // high nibble gives the auto-start state. A non-success GATT status reports UNKNOWN
            // for both, plus a BleException carrying the status.
            final BleReadOperation action = BleReadOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid, 30000, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID uuid, final byte[] value, final int status, final DeviceReadSource source) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                final AtlasWorkoutState workoutState = AtlasV2WorkoutUtil.getWorkoutState(value);
                                final AtlasAutoStartState state = AtlasV2WorkoutUtil.getAutoStartState(value);
                                callback.onWorkoutStateRead(workoutState, state, null);
                            } else {
                                callback.onWorkoutStateRead(AtlasWorkoutState.UNKNOWN, AtlasAutoStartState.UNKNOWN, new BleException(TAG + "- readWorkoutStates: failed with status " + status));
                            }
                        }
                    });
                }
            });

            // This read does not check or set the downloading flag, so it can be sent while a
            // download is active.
            connection.sendBleAction(action);
        }
    }

    @Override
    public void readWorkoutsSinceDate(final Date date, final AtlasWorkoutVisitor visitor, @NonNull final AtlasWorkoutCallback callback) {
        if (callback == null) {
            IllegalArgumentConcatThrower.throwConcatenated(TAG, "- readWorkoutsSinceDate: callback was null");
        } else {
            if (date == null || visitor == null) {
                callback.onComplete(new BleException(TAG + "- readWorkoutsSinceDate: visitor or date was null"));
            } else if (downloading) {
                callback.onComplete(new BleException(TAG + "- readWorkoutsSinceDate: download in progress"));
            } else {
                atlasWorkoutCallback = callback;
                atlasWorkoutVisitor = visitor;
                downloading = true;

                // Milliseconds are divided down to whole seconds, then cast to int. For example,
                // 5,999 ms becomes 5 s, since the remainder is dropped.
                final int timeStamp = (int) (date.getTime() / 1000);
                final ByteBuffer command = ByteBuffer.allocate(5);
                command.order(ByteOrder.LITTLE_ENDIAN);
                command.put((byte) (AtlasFileType.WORKOUT.getValue()));
                // The timestamp fills bytes 1 to 4 after the type byte, least significant byte
                // first. For example, 5 is written as 05 00 00 00.
                command.putInt(timeStamp);

                downloadFile(command.array());
            }
        }
    }

    @SuppressWarnings("FeatureEnvy")
    @Override
    public void startAutoStartWorkout(final AtlasWorkoutUnit unit, @NonNull final AtlasWorkoutCallback callback) {
        if (callback == null) {
            IllegalArgumentConcatThrower.throwConcatenated(TAG, "- startAutoStartWorkout: callback was null");
        } else {
            // A single-byte code is written to the workout-state characteristic. Only GATT_SUCCESS
            // counts as success, and any other status becomes a BleException naming it.
            final byte[] enableAutoStartCommand = {AtlasV2WorkoutUtil.ATLAS_V2_WORKOUT_ACTIVE_AUTO_START};
            final BleWriteOperation command = BleWriteOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid, enableAutoStartCommand, 30000, new BleConnectionCallback() {
                @Override
                public void onWrite(final UUID uuid, final byte[] value, final int status) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                callback.onComplete(null);
                            } else {
                                callback.onComplete(new BleException(TAG + "- startAutoStartWorkout: failed with status " + status));
                            }
                        }
                    });
                }
            });

            connection.sendBleAction(command);
        }
    }

    @SuppressWarnings("FeatureEnvy")
    @Override
    public void startWorkout(final AtlasWorkoutUnit unit, @NonNull final AtlasWorkoutCallback callback) {
        if (callback == null) {
            IllegalArgumentConcatThrower.throwConcatenated(TAG, "- startWorkout: callback was null");
        } else {
            // This write uses the same pattern as startAutoStartWorkout, but with the
            // active-workout code.
            final byte[] startWorkoutCommand = {AtlasV2WorkoutUtil.ATLAS_V2_WORKOUT_ACTIVE};
            final BleWriteOperation action = BleWriteOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid, startWorkoutCommand, 30000, new BleConnectionCallback() {
                @Override
                public void onWrite(final UUID uuid, final byte[] value, final int status) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                callback.onComplete(null);
                            } else {
                                callback.onComplete(new BleException(TAG + "- startWorkout: failed with status " + status));
                            }
                        }
                    });
                }
            });

            connection.sendBleAction(action);
        }
    }

    @SuppressWarnings("FeatureEnvy")
    @Override
    public void stopWorkout(@NonNull final AtlasWorkoutCallback callback) {
        if (callback == null) {
            IllegalArgumentConcatThrower.throwConcatenated(TAG, "- stopWorkout: callback was null");
        } else {
            // Writing the inactive code ends the workout. Completion and status handling are the
            // same as for the other state writes.
            final byte[] stopWorkoutCommand = {AtlasV2WorkoutUtil.ATLAS_V2_WORKOUT_INACTIVE};
            final BleWriteOperation action = BleWriteOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid, stopWorkoutCommand, 30000, new BleConnectionCallback() {
                @Override
                public void onWrite(final UUID uuid, final byte[] value, final int status) {
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                callback.onComplete(null);
                            } else {
                                callback.onComplete(new BleException(TAG + "- stopWorkout: failed with status " + status));
                            }
                        }
                    });
                }
            });

            connection.sendBleAction(action);
        }
    }

    /**
     * Exposes the simple class name, which is used here both as the log tag and as the prefix of
     * every error message.
     */
    public static String getTag() {
        return TAG;
    }
}
