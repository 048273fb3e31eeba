/*
 * Carries a route bookmark as a link-holding transfer object. The bookmarked route is held only as
 * a "route" link, and the bookmark's own identity only as a "self" link, so both refs are rebuilt
 * from those links on each call. Parcelling goes entirely through the base class, since the class
 * has no fields of its own.
 */
package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A bookmark as the server sends and takes it: the "route" link.
 */
public class RouteBookmarkImpl extends ApiTransferObject implements RouteBookmark {

    public RouteBookmarkImpl() {
    }

    /**
     * Link takes href first and id second, while the refs built below take id first. The route
     * must not be null, since its getHref is called at once.
     */
    public RouteBookmarkImpl(EntityRef<Route> route) {
        setLink("route", new Link(route.getHref(), route.getId()));
    }

    @Override
    public EntityRef<RouteBookmark> getRef() {
        Link self = getLink("self");
        return self == null ? null : new LinkEntityRef<RouteBookmark>(self.getId(), self.getHref());
    }

    @Override
    public EntityRef<Route> getRoute() {
        Link link = getLink("route");
        return link == null ? null : new RouteRef(link.getId(), link.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    private RouteBookmarkImpl(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<RouteBookmarkImpl> CREATOR = new Parcelable.Creator<RouteBookmarkImpl>() {
        @Override
        public RouteBookmarkImpl createFromParcel(Parcel source) {
            return new RouteBookmarkImpl(source);
        }

        @Override
        public RouteBookmarkImpl[] newArray(int size) {
            return new RouteBookmarkImpl[size];
        }
    };
}
