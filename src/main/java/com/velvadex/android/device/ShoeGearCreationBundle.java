package com.velvadex.android.device;

import com.ua.dalnelia.Device;
import com.ua.qualevel.core.scan.data.AtlasScanData;

/**
 * What the app needs to create the user gear of a newly paired shoe: the pod's details, plus the
 * gear model the user picked (when known) and its name.
 */
public class ShoeGearCreationBundle {

    private Device device;
    private String serialNumber;
    private String firmwareVersion;
    private String hardwareVersion;
    private Double calibrationFactor;
    private Integer lifetimeSteps;
    private AtlasScanData atlasScanData;
    private String gearId;
    private String modelName;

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

    /**
     * @return the id of the shoe model, or null to look it up from the pod
     */
    public String getGearId() {
        return gearId;
    }

    public void setGearId(String gearId) {
        this.gearId = gearId;
    }

    /**
     * @return the model's name for the new gear, or null to name it after the pod
     */
    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
