/*
 * Describes which friendships to fetch as a single href: the builder gathers the from user, to
 * user, status and order, and turns the ones that were set into params on the friendship path when
 * built. The result is only that href, so it has no id and is sent through a Parcel as that string
 * alone.
 */
package com.ua.zenvenix.friendship;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.user.User;

/**
 * A reference to a page of friendships: of a user, with a status, in an order.
 */
public class FriendshipListRef implements EntityListRef<Friendship> {

    public enum OrderBy {
        FROM_USER_FIRST_LAST_NAME("from_user_first_last_name"),
        /**
         * The value is sent as it stands, with its leading minus.
         */
        CREATED_DATETIME("-created_datetime");

        private final String value;

        OrderBy(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String href;

    public FriendshipListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        // A list has no single id, so callers must go by the href.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        private String fromUserId;
        private String toUserId;
        private FriendshipStatus status;
        private OrderBy orderBy;

        public Builder() {
            super("/v7.1/friendship/");
        }

        public Builder setFromUser(EntityRef<User> user) {
            // Only the user's id is kept and the ref's href is not used; a null ref clears this
            // filter.
            this.fromUserId = user == null ? null : user.getId();
            return this;
        }

        public Builder setToUser(EntityRef<User> user) {
            this.toUserId = user == null ? null : user.getId();
            return this;
        }

        public Builder setFriendshipStatus(FriendshipStatus status) {
            this.status = status;
            return this;
        }

        public Builder setOrderBy(OrderBy orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public FriendshipListRef build() {
            // Params are set only here and only for values that were given, so unset filters add
            // nothing; for example, setFriendshipStatus(PENDING) alone adds just the "status"
            // param with the value "pending".
            if (fromUserId != null) {
                setParam("from_user", fromUserId);
            }
            if (toUserId != null) {
                setParam("to_user", toUserId);
            }
            if (status != null) {
                setParam("status", status.getValue());
            }
            if (orderBy != null) {
                setParam("order_by", orderBy.getValue());
            }
            return new FriendshipListRef(getHref());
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

    public static final Parcelable.Creator<FriendshipListRef> CREATOR = new Parcelable.Creator<FriendshipListRef>() {
        @Override
        public FriendshipListRef createFromParcel(Parcel source) {
            return new FriendshipListRef(source.readString());
        }

        @Override
        public FriendshipListRef[] newArray(int size) {
            return new FriendshipListRef[size];
        }
    };
}
