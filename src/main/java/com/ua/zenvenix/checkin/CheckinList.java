/*
 * Holds a page of checkins for the generic entity list base, naming "checkins" as the JSON key the
 * entries sit under and wrapping a self href in a CheckinListRef. Parceling is left wholly to the
 * base class, so no extra state is written or read here.
 */
package com.ua.zenvenix.checkin;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

public class CheckinList extends AbstractEntityList<Checkin, CheckinListRef> implements Parcelable {

    private static final String LIST_KEY = "checkins";

    public CheckinList() {
        super();
    }

    @Override
    public String getListKey() {
        return LIST_KEY;
    }

    @Override
    public CheckinListRef createEntityListRef(String self) {
        return new CheckinListRef(self);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    private CheckinList(Parcel in) {
        super(in);
    }

    public static final Creator<CheckinList> CREATOR = new Creator<CheckinList>() {
        @Override
        public CheckinList createFromParcel(Parcel in) {
            return new CheckinList(in);
        }

        @Override
        public CheckinList[] newArray(int size) {
            return new CheckinList[size];
        }
    };
}
