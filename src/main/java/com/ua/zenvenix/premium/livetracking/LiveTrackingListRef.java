/*
 * Names a query for live trackers by its href alone. Its builder puts a user's id into the "user"
 * parameter of the collection path. Only the href is parceled, so a reference read back from a
 * Parcel equals the one written.
 */
package com.ua.zenvenix.premium.livetracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.user.User;

/**
 * A reference to the live trackers a user can see: their own and their friends'.
 */
public class LiveTrackingListRef implements EntityListRef<LiveTracking> {

    private final String href;

    public LiveTrackingListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        // Returns null because the reference names a query, not a single tracker.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        private String userId;

        public Builder() {
            super("/v7.2/live_tracker/");
        }

        public Builder setUser(EntityRef<User> user) {
            // Only the id is kept from the user reference, and a null reference fails at once.
            Precondition.isNotNull(user, "user");
            this.userId = user.getId();
            return this;
        }

        public LiveTrackingListRef build() {
            // Fails if setUser was never called or if the user's id was null.
            Precondition.isNotNull(userId, "user");
            setParam("user", userId);
            return new LiveTrackingListRef(getHref());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The href is the only state, so it is all that the CREATOR needs to read back.
        dest.writeString(href);
    }

    public static final Parcelable.Creator<LiveTrackingListRef> CREATOR = new Parcelable.Creator<LiveTrackingListRef>() {
        @Override
        public LiveTrackingListRef createFromParcel(Parcel source) {
            return new LiveTrackingListRef(source.readString());
        }

        @Override
        public LiveTrackingListRef[] newArray(int size) {
            return new LiveTrackingListRef[size];
        }
    };
}
