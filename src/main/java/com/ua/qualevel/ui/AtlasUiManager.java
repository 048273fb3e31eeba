/*
 * Static holder for the objects that the Atlas screens get from the app. Every getter and setter
 * is synchronized on the class. Each value stays null until its setter is called, so the app must
 * set them before the screens read them.
 */
package com.ua.qualevel.ui;

import com.ua.dalnelia.DeviceManager;
import com.ua.qualevel.ui.oobe.firmware.AtlasOobeFirmwareIntegrationCallback;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback;

/**
 * What the Atlas screens need from the app, set before they are shown.
 */
public final class AtlasUiManager {

    /**
     * Null until setDeviceManager is called. The getter returns whatever was last set.
     */
    private static DeviceManager deviceManager;
    private static AtlasOobeGearCallback atlasOobeGearCallback;
    private static AtlasOobeFirmwareIntegrationCallback atlasOobeFirmwareIntegrationCallback;

    private AtlasUiManager() {
    }

    public static synchronized DeviceManager getDeviceManager() {
        return deviceManager;
    }

    /**
     * Replaces any earlier manager, and passing null clears it.
     */
    public static synchronized void setDeviceManager(DeviceManager manager) {
        deviceManager = manager;
    }

    public static synchronized AtlasOobeGearCallback getAtlasOobeGearCallback() {
        return atlasOobeGearCallback;
    }

    /**
     * Same rule as the manager: the last value set wins, and null clears it.
     */
    public static synchronized void setAtlasOobeGearCallback(AtlasOobeGearCallback callback) {
        atlasOobeGearCallback = callback;
    }

    public static synchronized AtlasOobeFirmwareIntegrationCallback getAtlasOobeFirmwareIntegrationCallback() {
        return atlasOobeFirmwareIntegrationCallback;
    }

    public static synchronized void setAtlasOobeFirmwareIntegrationCallback(AtlasOobeFirmwareIntegrationCallback callback) {
        atlasOobeFirmwareIntegrationCallback = callback;
    }
}
