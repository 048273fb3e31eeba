/*
 * Holds one page of route bookmarks, with the base list doing the reading and parcelling. This
 * class only names the key the entries sit under and says how a page's self href is wrapped into a
 * RouteBookmarkListRef.
 */
package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of route bookmarks; they are read under the "route_bookmarks" key.
 */
public class RouteBookmarkList extends AbstractEntityList<RouteBookmark, RouteBookmarkListRef> implements Parcelable {

    public RouteBookmarkList() {
        super();
    }

    @Override
    public String getListKey() {
        return "route_bookmarks";
    }

    @Override
    public RouteBookmarkListRef createEntityListRef(String self) {
        return new RouteBookmarkListRef(self);
    }

    /**
     * Used by CREATOR; all state is restored by the base class from the parcel.
     */
    private RouteBookmarkList(Parcel in) {
        super(in);
    }

    public static final Creator<RouteBookmarkList> CREATOR = new Creator<RouteBookmarkList>() {
        @Override
        public RouteBookmarkList createFromParcel(Parcel in) {
            return new RouteBookmarkList(in);
        }

        @Override
        public RouteBookmarkList[] newArray(int size) {
            return new RouteBookmarkList[size];
        }
    };
}
