package com.ua.dalnelia;

/**
 * How a read should be served: from the characteristic cache when it holds a value, or always
 * from the device.
 */
public class DeviceReadConfiguration {

    private final DeviceReadSource preferredSource;

    public DeviceReadConfiguration(DeviceReadSource preferredSource) {
        this.preferredSource = preferredSource != null ? preferredSource : DeviceReadSource.DEVICE;
    }

    public DeviceReadSource getPreferredSource() {
        return preferredSource;
    }
}
