/*
 * Holds one page of routes, leaving reading and parcelling to the base list. This class supplies
 * only the key the entries sit under and how a page's self href becomes a RouteListRef.
 */
package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of routes; they are read under the "routes" key.
 */
public class RouteList extends AbstractEntityList<Route, RouteListRef> implements Parcelable {

    public RouteList() {
        super();
    }

    @Override
    public String getListKey() {
        return "routes";
    }

    @Override
    public RouteListRef createEntityListRef(String self) {
        return new RouteListRef(self);
    }

    /**
     * Used by CREATOR; the base class restores all state from the parcel.
     */
    private RouteList(Parcel in) {
        super(in);
    }

    public static final Creator<RouteList> CREATOR = new Creator<RouteList>() {
        @Override
        public RouteList createFromParcel(Parcel in) {
            return new RouteList(in);
        }

        @Override
        public RouteList[] newArray(int size) {
            return new RouteList[size];
        }
    };
}
