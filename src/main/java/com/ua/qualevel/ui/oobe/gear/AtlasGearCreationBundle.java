package com.ua.qualevel.ui.oobe.gear;

import com.ua.dalnelia.Device;
import com.ua.qualevel.core.scan.data.AtlasScanData;

/**
 * What the pairing flow learned about a shoe, handed to gear creation.
 */
public class AtlasGearCreationBundle {

    private Device device;
    private String serialNumber;
    private String firmwareVersion;
    private String hardwareVersion;
    private Double calibrationFactor;
    private Integer lifetimeSteps;
    private AtlasScanData atlasScanData;

    public AtlasGearCreationBundle() {
    }

    public AtlasGearCreationBundle(Device device, String serialNumber, String firmwareVersion) {
        this.device = device;
        this.serialNumber = serialNumber;
        this.firmwareVersion = firmwareVersion;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    /**
     * The calibration factor read from the shoe, or null when it was not read.
     */
    public Double getCalibrationFactor() {
        return calibrationFactor;
    }

    public void setCalibrationFactor(Double calibrationFactor) {
        this.calibrationFactor = calibrationFactor;
    }

    public Integer getLifetimeSteps() {
        return lifetimeSteps;
    }

    public void setLifetimeSteps(Integer lifetimeSteps) {
        this.lifetimeSteps = lifetimeSteps;
    }

    public AtlasScanData getAtlasScanData() {
        return atlasScanData;
    }

    public void setAtlasScanData(AtlasScanData atlasScanData) {
        this.atlasScanData = atlasScanData;
    }
}
