/*
 * Specialises AbstractEntityList for Sleep: it supplies "sleeps" as the list key and builds a
 * SleepListRef from a path. Parcel handling lives in the superclass constructor that CREATOR
 * reaches through the private Parcel constructor.
 */
package com.ua.zenvenix.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A list of Sleep entities
 */
public class SleepList extends AbstractEntityList<Sleep, SleepListRef> {

    private static final String LIST_KEY = "sleeps";

    public SleepList() {}

    private SleepList(Parcel in) {
        super(in);
    }

    @Override
    public SleepListRef createEntityListRef(String path) {
        return new SleepListRef(path);
    }

    @Override
    public String getListKey() {
        return LIST_KEY;
    }

    // PARCELABLE

    public static Parcelable.Creator<SleepList> CREATOR = new Parcelable.Creator<SleepList>() {

        @Override
        public SleepList[] newArray(int size) {
            return new SleepList[size];
        }

        @Override
        public SleepList createFromParcel(Parcel source) {
            return new SleepList(source);
        }
    };
}
