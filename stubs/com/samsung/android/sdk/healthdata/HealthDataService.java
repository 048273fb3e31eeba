// Stand-in for com.samsung.android.sdk.healthdata.HealthDataService (Samsung Health Data SDK, a vendor download not served by any registry).
package com.samsung.android.sdk.healthdata;

import android.content.Context;

public class HealthDataService {

    private boolean initialized;

    public void initialize(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
