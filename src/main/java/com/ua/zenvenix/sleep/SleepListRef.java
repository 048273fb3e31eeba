/*
 * Names a page of nights of sleep by its href alone. It has no id, and the href is the only value
 * it writes to and reads from a parcel.
 */
package com.ua.zenvenix.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;

/**
 * A reference to a page of nights of sleep, by its href.
 */
public class SleepListRef implements EntityListRef<Sleep> {

    private final String href;

    public SleepListRef(String href) {
        this.href = href;
    }

    @Override
    public String getId() {
        // List refs carry no id; getId is always null, and the href identifies the page.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    public static final Parcelable.Creator<SleepListRef> CREATOR = new Parcelable.Creator<SleepListRef>() {
        @Override
        public SleepListRef createFromParcel(Parcel source) {
            return new SleepListRef(source.readString());
        }

        @Override
        public SleepListRef[] newArray(int size) {
            return new SleepListRef[size];
        }
    };
}
