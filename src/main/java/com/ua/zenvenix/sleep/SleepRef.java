/*
 * Refers to one night of sleep by id and href, with storage and parcelling left to LinkEntityRef.
 * This class only adds typed constructors and its CREATOR.
 */
package com.ua.zenvenix.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to a night of sleep.
 */
public class SleepRef extends LinkEntityRef<Sleep> {

    public SleepRef(String id, String href) {
        super(id, href);
    }

    /**
     * CREATOR rebuilds the ref through this constructor, whose parcel reading is done by the base
     * class.
     */
    public SleepRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SleepRef> CREATOR = new Parcelable.Creator<SleepRef>() {
        @Override
        public SleepRef createFromParcel(Parcel source) {
            return new SleepRef(source);
        }

        @Override
        public SleepRef[] newArray(int size) {
            return new SleepRef[size];
        }
    };
}
