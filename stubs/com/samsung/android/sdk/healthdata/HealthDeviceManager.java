// Stand-in for com.samsung.android.sdk.healthdata.HealthDeviceManager (Samsung Health Data SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.healthdata;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Knows this phone as a health device; its uuid is derived from the phone's maker and model. */
public class HealthDeviceManager {

    private final HealthDataStore store;

    public HealthDeviceManager(HealthDataStore store) {
        this.store = store;
    }

    public HealthDevice getLocalDevice() {
        String name = Build.MANUFACTURER + " " + Build.MODEL;
        return new HealthDevice(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
