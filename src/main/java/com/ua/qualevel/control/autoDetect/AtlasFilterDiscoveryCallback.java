/*
 * Fans one scan out to several filter and callback pairs, held in two parallel lists whose indexes
 * match. The finished array, one flag per pair guarded by the instance lock, makes sure each
 * callback gets at most one end event. markFinished sets a flag once and reports whether this call
 * set it. dispatch routes discovery and update events and closes a pair whose filter says all
 * matches are found.
 */
package com.ua.qualevel.control.autoDetect;

import android.os.Parcel;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceModule;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.ScanFailure;
import com.ua.dalnelia.TimeoutFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs several filtered discoveries in one scan. As a filter it matches what any of its filters
 * matches; as a callback it hands each result to the callbacks whose filter matches it. A pair
 * whose filter reports all matches found (a {@link TimeoutFilter} that ran out) is finished: its
 * callback is told the scan stopped and gets nothing more.
 */
public class AtlasFilterDiscoveryCallback implements DiscoveryCallback, DeviceFilter {

    public static final Creator<AtlasFilterDiscoveryCallback> CREATOR = new Creator<AtlasFilterDiscoveryCallback>() {
        @Override
        public AtlasFilterDiscoveryCallback createFromParcel(Parcel source) {
            // No pairs are parcelled, so the result has empty lists and a zero-length finished
            // array.
            return new AtlasFilterDiscoveryCallback(new ArrayList<DeviceFilter>(), new ArrayList<DiscoveryCallback>());
        }

        @Override
        public AtlasFilterDiscoveryCallback[] newArray(int size) {
            return new AtlasFilterDiscoveryCallback[size];
        }
    };

    private final List<DeviceFilter> deviceFilters;
    private final List<DiscoveryCallback> callbacks;
    /**
     * Sized once from the filter count. The lists are copies that are never changed afterwards, so
     * indexes stay aligned.
     */
    private final boolean[] finished;

    private AtlasFilterDiscoveryCallback(List<DeviceFilter> deviceFilters, List<DiscoveryCallback> callbacks) {
        this.deviceFilters = deviceFilters;
        this.callbacks = callbacks;
        this.finished = new boolean[deviceFilters.size()];
    }

    public List<DeviceFilter> getDeviceFilters() {
        return Collections.unmodifiableList(deviceFilters);
    }

    public List<DiscoveryCallback> getCallbacks() {
        return Collections.unmodifiableList(callbacks);
    }

    @Override
    public void onScanStarted() {
        // Resets every flag and starts each TimeoutFilter's timer before any callback hears of the
        // scan, so a reused instance can run again.
        synchronized (this) {
            for (int i = 0; i < finished.length; i++) {
                finished[i] = false;
                if (deviceFilters.get(i) instanceof TimeoutFilter) {
                    ((TimeoutFilter) deviceFilters.get(i)).startTimer();
                }
            }
        }
        for (DiscoveryCallback callback : callbacks) {
            callback.onScanStarted();
        }
    }

    @Override
    public void onScanStopped() {
        // Only unfinished pairs get onScanStopped, so a pair closed early by its filter is not
        // told twice.
        for (int i = 0; i < callbacks.size(); i++) {
            if (markFinished(i)) {
                callbacks.get(i).onScanStopped();
            }
        }
    }

    @Override
    public void onScanFailed(ScanFailure scanFailure) {
        // A failure reaches only unfinished pairs; finished ones already had their end event.
        for (int i = 0; i < callbacks.size(); i++) {
            if (markFinished(i)) {
                callbacks.get(i).onScanFailed(scanFailure);
            }
        }
    }

    @Override
    public void onDeviceDiscovered(DiscoveryResult discoveryResult) {
        dispatch(discoveryResult, false);
    }

    @Override
    public void onDeviceUpdated(DiscoveryResult discoveryResult) {
        dispatch(discoveryResult, true);
    }

    private void dispatch(DiscoveryResult result, boolean update) {
        Device device = result != null ? result.getDevice() : null;
        for (int i = 0; i < callbacks.size(); i++) {
            DeviceFilter filter = deviceFilters.get(i);
            DiscoveryCallback callback = callbacks.get(i);
            // Only the flag read is locked. Callbacks and filters are called outside the lock.
            synchronized (this) {
                if (finished[i]) {
                    continue;
                }
            }
            // A done filter, such as a TimeoutFilter that ran out, ends its pair on the next
            // event, even one for another device. markFinished stops a concurrent stop from being
            // sent twice.
            if (filter.isAllMatchesFound()) {
                if (markFinished(i)) {
                    callback.onScanStopped();
                }
                continue;
            }
            // A null result or device reaches no callback, but it still lets finished filters be
            // closed above.
            if (device != null && filter.isMatch(device)) {
                if (update) {
                    callback.onDeviceUpdated(result);
                } else {
                    callback.onDeviceDiscovered(result);
                }
            }
        }
    }

    private synchronized boolean markFinished(int index) {
        if (finished[index]) {
            return false;
        }
        finished[index] = true;
        return true;
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        // LinkedHashSet merges duplicates and keeps first-seen order. Filters needing [A, B] and
        // [B, C] give [A, B, C].
        Set<Class<? extends DeviceModule>> modules = new LinkedHashSet<>();
        for (DeviceFilter filter : deviceFilters) {
            modules.addAll(filter.getRequiredModules());
        }
        return new ArrayList<>(modules);
    }

    @Override
    public synchronized boolean isAllMatchesFound() {
        for (int i = 0; i < finished.length; i++) {
            // Finished pairs count as done whatever their filter says. With no pairs the loop is
            // skipped and the result is true.
            if (!finished[i] && !deviceFilters.get(i).isAllMatchesFound()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isMatch(Device device) {
        // Union of the filters: true as soon as any one matches, and false when there are none.
        for (DeviceFilter filter : deviceFilters) {
            if (filter.isMatch(device)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean scanBleOnly() {
        for (DeviceFilter filter : deviceFilters) {
            if (!filter.scanBleOnly()) {
                return false;
            }
        }
        // BLE-only holds only when every filter asks for it; an empty filter list gives false.
        return !deviceFilters.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The pairs are callbacks, which cannot be parcelled; a parcelled instance has none.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static class Builder {
        private final List<DeviceFilter> filters = new ArrayList<>();
        private final List<DiscoveryCallback> callbacks = new ArrayList<>();

        public Builder addFilterCallbackPair(DeviceFilter filter, DiscoveryCallback callback) {
            // A pair with a null part is dropped, which keeps both lists the same length.
            if (filter != null && callback != null) {
                filters.add(filter);
                callbacks.add(callback);
            }
            return this;
        }

        public AtlasFilterDiscoveryCallback build() {
            // Copies are passed, so later additions to the Builder leave a built instance
            // unchanged.
            return new AtlasFilterDiscoveryCallback(new ArrayList<>(filters), new ArrayList<>(callbacks));
        }
    }
}
