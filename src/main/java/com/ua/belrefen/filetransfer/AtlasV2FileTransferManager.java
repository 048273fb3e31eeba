/*
 * Drives one file download from start to end. It registers itself with the feature, enables
 * notifications, then indications, then writes the request, each step starting only after the
 * previous one reports no error. Notified packets go into one shared buffer, which signals whether
 * the file is complete, failed or still arriving. finish hands over the result and detaches from
 * the feature.
 */
package com.ua.belrefen.filetransfer;

import com.ua.belrefen.deviceinfo.AtlasV2DeviceInfoFeature;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2DeviceInfoCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2FileDownloadRequestedCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2IndicationCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2NotificationCallback;
import com.ua.belrefen.feature.filetransfer.AtlasV2FileTransferBuffer;
import com.ua.dalnelia.DeviceLog;
import com.ua.qualevel.core.filetransfer.AtlasFileTransferCallback;
import com.ua.qualevel.core.filetransfer.exception.FileTransferException;

/**
 * Runs one file download over the device info feature: turns on file notifications and
 * indications, writes the request, then puts the notified packets back together (see
 * {@link AtlasV2FileTransferBuffer} for the packet layout) and hands the file to the callback.
 */
public class AtlasV2FileTransferManager implements AtlasV2DeviceInfoCallback {

    private static final String TAG = AtlasV2FileTransferManager.class.getSimpleName();

    private final AtlasV2DeviceInfoFeature feature;
    private final AtlasV2FileTransferBuffer buffer = new AtlasV2FileTransferBuffer();
    /**
     * Set by startDownload and cleared by finish, so the callback is called at most once per
     * download.
     */
    private AtlasFileTransferCallback transferCallback;

    public AtlasV2FileTransferManager(AtlasV2DeviceInfoFeature feature) {
        this.feature = feature;
    }

    /**
     * @param fileEnumType     the request; its first byte is the file type
     * @param transferCallback gets the whole file, or the error that ended the download
     */
    public void startDownload(final byte[] fileEnumType, final AtlasFileTransferCallback transferCallback) {
        this.transferCallback = transferCallback;
        // Clears any leftover packets from an earlier download before new ones can arrive.
        buffer.reset();
        // Registered before any request is written, so packets sent right after the request reach
        // this manager.
        feature.registerCallback(this);
        feature.enableFileDownloadNotification(new AtlasV2NotificationCallback() {
            @Override
            public void onNotificationEnabled(Exception error) {
                if (error != null) {
                    finish(null, error);
                    return;
                }
                // A failure here ends the download through finish, with no data.
                feature.enableFileDownloadIndication(new AtlasV2IndicationCallback() {
                    @Override
                    public void onIndicatorEnabled(Exception error) {
                        if (error != null) {
                            finish(null, error);
                            return;
                        }
                        feature.requestFileDownload(fileEnumType, new AtlasV2FileDownloadRequestedCallback() {
                            @Override
                            public void onFileDownloadRequested() {
                                // Only logged; the download ends when the buffer reports COMPLETE
                                // or ERROR.
                                DeviceLog.info("%s file download requested", TAG);
                            }
                        });
                    }
                });
            }

            // This manager never disables notifications, so there is nothing to handle.
            @Override
            public void onNotificationDisabled(Exception error) {
            }
        });
    }

    @Override
    public void onFileDownloadNotificationReceived(byte[] data) {
        // Any result other than COMPLETE or ERROR means more packets are expected, so the manager
        // keeps waiting.
        switch (buffer.addPacket(data)) {
            case COMPLETE:
                finish(buffer.getData(), null);
                break;
            case ERROR:
                finish(null, new FileTransferException(TAG + "- " + buffer.getErrorMessage()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onFileDownloadIndicationReceived(byte[] data) {
        // Indications carry no file data here; only their size is logged.
        DeviceLog.debug("%s file download indication of %d bytes", TAG, data.length);
    }

    private void finish(byte[] data, Exception error) {
        // The field is read into a local and nulled before the call, so a packet arriving
        // afterwards finds no callback to repeat the response.
        final AtlasFileTransferCallback callback = transferCallback;
        transferCallback = null;
        feature.unregisterCallback();
        if (callback != null) {
            callback.onFileDownloadResponse(data, error);
        }
    }
}
