/*
 * Decides, during device discovery, whether a found device is an Atlas V2 by the prefix of its
 * name, optionally narrowed further by an AtlasDebugFilter. It lists AtlasV2Module as the module
 * it needs. The debug filter is not written to the Parcel, so a filter rebuilt from a Parcel has
 * none and matches on name alone.
 */
package com.ua.belrefen.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.qualevel.core.debugtool.AtlasDebugFilter;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceModule;

import java.util.ArrayList;
import java.util.List;

public class AtlasV2DeviceFilter implements DeviceFilter {

    private AtlasDebugFilter atlasDebugFilter;

    public AtlasV2DeviceFilter() {
        // No-arg constructor.
    }

    public AtlasV2DeviceFilter(AtlasDebugFilter atlasDebugFilter) {
        this.atlasDebugFilter = atlasDebugFilter;
    }

    @Override
    public boolean scanBleOnly() {
        // Scanning is not limited to BLE, and this filter never reports that all matches are
        // found.
        return false;
    }

    @Override
    public boolean isAllMatchesFound() {
        return false;
    }

    @Override
    public boolean isMatch(Device device) {
        if (device == null) {
            return false;
        }

        final String deviceName = device.getName();
        // The name check comes first; the debug filter can only reject devices that already passed
        // it, never admit others.
        if (!AtlasV2DeviceFilter.isAtlasV2DeviceName(deviceName)) {
            return false;
        }

        if (atlasDebugFilter == null) {
            return true;
        }

        return atlasDebugFilter.isMatch(device);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Currently no data to write.
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        final List<Class<? extends DeviceModule>> modules = new ArrayList<>();
        modules.add(AtlasV2Module.class);
        return modules;
    }

    public AtlasV2DeviceFilter(Parcel parcel) {
        // Currently no data to read.
    }

    /**
     * Used by both the filter and AtlasV2Module. The check is case-sensitive and needs the
     * trailing space: "UA Footpod 12" matches, but "UA Footpod" and "ua footpod 12" do not; null
     * gives false.
     */
    public static boolean isAtlasV2DeviceName(String deviceName) {
        if (deviceName == null) {
            return false;
        }
        return deviceName.startsWith("UA Footpod ");
    }

    public static final Parcelable.Creator<AtlasV2DeviceFilter> CREATOR = new Parcelable.Creator<AtlasV2DeviceFilter>() {

        @Override
        public AtlasV2DeviceFilter createFromParcel(Parcel source) {
            return new AtlasV2DeviceFilter(source);
        }

        @Override
        public AtlasV2DeviceFilter[] newArray(int size) {
            return new AtlasV2DeviceFilter[size];
        }
    };
}
