/*
 * Filter that accepts every device, needs no modules, never declares its matching complete and
 * allows a scan that is not BLE-only. It holds no state, so its Parcel form is empty and nothing
 * is read back.
 */
package com.ua.dalnelia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/**
 * Filter that always is a match with all devices.
 *
 */
public class SimpleFilter implements DeviceFilter, Parcelable {

    public static final Creator<SimpleFilter> CREATOR = new Creator<SimpleFilter>() {

        @Override
        public SimpleFilter createFromParcel(Parcel parcel) {
            return new SimpleFilter(parcel);
        }

        @Override
        public SimpleFilter[] newArray(int i) {
            return new SimpleFilter[i];
        }
    };
    /**
     * Construct the filter.
     */
    public SimpleFilter() {
        // NOP for now.
    }

    private SimpleFilter(Parcel parcel) {
        // NOP for now.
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
        return Collections.emptyList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAllMatchesFound() {
        // This is always false, so when the filter is wrapped in a TimeoutFilter only the elapsed
        // time can end matching.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isMatch(Device device) {
        // Inside a DeviceOrFilter, this single true makes the combined filter accept every device
        // too.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean scanBleOnly() {
        // Returning false also makes any DeviceOrFilter that holds this filter report false.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // NOP for now.
    }
}
