package com.ua.dalnelia;

import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Holds service UUIDs to hand to the BLE scanner as a ScanFilter.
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

    public ScanFilter toScanFilter() {
        ScanFilter.Builder builder = new ScanFilter.Builder();
        // ScanFilter.Builder keeps a single service UUID, so each call replaces the last one and
        // only the final UUID in the list takes effect.
        for (final UUID uuid: serviceUuids) {
            builder.setServiceUuid(new ParcelUuid(uuid));
        }
        return builder.build();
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
