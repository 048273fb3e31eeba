package com.velvadex.android.device;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.SimpleFilter;
import com.ua.dalnelia.ble.BleDevice;

/**
 * Matches any Bluetooth LE device. Scans that use it narrow the results with a pre-scan filter
 * (for example on the heart rate service).
 */
public class BtleFilter extends SimpleFilter {

    @Override
    public boolean isMatch(Device device) {
        return device instanceof BleDevice;
    }

    @Override
    public boolean scanBleOnly() {
        return true;
    }
}
