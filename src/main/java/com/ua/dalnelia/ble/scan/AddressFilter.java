/*
 * Matches devices against a fixed set of addresses. Addresses are stored upper-cased, so isMatch
 * compares case-insensitively, and each match is recorded in found so isAllMatchesFound can tell
 * when every listed address has been seen. Addresses and required modules travel through a Parcel;
 * found does not, so a filter read back from a Parcel starts with no matches.
 */
package com.ua.dalnelia.ble.scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Matches devices by address. All matches are found once every address was seen.
 */
public class AddressFilter implements DeviceFilter {

    public static final Parcelable.Creator<AddressFilter> CREATOR = new Parcelable.Creator<AddressFilter>() {
        @Override
        public AddressFilter createFromParcel(Parcel source) {
            return new AddressFilter(source);
        }

        @Override
        public AddressFilter[] newArray(int size) {
            return new AddressFilter[size];
        }
    };

    /**
     * Insertion ordered and upper-cased, so adding "aa:bb" and "AA:BB" keeps one entry.
     */
    private final Set<String> addresses = new LinkedHashSet<>();
    private final Set<String> found = new LinkedHashSet<>();
    private final List<Class<? extends DeviceModule>> modules = new ArrayList<>();

    public AddressFilter() {
    }

    @SuppressWarnings("unchecked")
    protected AddressFilter(Parcel in) {
        List<String> list = new ArrayList<>();
        // Read in the order writeToParcel writes: address list, module count, then each module
        // class.
        in.readStringList(list);
        addresses.addAll(list);
        int moduleCount = in.readInt();
        for (int i = 0; i < moduleCount; i++) {
            Class<?> module = (Class<?>) in.readSerializable();
            // Null entries and classes that are not DeviceModule subclasses are skipped, so the
            // list can end up shorter than the count.
            if (module != null && DeviceModule.class.isAssignableFrom(module)) {
                modules.add((Class<? extends DeviceModule>) module);
            }
        }
    }

    public AddressFilter addAddress(String address) {
        if (address != null) {
            addresses.add(address.toUpperCase(Locale.US));
        }
        return this;
    }

    public AddressFilter addModule(Class<? extends DeviceModule> module) {
        // Null and repeated modules are ignored, keeping each module once.
        if (module != null && !modules.contains(module)) {
            modules.add(module);
        }
        return this;
    }

    public List<String> getAddresses() {
        return new ArrayList<>(addresses);
    }

    public boolean isEmpty() {
        return addresses.isEmpty();
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        // A read-only view over the live list, so modules added later show through.
        return Collections.unmodifiableList(modules);
    }

    @Override
    public synchronized boolean isAllMatchesFound() {
        // False while no address is set, so an empty filter never reports completion.
        return !addresses.isEmpty() && found.containsAll(addresses);
    }

    @Override
    public synchronized boolean isMatch(Device device) {
        if (device == null || device.getAddress() == null) {
            return false;
        }
        // Upper-casing with Locale.US matches how addAddress stored the addresses.
        String address = device.getAddress().toUpperCase(Locale.US);
        if (addresses.contains(address)) {
            found.add(address);
            return true;
        }
        return false;
    }

    @Override
    public boolean scanBleOnly() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(new ArrayList<>(addresses));
        dest.writeInt(modules.size());
        for (Class<? extends DeviceModule> module : modules) {
            dest.writeSerializable(module);
        }
    }

    @Override
    public String toString() {
        return "AddressFilter{addresses=" + addresses + "}";
    }
}
