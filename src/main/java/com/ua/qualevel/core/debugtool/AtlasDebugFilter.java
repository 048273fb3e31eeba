/*
 * Decides whether a scanned Device passes the debug tool's filter list, comparing names and
 * addresses case-insensitively. The list is copied in and out and guarded by the instance lock, so
 * callers never share it.
 */
package com.ua.qualevel.core.debugtool;

import com.ua.dalnelia.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Limits scans to the shoes entered in the debug tool. With no entries every shoe matches;
 * otherwise a shoe matches when its advertised name ends with, or its address equals, an entry.
 */
public class AtlasDebugFilter {

    private final List<AtlasFilteredDeviceModel> filteredDevices = new ArrayList<>();

    public AtlasDebugFilter() {
    }

    public AtlasDebugFilter(List<AtlasFilteredDeviceModel> filteredDevices) {
        if (filteredDevices != null) {
            this.filteredDevices.addAll(filteredDevices);
        }
    }

    public synchronized void setFilteredDevices(List<AtlasFilteredDeviceModel> devices) {
        filteredDevices.clear();
        if (devices != null) {
            filteredDevices.addAll(devices);
        }
    }

    public synchronized List<AtlasFilteredDeviceModel> getFilteredDevices() {
        return new ArrayList<>(filteredDevices);
    }

    public synchronized boolean isMatch(Device device) {
        // An empty list matches everything, even a null device.
        if (filteredDevices.isEmpty()) {
            return true;
        }
        if (device == null) {
            return false;
        }
        // A missing name or address becomes an empty string, which neither ends with nor equals
        // any non-empty identifier.
        String name = device.getName() != null ? device.getName().toUpperCase(Locale.US) : "";
        String address = device.getAddress() != null ? device.getAddress().toUpperCase(Locale.US) : "";
        for (AtlasFilteredDeviceModel model : filteredDevices) {
            String identifier = model.getIdentifier() != null ? model.getIdentifier().toUpperCase(Locale.US) : null;
            // Empty or null identifiers are skipped; for example, identifier "ab12" matches the
            // name "Shoe AB12" by suffix once both are upper-cased with Locale.US.
            if (identifier != null && !identifier.isEmpty()
                    && (name.endsWith(identifier) || address.equals(identifier))) {
                return true;
            }
        }
        return false;
    }
}
