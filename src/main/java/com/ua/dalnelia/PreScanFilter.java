package com.ua.dalnelia;

import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Holds service UUIDs to hand to the BLE scanner as ScanFilters.
 */
public class PreScanFilter {

    private List<UUID> serviceUuids = new ArrayList<>();

    private PreScanFilter(Builder builder) {
        // Shares the builder's list, so UUIDs added to the builder after build() also show up in
        // this filter.
        this.serviceUuids = builder.serviceUuids;
    }

    public List<UUID> getServiceUuids() {
        return serviceUuids;
    }

    public List<ScanFilter> toScanFilter() {
        List<ScanFilter> filters = new ArrayList<>();
        // ScanFilter.Builder keeps a single service UUID, so each UUID gets a filter of its own;
        // the scanner reports a device that any of them matches.
        for (final UUID uuid: serviceUuids) {
            filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
        }
        return filters;
    }

    public static class Builder {

        List<UUID> serviceUuids = new ArrayList<>();

        public Builder addServiceUuid(UUID uuid) {
            // A null UUID is logged and skipped rather than added.
            if (uuid != null) {
                serviceUuids.add(uuid);
            } else {
                DeviceLog.error("Service UUID is null and nothing was added to be filtered");
            }

            return this;
        }

        public PreScanFilter build() {
            return new PreScanFilter(this);
        }
    }


}
