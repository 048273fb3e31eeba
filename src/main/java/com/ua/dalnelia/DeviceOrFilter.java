/*
 * Combines several device filters so that a device passes when any one of them accepts it. The
 * scan-wide queries go the other way: matching counts as complete, and BLE-only scanning holds,
 * only when every member filter says so. The required modules are the members' lists joined
 * together. The member array is written to and read back from a Parcel, so a combined filter
 * travels with its members.
 */
package com.ua.dalnelia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Filter to connect to logical ORs of devices.
 *
 */
public class DeviceOrFilter implements DeviceFilter {

    final DeviceFilter[] mFilters;

    public static final Parcelable.Creator<DeviceOrFilter> CREATOR = new Parcelable.Creator<DeviceOrFilter>() {

        @Override
        public DeviceOrFilter createFromParcel(Parcel parcel) {
            return new DeviceOrFilter(parcel);
        }

        @Override
        public DeviceOrFilter[] newArray(int i) {
            return new DeviceOrFilter[i];
        }
    };
    /**
     * Construct an "OR" filter.
     *
     * @param filters The set of filters to OR together.
     */
    public DeviceOrFilter(DeviceFilter... filters) {
        // A null varargs array becomes empty, which gives a filter that matches no device, reports
        // all matches found and scans BLE only.
        if (filters == null) {
            filters = new DeviceFilter[0];
        }
        mFilters = filters;
    }

    private DeviceOrFilter(Parcel parcel) {
        // The parcel hands back a Parcelable[], so copy it into a DeviceFilter[].
        final Parcelable[] parcelables = parcel.readParcelableArray(DeviceFilter.class.getClassLoader());
        // Arrays.copyOf with DeviceFilter[].class builds an array of the right runtime type,
        // because a plain cast of the Parcelable[] would throw ClassCastException.
        mFilters = parcelables == null ? null : Arrays.copyOf(parcelables, parcelables.length, DeviceFilter[].class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        final List<Class<? extends DeviceModule>> requiredModules = new ArrayList<>();
        for (final DeviceFilter filter : mFilters) {
            // The lists are concatenated, so a module that two members need appears twice.
            requiredModules.addAll(filter.getRequiredModules());
        }
        return requiredModules;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAllMatchesFound() {
        for (DeviceFilter filter : mFilters) {
            if (!filter.isAllMatchesFound()) {
                return false;
            }
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isMatch(Device device) {
        for (final DeviceFilter filter : mFilters) {
            if (filter.isMatch(device)) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean scanBleOnly() {
        for (final DeviceFilter filter : mFilters) {
            if (!filter.scanBleOnly()) {
                return false;
            }

        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelableArray(mFilters, flags);
    }
}
