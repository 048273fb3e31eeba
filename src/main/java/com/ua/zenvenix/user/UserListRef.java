/*
 * Names a page of users by its href, which is either wrapped as given or built by one of two
 * builders on the same users path. Builder turns its optional settings into query parameters and
 * sends only those that were set. MultiGetBuilder joins distinct ids into one comma-separated
 * parameter. Only the href is kept and parcelled.
 */
package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A reference to a page of users: a search, the suggested friends of a user, or a fetch of
 * several users by id.
 */
public class UserListRef implements EntityListRef<User> {

    private final String href;

    public UserListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static MultiGetBuilder getMultiGetBuilder() {
        return new MultiGetBuilder();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    /**
     * Builds a search or suggested-friends query.
     */
    public static class Builder extends BaseReferenceBuilder {

        private String query;
        private EntityRef<User> suggestedFriendsFor;
        private EntityRef<User> friendsOf;
        private UserSource suggestedFriendsSource;
        /**
         * Boxed so that an unset limit or offset can be told apart from 0; only non-null values
         * become parameters, so setLimit(0) still sends "0".
         */
        private Integer limit;
        private Integer offset;

        public Builder() {
            super("/v7.1/user/");
        }

        /**
         * Matches users whose name or username starts with the query.
         */
        public Builder setQueryFilter(String query) {
            this.query = query;
            return this;
        }

        public Builder setSuggestedFriendsFor(EntityRef<User> user) {
            this.suggestedFriendsFor = user;
            return this;
        }

        /**
         * Keeps only the friends of the user.
         */
        public Builder setFriendsOf(EntityRef<User> user) {
            this.friendsOf = user;
            return this;
        }

        public Builder setSuggestedFriendsSource(UserSource source) {
            this.suggestedFriendsSource = source;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * @param offset the index of the first user of the page
         */
        public Builder setNextPage(int offset) {
            this.offset = offset;
            return this;
        }

        public UserListRef build() {
            if (query != null) {
                setParam("q", query);
            }
            if (suggestedFriendsFor != null) {
                // The source is sent only together with suggested_friends_for, so setting a source
                // without a user adds nothing.
                setParam("suggested_friends_for", suggestedFriendsFor.getId());
                // When no source was chosen, the value of UserSource.MMF is sent, so every
                // suggested-friends query carries this parameter.
                setParam("suggested_friends_source",
                        (suggestedFriendsSource == null ? UserSource.MMF : suggestedFriendsSource).getValue());
            }
            if (friendsOf != null) {
                // Like suggested_friends_for, this sends only the ref's id, not its href.
                setParam("friends_with", friendsOf.getId());
            }
            if (limit != null) {
                setParam("limit", String.valueOf(limit));
            }
            if (offset != null) {
                setParam("offset", String.valueOf(offset));
            }
            return new UserListRef(getHref());
        }
    }

    /**
     * Builds a fetch of several users by their ids.
     */
    public static class MultiGetBuilder extends BaseReferenceBuilder {

        /**
         * A LinkedHashSet drops repeated ids but keeps first-seen order: adding users with ids
         * "7", "3", "7" gives the value "7,3".
         */
        private final Set<String> ids = new LinkedHashSet<>();

        public MultiGetBuilder() {
            super("/v7.1/user/");
        }

        public MultiGetBuilder addUser(EntityRef<User> user) {
            Precondition.isNotNull(user, "user");
            // Only the id is kept; the null check covers the ref itself, not its id.
            ids.add(user.getId());
            return this;
        }

        public UserListRef build() {
            StringBuilder value = new StringBuilder();
            for (String id : ids) {
                // A comma goes before every id but the first, so no leading or trailing comma
                // appears.
                if (value.length() > 0) {
                    value.append(',');
                }
                value.append(id);
            }
            setParam("id__in", value.toString());
            return new UserListRef(getHref());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the href is written, and CREATOR rebuilds the ref from that one string.
        dest.writeString(href);
    }

    public static final Parcelable.Creator<UserListRef> CREATOR = new Parcelable.Creator<UserListRef>() {
        @Override
        public UserListRef createFromParcel(Parcel source) {
            return new UserListRef(source.readString());
        }

        @Override
        public UserListRef[] newArray(int size) {
            return new UserListRef[size];
        }
    };
}
