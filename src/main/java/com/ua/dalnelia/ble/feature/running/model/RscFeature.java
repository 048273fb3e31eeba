/*
 * Holds the five support flags decoded from an RSC Feature value as immutable public fields, set
 * once in the constructor and printed by toString.
 */
package com.ua.dalnelia.ble.feature.running.model;

/**
 * The RSC Feature characteristic: which optional measurements and procedures the sensor supports.
 */
public class RscFeature {

    public final boolean instaStrideSupported;
    public final boolean totalDistanceSupported;
    /**
     * BleRscFeature sets this from the walking or running status bit.
     */
    public final boolean exerciseSupported;
    public final boolean calibrationSupported;
    /**
     * Set from the multiple sensor locations bit; toString prints it as multipleLocations.
     */
    public final boolean multiSensorOrLocationSupporteds;

    /**
     * The arguments follow the bit order of the flags: stride, total distance, status,
     * calibration, locations.
     */
    public RscFeature(boolean instaStrideSupported, boolean totalDistanceSupported, boolean exerciseSupported,
                      boolean calibrationSupported, boolean multiSensorOrLocationSupporteds) {
        this.instaStrideSupported = instaStrideSupported;
        this.totalDistanceSupported = totalDistanceSupported;
        this.exerciseSupported = exerciseSupported;
        this.calibrationSupported = calibrationSupported;
        this.multiSensorOrLocationSupporteds = multiSensorOrLocationSupporteds;
    }

    @Override
    public String toString() {
        return "RscFeature{stride=" + instaStrideSupported + ", totalDistance=" + totalDistanceSupported
                + ", exercise=" + exerciseSupported + ", calibration=" + calibrationSupported
                + ", multipleLocations=" + multiSensorOrLocationSupporteds + "}";
    }
}
