package com.velvadex.android.device.atlas.firmware;

import java.util.List;

/**
 * One entry of the upgrade path file: the update for shoes on the given firmware and hardware
 * version, for the listed shoe models (all models when none are listed) and for the named rollout
 * variant (any variant when none is named).
 */
public class AtlasFirmwareUpgradePath {

    private String firmware;
    private String hardware;
    private String variant;
    private List<Integer> models;
    private AtlasFirmwareUpdate update;

    public AtlasFirmwareUpgradePath() {
    }

    public AtlasFirmwareUpgradePath(String firmware, String hardware, String variant, List<Integer> models,
            AtlasFirmwareUpdate update) {
        this.firmware = firmware;
        this.hardware = hardware;
        this.variant = variant;
        this.models = models;
        this.update = update;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getHardware() {
        return hardware;
    }

    public String getVariant() {
        return variant;
    }

    public List<Integer> getModels() {
        return models;
    }

    public AtlasFirmwareUpdate getUpdate() {
        return update;
    }

    /**
     * Whether this path is the one for a shoe with these versions, model and variant.
     */
    public boolean matches(String firmwareVersion, String variantName, String hardwareVersion, int model) {
        if (firmware == null || !firmware.trim().equals(firmwareVersion != null ? firmwareVersion.trim() : null)) {
            return false;
        }
        if (hardware != null && !hardware.trim().equals(hardwareVersion != null ? hardwareVersion.trim() : null)) {
            return false;
        }
        if (models != null && !models.isEmpty() && !models.contains(model)) {
            return false;
        }
        return variant == null || variant.equals(variantName);
    }
}
