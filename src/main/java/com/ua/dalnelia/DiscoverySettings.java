/*
 * Collects scan settings through a builder, and build fills in the power, filter and timeout that
 * a caller left unset. The pre-scan filter has no default and may stay null.
 */
package com.ua.dalnelia;

/**
 * The settings for a device scan: scan power, timeout and device filters.
 *
 */
public class DiscoverySettings {

    private DeviceFilter filter;
    private ScanPower power;
    private PreScanFilter preScanFilter;
    private long timeout;

    public static class Builder {

        private DeviceFilter filter;
        private PreScanFilter preScanFilter;
        private ScanPower power;
        private long timeout;

        public DiscoverySettings build() {
            if (power == null) {
                power = Defaults.SCAN_POWER;
            }
            if (filter == null) {
                // The default SimpleFilter accepts every device.
                filter = new SimpleFilter();
            }
            // Zero and negative values both count as unset; for example, setTimeout(-5) or no call
            // at all yields 12000.
            if (timeout <= 0) {
                timeout = 12000L;
            }
            // The defaults are written into the builder itself, so building from it again reuses
            // them.
            return new DiscoverySettings(this);
        }

        public Builder setFilter(DeviceFilter filter) {
            this.filter = filter;
            return this;
        }
        public Builder setPreScanFilter(PreScanFilter filter) {
            this.preScanFilter = filter;
            return this;
        }

        public Builder setScanPower(ScanPower power) {
            this.power = power;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }
    }

    private DiscoverySettings(Builder builder) {
        this.power = builder.power;
        this.timeout = builder.timeout;
        this.filter = builder.filter;
        this.preScanFilter = builder.preScanFilter;
    }

    public DeviceFilter getFilter() {
        return filter;
    }

    public ScanPower getPower() {
        return power;
    }

    public PreScanFilter getPreScanFilter() {
        return preScanFilter;
    }

    public long getTimeout() {
        return timeout;
    }
}
