/*
 * Holds the injected shoe manager and a calibration manager built from the device manager wrapper,
 * and hands out the same two instances on every call.
 */
package com.velvadex.android.device.atlas.shoehome;

import com.ua.qualevel.control.calibration.AtlasCalibrationManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.calibration.AtlasCalibrationManagerImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gives the shoe home screens the app's shoe manager and the calibration manager of its shoes.
 */
@Singleton
public class AtlasShoeHomeLoaderImpl {

    private final AtlasShoeManagerImpl shoeManager;
    private final AtlasCalibrationManager atlasCalibrationManager;

    @Inject
    public AtlasShoeHomeLoaderImpl(AtlasShoeManagerImpl shoeManager, DeviceManagerWrapper deviceManagerWrapper) {
        this.shoeManager = shoeManager;
        // The calibration manager is built here rather than injected, so there is one per loader;
        // with @Singleton, that means one per component.
        this.atlasCalibrationManager = new AtlasCalibrationManagerImpl(deviceManagerWrapper);
    }

    public AtlasShoeManagerImpl getShoeManager() {
        return shoeManager;
    }

    public AtlasCalibrationManager getAtlasCalibrationManager() {
        return atlasCalibrationManager;
    }
}
