// Stand-in for com.samsung.android.sdk.healthdata.HealthData (Samsung Health Data SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.healthdata;

import android.content.ContentValues;

/** One data item of a health data type: its property values and the device it came from. */
public class HealthData {

    private final ContentValues values = new ContentValues();
    private String sourceDevice;

    public void setSourceDevice(String deviceUuid) {
        sourceDevice = deviceUuid;
    }

    public String getSourceDevice() {
        return sourceDevice;
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.getAsString(key);
    }
}
