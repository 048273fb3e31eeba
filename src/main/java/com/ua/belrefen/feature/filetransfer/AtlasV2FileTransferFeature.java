package com.ua.belrefen.feature.filetransfer;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.TimedEventCallback;
import com.ua.qualevel.core.util.TimedEventController;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.filetransfer.exception.FileTransferException;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Base of the Atlas V2 features that download a file from the device (workouts, logs).
 * A download turns on notifications of the file notification characteristic, writes the request
 * to the file download characteristic, and collects the packets in an
 * {@link AtlasV2FileTransferBuffer} until the file is whole; the result goes to
 * {@link #onDownloadComplete(byte[], Exception)}. One download runs at a time, and a download that
 * gets no packet for {@link #PACKET_TIMEOUT_MS} fails.
 */
public abstract class AtlasV2FileTransferFeature {

    private static final String TAG = AtlasV2FileTransferFeature.class.getSimpleName();
    private static final List<LogTags> LOG_TAGS = Arrays.asList(LogTags.BLUETOOTH, LogTags.BELREFEN);
    private static final long REQUEST_TIMEOUT_MS = 30_000L;

    @VisibleForTesting
    static final long PACKET_TIMEOUT_MS = 10_000L;

    protected final AtlasConnection connection;
    protected final Executor callbackExecutor;

    private final TimedEventController timedEventController;
    private final AtlasV2FileTransferBuffer downloadBuffer;
    private boolean downloadInProgress;

    protected AtlasV2FileTransferFeature(final AtlasConnection connection, final Executor callbackExecutor) {
        this(connection, callbackExecutor, new TimedEventController(), new AtlasV2FileTransferBuffer());
    }

    protected AtlasV2FileTransferFeature(final AtlasConnection connection, final Executor callbackExecutor,
                                         final TimedEventController timedEventController,
                                         final AtlasV2FileTransferBuffer downloadBuffer) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
        this.timedEventController = timedEventController;
        this.downloadBuffer = downloadBuffer;
    }

    /**
     * Called once per download, with the whole file or with the error that ended it.
     */
    protected abstract void onDownloadComplete(byte[] fileData, Exception e);

    /**
     * Starts downloading the file the command names (its first byte is the file type).
     */
    public void downloadFile(@NonNull final byte[] command) {
        synchronized (this) {
            if (downloadInProgress) {
                onDownloadComplete(null, new FileTransferException(TAG + "- downloadFile: download in progress"));
                return;
            }
            downloadInProgress = true;
            downloadBuffer.reset();
        }

        connection.sendBleAction(BleNotificationOperation.createAction(
                AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid, true, packetCallback));
        connection.sendBleAction(BleWriteOperation.createAction(
                AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid, command, REQUEST_TIMEOUT_MS, requestCallback));
        timedEventController.startTimer(PACKET_TIMEOUT_MS, timeoutCallback);
    }

    /**
     * Stops any download and forgets its data; subclasses also drop their own state here.
     */
    public void cleanup() {
        synchronized (this) {
            downloadInProgress = false;
        }
        timedEventController.stopTimer();
        downloadBuffer.reset();
    }

    @VisibleForTesting
    void onPacketReceived(final byte[] packet) {
        synchronized (this) {
            if (!downloadInProgress) {
                return;
            }
        }
        // Each packet restarts the watchdog, so only silence ends the download.
        timedEventController.stopTimer();
        final AtlasV2FileTransferBuffer.State state = downloadBuffer.addPacket(packet);
        switch (state) {
            case COMPLETE:
                finishDownload(downloadBuffer.getData(), null);
                break;
            case ERROR:
                finishDownload(null, new FileTransferException(TAG + "- " + downloadBuffer.getErrorMessage()));
                break;
            default:
                timedEventController.startTimer(PACKET_TIMEOUT_MS, timeoutCallback);
                break;
        }
    }

    private void finishDownload(final byte[] fileData, final Exception e) {
        synchronized (this) {
            if (!downloadInProgress) {
                return;
            }
            downloadInProgress = false;
        }
        timedEventController.stopTimer();
        if (e != null) {
            DeviceLog.error(LOG_TAGS, TAG, "download failed: %s", e.getMessage());
        }
        connection.sendBleAction(BleNotificationOperation.createAction(
                AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid, false, new BleConnectionCallback()));
        onDownloadComplete(fileData, e);
    }

    private final BleConnectionCallback packetCallback = new BleConnectionCallback() {
        @Override
        public void onChanged(final UUID uuid, final byte[] data) {
            if (AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid.equals(uuid)) {
                onPacketReceived(data);
            }
        }

        @Override
        public void onWrite(final UUID uuid, final byte[] value, final int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                finishDownload(null, new FileTransferException(TAG + "- enabling file notifications failed with status " + status));
            }
        }
    };

    private final BleConnectionCallback requestCallback = new BleConnectionCallback() {
        @Override
        public void onWrite(final UUID uuid, final byte[] value, final int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                finishDownload(null, new FileTransferException(TAG + "- file request failed with status " + status));
            }
        }
    };

    private final TimedEventCallback timeoutCallback = new TimedEventCallback() {
        @Override
        public void timerEventTriggered() {
            finishDownload(null, new FileTransferException(TAG + "- no packet for " + PACKET_TIMEOUT_MS + " ms"));
        }
    };
}
