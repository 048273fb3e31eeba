// Stand-in for com.wahoofitness.api.WFHardwareConnector (Wahoo Fitness API, a vendor jar not served by any registry).
package com.wahoofitness.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.wahoofitness.api.comm.WFSensorConnection;

public final class WFHardwareConnector {

    public interface Callback {
        void hwConnAntError(WFHardwareConnectorTypes.WFAntError error);

        void hwConnConnectedSensor(WFSensorConnection connection);

        void hwConnConnectionRestored();

        void hwConnDisconnectedSensor(WFSensorConnection connection);

        void hwConnHasData();

        void hwConnStateChanged(WFHardwareConnectorTypes.WFHardwareState state);
    }

    private WFHardwareConnector() {
    }

    /** ANT+ needs the platform's ANT radio service; the device has it only when that package is installed. */
    public static boolean hasAntSupport(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.dsi.ant.service.socket", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
