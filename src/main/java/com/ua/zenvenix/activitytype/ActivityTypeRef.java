/*
 * Names an activity type by id and href, either built from the activity type URL template or
 * restored from a parcel. The Builder keeps the id it is given and also passes it as the "id"
 * parameter of that template. build() pairs the kept id with the href the base builder reports, so
 * setActivityTypeId belongs before build().
 */
package com.ua.zenvenix.activitytype;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to an activity type, built with {@link Builder#setActivityTypeId(String)}.
 */
public class ActivityTypeRef extends LinkEntityRef<ActivityType> {

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        public Builder() {
            super("/v7.1/activity_type/{id}/");
        }

        public Builder setActivityTypeId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        /**
         * If setActivityTypeId was never called, the id handed to the new reference is null.
         */
        public ActivityTypeRef build() {
            return new ActivityTypeRef(id, getHref());
        }
    }

    public ActivityTypeRef(String id, String href) {
        super(id, href);
    }

    public ActivityTypeRef(String href) {
        super(href);
    }

    public ActivityTypeRef(Parcel in) {
        super(in);
    }

    /**
     * Parcels are read back through the Parcel constructor, which leaves the field order to
     * LinkEntityRef.
     */
    public static final Parcelable.Creator<ActivityTypeRef> CREATOR = new Parcelable.Creator<ActivityTypeRef>() {
        @Override
        public ActivityTypeRef createFromParcel(Parcel source) {
            return new ActivityTypeRef(source);
        }

        @Override
        public ActivityTypeRef[] newArray(int size) {
            return new ActivityTypeRef[size];
        }
    };
}
