/*
 * Wraps another device filter, passes the matching, module and BLE-only queries through to it and
 * adds a time limit on the scan. Matching counts as complete when the wrapped filter says so or
 * when the timeout has passed since startTimer. Only the wrapped filter and the timeout are
 * written to a Parcel.
 */
package com.ua.dalnelia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.IllegalArgumentMessageThrower;

/**
 * Filter for timeouts.
 *
 */
public class TimeoutFilter implements DeviceFilter {

    private boolean isTimedOut;
    private DeviceFilter deviceFilter;
    private long startTime;
    private long timeout;

    public static final Parcelable.Creator<TimeoutFilter> CREATOR = new Parcelable.Creator<TimeoutFilter>() {
        @Override
        public TimeoutFilter createFromParcel(Parcel parcel) {
            return new TimeoutFilter(parcel);
        }

        @Override
        public TimeoutFilter[] newArray(int i) {
            return new TimeoutFilter[i];
        }
    };

    /**
     * Wraps a filter and reports all matches found once the timeout has elapsed.
     *
     * @param deviceFilter The filter to wrap the behavior around.
     * @param timeout The timeout in milliseconds, counted from {@link #startTimer()}.
     */
    public TimeoutFilter(final DeviceFilter deviceFilter, final long timeout) {
        if (deviceFilter == null) {
            IllegalArgumentMessageThrower.throwIllegalArgument("DeviceFilter cannot be null");
            // If the helper returns normally, throw null raises a NullPointerException, so no
            // instance is ever built with a null filter.
            throw null;
        } else {
            this.deviceFilter = deviceFilter;
            this.timeout = timeout;
        }
    }

    public TimeoutFilter(final Parcel parcel) {
        // startTime is not carried across a Parcel and starts at zero on the copy, so startTimer
        // must be called again on it.
        deviceFilter = (DeviceFilter) parcel.readParcelable(DeviceFilter.class.getClassLoader());
        timeout = parcel.readLong();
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
        return deviceFilter.getRequiredModules();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAllMatchesFound() {
        // Before startTimer runs, startTime is zero and the difference is the whole current clock,
        // so this reports timed out at once. For example, a filter started at 1000 with a timeout
        // of 5000 turns true from 6000 on.
        isTimedOut = System.currentTimeMillis() - startTime >= timeout;
        return isTimedOut || deviceFilter.isAllMatchesFound();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isMatch(final Device device) {
        return deviceFilter.isMatch(device);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean scanBleOnly() {
        // Same as the wrapped filter.
        return deviceFilter.scanBleOnly();
    }

    /**
     * Start the timer.
     */
    public void startTimer() {
        this.startTime = System.currentTimeMillis();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(deviceFilter, flags);
        parcel.writeLong(timeout);
    }
}
