/*
 * Wraps another DeviceFilter for auto detection. isMatch turns away null devices, remembered
 * addresses and whatever the wrapped filter rejects. It then parses the scan record through
 * AtlasScanManager and refuses only a device whose status reports ATLAS_V2_5_FACTORY; missing scan
 * data or status passes. Required modules, completion and BLE-only mode come from the wrapped
 * filter. The wrapped filter and the addresses are parcelled, and a new AtlasScanManager is
 * created on reading.
 */
package com.ua.qualevel.control.autoDetect;

import android.os.Parcel;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceModule;
import com.ua.qualevel.control.scan.AtlasScanManager;
import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.qualevel.core.scan.data.AtlasScanFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Matches the shoes the wrapped filter matches that the user has not paired yet (not among the
 * remembered devices) and that do not advertise factory mode.
 */
public class AtlasAutoDetectDeviceFilter implements DeviceFilter {

    public static final Creator<AtlasAutoDetectDeviceFilter> CREATOR = new Creator<AtlasAutoDetectDeviceFilter>() {
        @Override
        public AtlasAutoDetectDeviceFilter createFromParcel(Parcel source) {
            // Reads in the order writeToParcel wrote: the wrapped filter first, then the address
            // list.
            DeviceFilter filter = source.readParcelable(AtlasAutoDetectDeviceFilter.class.getClassLoader());
            List<String> addresses = source.createStringArrayList();
            // The constructor takes devices, not addresses, so it gets an empty list and the saved
            // addresses are added to the set directly.
            AtlasAutoDetectDeviceFilter result = new AtlasAutoDetectDeviceFilter(new AtlasScanManager(),
                    Collections.<Device>emptyList(), filter);
            if (addresses != null) {
                result.rememberedAddresses.addAll(addresses);
            }
            return result;
        }

        @Override
        public AtlasAutoDetectDeviceFilter[] newArray(int size) {
            return new AtlasAutoDetectDeviceFilter[size];
        }
    };

    private final AtlasScanManager scanManager;
    /**
     * Remembered devices are matched by address only. The constructor skips null devices and null
     * addresses.
     */
    private final Set<String> rememberedAddresses = new HashSet<>();
    private final DeviceFilter deviceFilter;

    public AtlasAutoDetectDeviceFilter(AtlasScanManager scanManager, List<? extends Device> rememberedDevices,
                                       DeviceFilter deviceFilter) {
        this.scanManager = scanManager;
        this.deviceFilter = deviceFilter;
        if (rememberedDevices != null) {
            for (Device device : rememberedDevices) {
                if (device != null && device.getAddress() != null) {
                    rememberedAddresses.add(device.getAddress());
                }
            }
        }
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        return deviceFilter.getRequiredModules();
    }

    @Override
    public boolean isAllMatchesFound() {
        return deviceFilter.isAllMatchesFound();
    }

    @Override
    public boolean isMatch(Device device) {
        // The cheap checks, the address lookup and the wrapped filter, run before the scan record
        // is parsed.
        if (device == null || rememberedAddresses.contains(device.getAddress()) || !deviceFilter.isMatch(device)) {
            return false;
        }
        AtlasScanData scanData = scanManager.readScanData(device.getScanRecord());
        return scanData == null || scanData.getAtlasDeviceStatus() == null
                || scanData.getAtlasDeviceStatus().getAtlasScanFormat() != AtlasScanFormat.ATLAS_V2_5_FACTORY;
    }

    @Override
    public boolean scanBleOnly() {
        return deviceFilter.scanBleOnly();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(deviceFilter, flags);
        // Copied into a list because Parcel writes lists. The order comes from the HashSet and
        // carries no meaning.
        dest.writeStringList(new ArrayList<>(rememberedAddresses));
    }
}
