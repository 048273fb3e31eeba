package com.velvadex.android.sensor;

import android.content.Context;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsKeys;

/**
 * The kinds of hardware sensor the app can connect to, each with the sensor id that is stored
 * with saved sensors and carried by sensor data events.
 */
public enum HwSensorEnum {
    HEART_RATE(1, R.string.sensorNameHeartRate, AnalyticsKeys.HEART_RATE),
    UA_HEARTRATE(349, R.string.sensorNameUaHeartRate, "ua_heart_rate"),
    ATLAS(350, R.string.hovr_shoe_variant_title, "atlas"),
    ATLAS_V2(351, R.string.hovr_shoe_variant_title, "atlas_v2"),
    UA_JBL(352, R.string.sensorNameHeartRateMonitor, "ua_jbl"),
    ARMOUR39(353, R.string.sensorNameHeartRateMonitor, "armour39");

    private final int id;
    private final int resName;
    private final String analyticsKey;

    HwSensorEnum(int id, int resName, String analyticsKey) {
        this.id = id;
        this.resName = resName;
        this.analyticsKey = analyticsKey;
    }

    public int getId() {
        return id;
    }

    public int getResName() {
        return resName;
    }

    public String getName(Context context) {
        return context.getString(resName);
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    /**
     * Each of these sensors reports a single data field.
     */
    public int getConnectCellCount() {
        return 1;
    }

    /**
     * @return the sensor with the given id, or null when no sensor has it
     */
    public static HwSensorEnum getHwSensorEnum(int id) {
        for (HwSensorEnum sensor : values()) {
            if (sensor.id == id) {
                return sensor;
            }
        }
        return null;
    }
}
