/*
 * Maps a device to the user's remembered shoe by its address, then reads or writes that shoe's
 * calibration factor. When no shoe is found, a read falls back to 1.0 and a write fails through
 * the callback.
 */
package com.velvadex.android.device.atlas.calibration;

import androidx.annotation.Nullable;

import com.ua.dalnelia.Device;
import com.ua.qualevel.control.calibration.AtlasCalibrationCallback;
import com.ua.qualevel.control.calibration.AtlasCalibrationManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;

/**
 * Reads and writes the distance calibration factor of the user's remembered shoes. A shoe that is
 * not remembered reads as uncalibrated (1.0), and writing to it fails.
 */
public class AtlasCalibrationManagerImpl implements AtlasCalibrationManager {

    /**
     * A factor of 1.0 leaves any distance unchanged when multiplied by it.
     */
    private static final double UNCALIBRATED_FACTOR = 1.0;

    private final DeviceManagerWrapper deviceManagerWrapper;

    public AtlasCalibrationManagerImpl(DeviceManagerWrapper deviceManagerWrapper) {
        this.deviceManagerWrapper = deviceManagerWrapper;
    }

    @Override
    public double getCalibrationFactor(Device device) {
        AtlasShoe atlasShoe = findShoe(device);
        return atlasShoe != null ? atlasShoe.getCalibrationFactor() : UNCALIBRATED_FACTOR;
    }

    @Override
    public void writeCalibrationFactor(Device device, double calibrationFactor, AtlasCalibrationCallback callback) {
        AtlasShoe atlasShoe = findShoe(device);
        if (atlasShoe == null) {
            // The failure goes to the callback rather than being thrown, and the return keeps the
            // write from reaching a null shoe.
            callback.onCalibrationFailure(new IllegalStateException("shoe is not remembered"));
            return;
        }
        atlasShoe.writeCalibrationFactor(calibrationFactor, callback);
    }

    @Nullable
    private AtlasShoe findShoe(@Nullable Device device) {
        // A null device or null address never reaches the device manager; both cases count as no
        // remembered shoe.
        if (device == null || device.getAddress() == null) {
            return null;
        }
        return deviceManagerWrapper.getRememberedAtlasDevice(device.getAddress());
    }
}
