package com.velvadex.android.device.filters;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.SimpleFilter;
import com.ua.dalnelia.ble.BleDevice;

/**
 * Matches the UA heart rate straps, which advertise a name containing "UA HR".
 */
public class UAHeartRateFilter extends SimpleFilter {
    private static final String UA_HEART_RATE_NAME = "UA HR";

    @Override
    public boolean isMatch(Device device) {
        return device instanceof BleDevice
                && device.getName() != null
                && device.getName().contains(UA_HEART_RATE_NAME);
    }

    @Override
    public boolean scanBleOnly() {
        return true;
    }
}
