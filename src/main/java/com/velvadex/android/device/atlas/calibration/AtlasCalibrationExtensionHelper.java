package com.velvadex.android.device.atlas.calibration;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Writes the workout extension that records how a shoe workout's distance was calibrated: the
 * distance the shoe measured and the calibration factor it applied, so the distance can be
 * recalibrated later.
 */
public class AtlasCalibrationExtensionHelper {
    static final String KEY_CALIBRATION = "atlas_calibration";
    static final String KEY_DISTANCE = "distance";
    static final String KEY_CALIBRATION_FACTOR = "calibration_factor";

    private Gson gson = new Gson();

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /**
     * @param distanceMeters    the workout's distance as the shoe measured it, or null
     * @param calibrationFactor the factor the shoe applied; 0 when it reported none
     * @return the extension as JSON text
     */
    public String getCalibrationExtensionData(Double distanceMeters, double calibrationFactor) {
        JsonObject calibration = new JsonObject();
        calibration.addProperty(KEY_DISTANCE, distanceMeters);
        calibration.addProperty(KEY_CALIBRATION_FACTOR, calibrationFactor);
        JsonObject extension = new JsonObject();
        extension.add(KEY_CALIBRATION, calibration);
        return gson.toJson(extension);
    }
}
