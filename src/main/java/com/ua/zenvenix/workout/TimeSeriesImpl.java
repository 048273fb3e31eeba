/*
 * Keeps samples in a list, with a flag saying whether the list is in order. add clears the flag
 * only when a sample arrives earlier than the last one, and every read that depends on order sorts
 * first. Sorting is lazy, so many out-of-order adds cost a single sort.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A time series kept in a list, sorted by offset on demand.
 *
 * @param <T> the type of the samples
 */
public class TimeSeriesImpl<T extends BaseTimeSeriesEntry> implements TimeSeries<T> {

    private final ArrayList<T> entries;
    private boolean sorted = true;

    public TimeSeriesImpl() {
        entries = new ArrayList<>();
    }

    public TimeSeriesImpl(List<T> entries) {
        this.entries = new ArrayList<>(entries);
        // An outside list may be in any order, so it is marked unsorted.
        this.sorted = false;
    }

    /**
     * Adds a sample; the series is sorted again before it is next read.
     */
    public void add(T entry) {
        if (!entries.isEmpty() && entry.getOffset() < entries.get(entries.size() - 1).getOffset()) {
            sorted = false;
        }
        entries.add(entry);
    }

    @SuppressWarnings("unchecked")
    private void sort() {
        if (!sorted) {
            // Uses the entries' own natural ordering through a raw cast; entries that are not
            // Comparable would fail here with a ClassCastException.
            Collections.sort((List) entries);
            sorted = true;
        }
    }

    @Override
    public int getSize() {
        return entries.size();
    }

    @Override
    public T get(int index) {
        sort();
        return entries.get(index);
    }

    @Override
    public Iterator<T> iterator() {
        sort();
        // Returned through an unmodifiable view, so callers cannot remove or reorder entries
        // behind the sorted flag.
        return Collections.unmodifiableList(entries).iterator();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sorted before writing, since the Parcel constructor leaves the flag at its default of
        // true.
        sort();
        dest.writeList(entries);
    }

    @SuppressWarnings("unchecked")
    private TimeSeriesImpl(Parcel in) {
        entries = new ArrayList<>();
        in.readList(entries, TimeSeriesImpl.class.getClassLoader());
    }

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<TimeSeriesImpl> CREATOR = new Parcelable.Creator<TimeSeriesImpl>() {
        @Override
        public TimeSeriesImpl createFromParcel(Parcel source) {
            return new TimeSeriesImpl(source);
        }

        @Override
        public TimeSeriesImpl[] newArray(int size) {
            return new TimeSeriesImpl[size];
        }
    };
}
