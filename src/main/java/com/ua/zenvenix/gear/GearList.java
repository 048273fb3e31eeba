/*
 * Wraps one page of gear for the shared list base class: it names the JSON key the items sit under
 * and turns a page's self href into a GearListRef. CREATOR rebuilds a page from a parcel through
 * the private constructor.
 */
package com.ua.zenvenix.gear;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of gear; they are read under the "gear" key.
 */
public class GearList extends AbstractEntityList<Gear, GearListRef> implements Parcelable {

    public GearList() {
        super();
    }

    @Override
    public String getListKey() {
        return "gear";
    }

    @Override
    public GearListRef createEntityListRef(String self) {
        return new GearListRef(self);
    }

    private GearList(Parcel in) {
        super(in);
    }

    public static final Creator<GearList> CREATOR = new Creator<GearList>() {
        @Override
        public GearList createFromParcel(Parcel in) {
            return new GearList(in);
        }

        @Override
        public GearList[] newArray(int size) {
            return new GearList[size];
        }
    };
}
