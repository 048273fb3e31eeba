/*
 * Names a page of routes by its href alone, which is all it parcels. Its Builder gathers optional
 * filters (user, distance span, start location, order, field set). In build, it turns each filter
 * that was set into a query parameter on the base reference builder before wrapping the resulting
 * href.
 */
package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.user.User;

/**
 * A reference to a page of routes: a user's, or those near a place, within a span of distances.
 */
public class RouteListRef implements EntityListRef<Route> {

    /**
     * Each value is sent as the order_by parameter. A leading minus asks for descending order, so
     * DISTANCE_DESC sends "-distance".
     */
    public enum Order {
        DATE_CREATED_ASC("date_created"),
        DATE_CREATED_DESC("-date_created"),
        DISTANCE_ASC("distance"),
        DISTANCE_DESC("-distance");

        private final String value;

        Order(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String href;

    public RouteListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        // A list ref has no id of its own; only the href identifies the page.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        private String userId;
        private Double minDistance;
        private Double maxDistance;
        private Double latitude;
        private Double longitude;
        private Order order;
        private String fieldSet;

        public Builder() {
            super("/v7.2/route/");
        }

        /**
         * A null user clears the filter; otherwise only the user's id is kept.
         */
        public Builder setUser(EntityRef<User> user) {
            this.userId = user == null ? null : user.getId();
            return this;
        }

        /**
         * @param minDistance the least distance in metres
         */
        public Builder setMinDistance(Double minDistance) {
            this.minDistance = minDistance;
            return this;
        }

        /**
         * @param maxDistance the greatest distance in metres
         */
        public Builder setMaxDistance(Double maxDistance) {
            this.maxDistance = maxDistance;
            return this;
        }

        /**
         * Keeps the routes that start close to the location.
         */
        public Builder setLocation(Double latitude, Double longitude) {
            // Both parts are kept separately, and build sends the location only if both are
            // non-null.
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        public Builder setOrder(Order order) {
            this.order = order;
            return this;
        }

        public Builder setFieldSet(String fieldSet) {
            this.fieldSet = fieldSet;
            return this;
        }

        public RouteListRef build() {
            // Only filters that were set become parameters, so an unset field adds nothing to the
            // href.
            if (userId != null) {
                setParam("user", userId);
            }
            if (minDistance != null) {
                // String.valueOf on a Double gives a decimal form, so 5000 metres is sent as
                // "5000.0".
                setParam("minimum_distance", String.valueOf(minDistance));
            }
            if (maxDistance != null) {
                setParam("maximum_distance", String.valueOf(maxDistance));
            }
            if (latitude != null && longitude != null) {
                // Latitude and longitude are joined with a comma, so 51.5 and -0.12 give
                // "51.5,-0.12". A lone coordinate is dropped.
                setParam("close_to_location", latitude + "," + longitude);
            }
            if (order != null) {
                setParam("order_by", order.getValue());
            }
            if (fieldSet != null) {
                setParam("field_set", fieldSet);
            }
            // The ref takes the href the base builder returns after the parameters above have been
            // set.
            return new RouteListRef(getHref());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    public static final Parcelable.Creator<RouteListRef> CREATOR = new Parcelable.Creator<RouteListRef>() {
        @Override
        public RouteListRef createFromParcel(Parcel source) {
            return new RouteListRef(source.readString());
        }

        @Override
        public RouteListRef[] newArray(int size) {
            return new RouteListRef[size];
        }
    };
}
