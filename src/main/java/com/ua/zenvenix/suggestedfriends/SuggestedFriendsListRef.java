/*
 * Names a page of suggestions by its href alone. The href is either wrapped as the server gave it
 * or built by the nested builder. The builder records a user's id and, on build, adds it as the
 * "user" query parameter to the fixed suggestions path before taking the href. Only the href is
 * parcelled, so CREATOR rebuilds the ref from that one string.
 */
package com.ua.zenvenix.suggestedfriends;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.user.User;

/**
 * A reference to a page of the friends suggested to a user.
 */
public class SuggestedFriendsListRef implements EntityListRef<SuggestedFriends> {

    private final String href;

    public SuggestedFriendsListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        private String userId;

        public Builder() {
            super("/v7.1/suggested_friends/");
        }

        public Builder setUser(EntityRef<User> user) {
            Precondition.isNotNull(user, "user");
            this.userId = user.getId();
            return this;
        }

        public SuggestedFriendsListRef build() {
            // Checked again here because setUser accepts a ref whose getId is null, and build may
            // be called without setUser at all.
            Precondition.isNotNull(userId, "user");
            setParam("user", userId);
            return new SuggestedFriendsListRef(getHref());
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

    public static final Parcelable.Creator<SuggestedFriendsListRef> CREATOR = new Parcelable.Creator<SuggestedFriendsListRef>() {
        @Override
        public SuggestedFriendsListRef createFromParcel(Parcel source) {
            return new SuggestedFriendsListRef(source.readString());
        }

        @Override
        public SuggestedFriendsListRef[] newArray(int size) {
            return new SuggestedFriendsListRef[size];
        }
    };
}
