/*
 * Holds one page of live trackers and gets its list parsing and parceling from AbstractEntityList,
 * supplying the key to read and the type of reference to create for a page.
 */
package com.ua.zenvenix.premium.livetracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of live trackers; they are read under the "live_trackers" key.
 */
public class LiveTrackingList extends AbstractEntityList<LiveTracking, LiveTrackingListRef> implements Parcelable {

    public LiveTrackingList() {
        super();
    }

    @Override
    public String getListKey() {
        return "live_trackers";
    }

    @Override
    public LiveTrackingListRef createEntityListRef(String self) {
        return new LiveTrackingListRef(self);
    }

    private LiveTrackingList(Parcel in) {
        // The base class reads back everything this list carries, since the class adds no fields.
        super(in);
    }

    public static final Creator<LiveTrackingList> CREATOR = new Creator<LiveTrackingList>() {
        @Override
        public LiveTrackingList createFromParcel(Parcel in) {
            return new LiveTrackingList(in);
        }

        @Override
        public LiveTrackingList[] newArray(int size) {
            return new LiveTrackingList[size];
        }
    };
}
