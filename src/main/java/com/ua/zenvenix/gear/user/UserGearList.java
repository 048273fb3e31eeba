/*
 * Wraps one page of owned gear for the shared list base class: it names the JSON key the items sit
 * under and turns a page's self href into a UserGearListRef. CREATOR rebuilds a page from a parcel
 * through the private constructor.
 */
package com.ua.zenvenix.gear.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of user gear; they are read under the "usergear" key.
 */
public class UserGearList extends AbstractEntityList<UserGear, UserGearListRef> implements Parcelable {

    public UserGearList() {
        super();
    }

    @Override
    public String getListKey() {
        return "usergear";
    }

    @Override
    public UserGearListRef createEntityListRef(String self) {
        return new UserGearListRef(self);
    }

    private UserGearList(Parcel in) {
        super(in);
    }

    public static final Creator<UserGearList> CREATOR = new Creator<UserGearList>() {
        @Override
        public UserGearList createFromParcel(Parcel in) {
            return new UserGearList(in);
        }

        @Override
        public UserGearList[] newArray(int size) {
            return new UserGearList[size];
        }
    };
}
