/*
 * Refers to a single live tracker by its id and href. The builder fills the id into the item path,
 * and parceling is inherited from LinkEntityRef.
 */
package com.ua.zenvenix.premium.livetracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to a live tracker.
 */
public class LiveTrackingRef extends LinkEntityRef<LiveTracking> {

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        public Builder() {
            // setId fills the {id} placeholder in this path to make the href.
            super("/v7.2/live_tracker/{id}/");
        }

        public Builder setId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public LiveTrackingRef build() {
            // The id is the one passed to setId, or null if setId was never called.
            return new LiveTrackingRef(id, getHref());
        }
    }

    public LiveTrackingRef(String id, String href) {
        super(id, href);
    }

    public LiveTrackingRef(Parcel in) {
        // Reads the id and href exactly as LinkEntityRef wrote them.
        super(in);
    }

    public static final Parcelable.Creator<LiveTrackingRef> CREATOR = new Parcelable.Creator<LiveTrackingRef>() {
        @Override
        public LiveTrackingRef createFromParcel(Parcel source) {
            return new LiveTrackingRef(source);
        }

        @Override
        public LiveTrackingRef[] newArray(int size) {
            return new LiveTrackingRef[size];
        }
    };
}
