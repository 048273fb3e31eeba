package com.ua.qualevel.core.scan.data;

/**
 * What a shoe advertises in its manufacturer data: the Atlas generation, the style (model) number,
 * the colour code and its status.
 */
public class AtlasScanData {

    private final int atlasVersion;
    private final int model;
    private final int color;
    private final AtlasDeviceStatus atlasDeviceStatus;

    public AtlasScanData(int atlasVersion, int model, int color, AtlasDeviceStatus atlasDeviceStatus) {
        this.atlasVersion = atlasVersion;
        this.model = model;
        this.color = color;
        this.atlasDeviceStatus = atlasDeviceStatus;
    }

    public int getAtlasVersion() {
        return atlasVersion;
    }

    public int getModel() {
        return model;
    }

    public int getColor() {
        return color;
    }

    public AtlasDeviceStatus getAtlasDeviceStatus() {
        return atlasDeviceStatus;
    }

    @Override
    public String toString() {
        return "AtlasScanData{atlasVersion=" + atlasVersion + ", model=" + model + ", color=" + color
                + ", status=" + atlasDeviceStatus + "}";
    }
}
