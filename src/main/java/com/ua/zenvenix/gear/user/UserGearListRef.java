/*
 * Names a page of one user's gear by its href alone. The Builder takes a user ref, keeps only its
 * id, and turns that id into the user parameter of the user gear collection path when build is
 * called. Parceling writes and reads the single href string.
 */
package com.ua.zenvenix.gear.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.user.User;

/**
 * A reference to a page of the gear a user owns.
 */
public class UserGearListRef implements EntityListRef<UserGear> {

    private final String href;

    public UserGearListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        // A list reference has no id of its own, so this is always null.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        private String userId;

        public Builder() {
            super("/v7.1/usergear/");
        }

        public Builder setUser(EntityRef<User> user) {
            Precondition.isNotNull(user, "user");
            // Only the id is kept and setParam waits for build, so a later setUser call replaces
            // an earlier one.
            this.userId = user.getId();
            return this;
        }

        public UserGearListRef build() {
            // This check also catches a builder on which setUser was never called, and a user ref
            // that is itself non-null but whose id is null, which the check in setUser lets
            // through.
            Precondition.isNotNull(userId, "user");
            setParam("user", userId);
            return new UserGearListRef(getHref());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the href is written, and CREATOR reads back exactly that one string.
        dest.writeString(href);
    }

    public static final Parcelable.Creator<UserGearListRef> CREATOR = new Parcelable.Creator<UserGearListRef>() {
        @Override
        public UserGearListRef createFromParcel(Parcel source) {
            return new UserGearListRef(source.readString());
        }

        @Override
        public UserGearListRef[] newArray(int size) {
            return new UserGearListRef[size];
        }
    };
}
