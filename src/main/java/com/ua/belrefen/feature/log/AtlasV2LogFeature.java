/*
 * Downloads the pod's log file over the file-transfer channel and packages it as a zip in the
 * app's internal storage. downloadLog stores the callback and resolves the output directory, then
 * sends a one-byte log request through downloadFile. onDownloadComplete takes the returned bytes,
 * writes them to a .bin file named from the device's Bluetooth address, zips that file and reports
 * the result on the callback executor. The callback, output directory and zip file are fields
 * shared between these steps, so downloadLog has to run before the completion arrives.
 */
package com.ua.belrefen.feature.log;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.filetransfer.AtlasFileType;
import com.ua.qualevel.core.feature.log.AtlasLogCallback;
import com.ua.qualevel.core.feature.log.AtlasLogFeature;
import com.ua.belrefen.feature.filetransfer.AtlasV2FileTransferFeature;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class AtlasV2LogFeature extends AtlasV2FileTransferFeature implements AtlasLogFeature {

    private static final String TAG = "AtlasV2LogFeature";
    private static final String DEBUG_PATH = "atlas"; // path relative to app internal storage
    private static final String DEBUG_FILE_NAME = "ua-shoe-debug-info.zip";
    /**
     * Built once at class load by getRequiredUuids; every call to getRequiredCharacteristicUuids
     * returns this same list instance.
     */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();
    private static final int BYTE_BUFFER = 1024;

    /**
     * Set by downloadLog and read when the download completes; if it is null, onDownloadComplete
     * only logs a warning and reports nothing.
     */
    private AtlasLogCallback logCallback;
    private File debugLogPath; // Path where all files located before zipping them up
    /**
     * Points at the zip built by zipUpFiles; it reaches the callback only when both the bin write
     * and the zip succeed.
     */
    private File debugLog;

    /**
     * @param connection       the connection to use with this feature.
     * @param callbackExecutor the executor to perform callbacks on.
     */
    public AtlasV2LogFeature(AtlasConnection connection, Executor callbackExecutor) {
        super(connection, callbackExecutor);
    }

    /**
     * The AtlasV2LogFeature requires characteristics: atlas file notification and file download.
     *
     * @return the UUID of the characteristic required for this object.
     */
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }

    public void downloadLog(final Context context, @NonNull AtlasLogCallback logCallback) {
        // The explicit check rejects null even though the parameter is annotated @NonNull, and it
        // throws before any request is sent.
        if (logCallback == null) throw new IllegalArgumentException(TAG + "- downloadLog: callback was null");

        this.logCallback = logCallback;
        // The directory must be resolved before the request goes out, because the completion step
        // writes the bin and zip files into it.
        this.debugLogPath = getAtlasDebugPath(context);
        downloadFile(getDownloadLogCommand());
    }

    /**
     * Exactly one onLogDownloaded call is queued: (null, e) on a transfer error, (zip file, null)
     * when assembly succeeds, and (null, null) when the data was null or the write or zip failed.
     * cleanup runs afterwards on every path, including the missing-callback path.
     */
    protected void onDownloadComplete(final byte[] fileData, final Exception e) {
        if (logCallback == null) {
            DeviceLog.warn(TAG + "- onDownloadComplete called but callback was null");
            cleanup();
            return;
        }
        if (e != null) {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    logCallback.onLogDownloaded(null, e);
                }
            });
        } else if (assembleDebugFiles(fileData, getFileNameForDevice(connection.getDevice()))) {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    logCallback.onLogDownloaded(debugLog, null);
                }
            });
        } else {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    logCallback.onLogDownloaded(null, null);
                }
            });
        }
        cleanup();
    }

    /**
     * Returns null unless the discovered characteristics include both required UUIDs, so callers
     * must check the result.
     */
    public static AtlasV2LogFeature create(AtlasConnection connection, Executor callbackExecutor, Set<UUID> characteristicUuids) {
        if (characteristicUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2LogFeature(connection, callbackExecutor);
        }
        return null;
    }

    private boolean assembleDebugFiles(byte[] fileData, String binFileName) {
        // The && short-circuits, so the zip step runs only after the bin file was written, and a
        // failed write never produces a zip.
        return createBinFileFromData(fileData, binFileName) && zipUpFiles(Collections.singletonList(binFileName));
    }

    private boolean createBinFileFromData(byte[] fileData, String logBinName) {
        if (fileData == null) {
            DeviceLog.error(TAG + "- createBinFileFromData: file data was null");
            return false;
        }
        // A file with the same name left in the debug directory is overwritten.
        File logFile = new File(debugLogPath.getPath(), logBinName);
        // The stream is closed even if write throws; an IOException from close also returns false.
        try (FileOutputStream fileOutputStream = new FileOutputStream(logFile)) {
            fileOutputStream.write(fileData);
            return true;
        } catch (final IOException exception) {
            DeviceLog.error(TAG + "- createBinFileFromData: failed with error %s", exception.getMessage());
        }
        return false;
    }

    /**
     * Each named file is read back from debugLogPath and copied into its own entry, which is named
     * after the file. assembleDebugFiles passes a single-element list. Any IOException, including
     * a missing input file, ends the whole zip and returns false.
     */
    private boolean zipUpFiles(List<String> binNames) {
        debugLog = new File(debugLogPath, DEBUG_FILE_NAME);
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(debugLog))) {
            // Make low byte buffer for each of our files to be placed within the zip
            byte[] buffer = new byte[BYTE_BUFFER];

            for (String filename : binNames) {
                File file = new File(debugLogPath, filename);
                try (FileInputStream fis = new FileInputStream(file)) {
                    zos.putNextEntry(new ZipEntry(filename));

                    // Copy the contents of the file into the zip entry
                    int length;
                    // read returns -1 at end of stream, which ends the loop, and each pass writes
                    // only the bytes actually read.
                    while ((length = fis.read(buffer)) > 0) {
                        zos.write(buffer, 0, length);
                    }

                    zos.closeEntry();
                }
            }
            return true;
        } catch (final IOException exception) {
            DeviceLog.error(TAG + "- zipUpFiles: failed with error %s", exception.getMessage());
            return false;
        }
    }

    /**
     * Resolves the "atlas" subfolder of the app's internal files directory and creates it on first
     * use.
     */
    private static File getAtlasDebugPath(final Context context) {
        final File path = context.getFilesDir();
        final File letDirectory = new File(path, DEBUG_PATH);

        if (!letDirectory.exists()) {
            letDirectory.mkdir();
        }

        return letDirectory;
    }

    /**
     * The command is a single byte holding the LOGS file type value.
     */
    private static byte[] getDownloadLogCommand() {
        final ByteBuffer buffer = ByteBuffer.allocate(1);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put((byte) AtlasFileType.LOGS.getValue());
        return buffer.array();
    }

    /**
     * For a valid address, the name uses the last three colon-separated octets, giving six hex
     * digits followed by "-pod-logs.bin". An address that fails checkBluetoothAddress yields an
     * empty string.
     */
    private static String getFileNameForDevice(Device device) {
        String logBinName = "";
        final String address = device.getAddress();

        // create the Bin file name
        if (BluetoothAdapter.checkBluetoothAddress(address)) {
            String[] macArray = address.split(":");
            logBinName = macArray[3] + macArray[4] + macArray[5] + "-pod-logs.bin";
        }

        return logBinName;
    }

    private static List<UUID> getRequiredUuids() {
        final List<UUID> requiredUuids = new ArrayList<>();
        requiredUuids.add(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid);
        requiredUuids.add(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid);
        return requiredUuids;
    }
}
