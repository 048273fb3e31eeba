package com.ua.qualevel.ui.oobe;

import com.ua.dalnelia.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * What the pairing flow learned about the shoe being paired, kept for the screens that follow it
 * until the flow starts again.
 */
public final class AtlasOobePairingCache {

    private static Device device;
    private static String hardwareVersion;
    private static String firmwareVersion;
    private static String serialNumber;
    private static List<String> modelImageUrls;
    private static String gradient;

    private AtlasOobePairingCache() {
    }

    public static synchronized Device getDevice() {
        return device;
    }

    public static synchronized void setDevice(Device pairedDevice) {
        device = pairedDevice;
    }

    public static synchronized String getHardwareVersion() {
        return hardwareVersion;
    }

    public static synchronized void setHardwareVersion(String version) {
        hardwareVersion = version;
    }

    public static synchronized String getFirmwareVersion() {
        return firmwareVersion;
    }

    public static synchronized void setFirmwareVersion(String version) {
        firmwareVersion = version;
    }

    public static synchronized String getSerialNumber() {
        return serialNumber;
    }

    public static synchronized void setSerialNumber(String number) {
        serialNumber = number;
    }

    /**
     * The image URLs of the shoe model, or null before the model was looked up.
     */
    public static synchronized List<String> getModelImageUrls() {
        return modelImageUrls != null ? new ArrayList<>(modelImageUrls) : null;
    }

    public static synchronized void setModelImageUrls(List<String> urls) {
        modelImageUrls = urls != null ? new ArrayList<>(urls) : null;
    }

    /**
     * The background gradient colour of the shoe model as "#RRGGBB", or null.
     */
    public static synchronized String getGradient() {
        return gradient;
    }

    public static synchronized void setGradient(String gradientColor) {
        gradient = gradientColor;
    }

    public static synchronized void clearAll() {
        device = null;
        hardwareVersion = null;
        firmwareVersion = null;
        serialNumber = null;
        modelImageUrls = null;
        gradient = null;
    }
}
