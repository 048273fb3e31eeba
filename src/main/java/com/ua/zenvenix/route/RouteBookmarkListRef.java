package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

/**
 * Route Bookmark List Reference object.
 */
public class RouteBookmarkListRef implements EntityListRef<RouteBookmark> {

    /**
     * The full href with query string; getId is always null because a list reference has no single
     * id.
     */
    private final String href;

    public RouteBookmarkListRef(String href) {
        this.href = href;
    }

    /**
     * Takes the href the builder has assembled from its base path and parameters.
     */
    private RouteBookmarkListRef(Builder builder) {
        this.href = builder.getHref();
    }

    /**
     * Create a new {@link RouteBookmarkListRef} builder.
     *
     * @return A new route bookmark list builder.
     */
    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public String getId() {
        return null;
    }

    public static class Builder extends BaseReferenceBuilder {

        private static final String USER = "user";

        /**
         * Creates a new builder.
         */
        public Builder() {
            // Every bookmark list reference starts from this versioned path.
            super("/v7.2/route_bookmark/");
        }

        /**
         * Builds the route bookmark list reference.
         *
         * @return The new RouteBookmarkListRef.
         */
        public RouteBookmarkListRef build() {
            // A user parameter is required; building without setUser fails here.
            Precondition.isNotNull(getParam(USER));
            return new RouteBookmarkListRef(this);
        }

        /**
         * Query parameter used to specify the user.
         *
         * @param user The user.
         * @return Builder.
         */
        public Builder setUser(String user) {
            // Rejects a null user early rather than waiting until build.
            Precondition.isNotNull(user);
            setParam(USER, user);
            return this;
        }
    }

    /*
   * Parcelable implementation
   */

    public static Parcelable.Creator<RouteBookmarkListRef> CREATOR = new Parcelable.Creator<RouteBookmarkListRef>() {
        @Override
        public RouteBookmarkListRef createFromParcel(Parcel source) {
            return new RouteBookmarkListRef(source);
        }

        @Override
        public RouteBookmarkListRef[] newArray(int size) {
            return new RouteBookmarkListRef[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The href is the only state, so it is all that is parcelled.
        dest.writeString(this.href);
    }

    private RouteBookmarkListRef(Parcel in) {
        this.href = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
