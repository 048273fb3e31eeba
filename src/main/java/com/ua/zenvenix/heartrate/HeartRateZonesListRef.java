/*
 * Reference to a user's zone sets, held as a bare href. The Builder adds the user id as a query
 * parameter on the heart rate zones path, and only the href is parcelled.
 */
package com.ua.zenvenix.heartrate;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

/**
 * A reference to the heart rate zones of a user.
 */
public class HeartRateZonesListRef implements EntityListRef<HeartRateZones> {

    private final String href;

    public HeartRateZonesListRef(String href) {
        this.href = href;
    }

    /**
     * Shorthand for new Builder().
     */
    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        // This reference stands for a query over a user's zone sets, not one entity, so it carries
        // no id.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        private String userId;

        public Builder() {
            super("/v7.1/heart_rate_zones/");
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * The user id must be set. For example, setUserId("42") sets the parameter user to 42; the
         * key is "user", not "user_id".
         */
        public HeartRateZonesListRef build() {
            Precondition.isNotNull(userId, "user id");
            setParam("user", userId);
            return new HeartRateZonesListRef(getHref());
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

    public static final Parcelable.Creator<HeartRateZonesListRef> CREATOR = new Parcelable.Creator<HeartRateZonesListRef>() {
        @Override
        public HeartRateZonesListRef createFromParcel(Parcel source) {
            // Reads back the single string written by writeToParcel.
            return new HeartRateZonesListRef(source.readString());
        }

        @Override
        public HeartRateZonesListRef[] newArray(int size) {
            return new HeartRateZonesListRef[size];
        }
    };
}
