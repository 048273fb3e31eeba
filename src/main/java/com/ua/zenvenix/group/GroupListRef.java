/*
 * Names a page of groups by its href alone, and getId returns null because the reference points to
 * a list, not to one entity. The nested Builder starts from the group path and adds only the query
 * parameters that were set. The href it produces is the whole state, and it is the only thing
 * parcelled.
 */
package com.ua.zenvenix.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * A reference to a page of the groups of a user.
 */
public class GroupListRef implements EntityListRef<Group> {

    private final String href;

    public GroupListRef(String href) {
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
        private GroupViewType viewType;

        public Builder() {
            super("/v7.1/group/");
        }

        /**
         * @param userId the id of the user whose groups are listed
         */
        public Builder setUser(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setGroupViewType(GroupViewType viewType) {
            this.viewType = viewType;
            return this;
        }

        /**
         * Each parameter is optional, and with neither set no parameter is added. setUser("42")
         * passes "42" under "user_id". The view is passed as the enum's value, so IN_PROGRESS is
         * passed as "in_progress" under "view".
         */
        public GroupListRef build() {
            if (userId != null) {
                setParam("user_id", userId);
            }
            if (viewType != null) {
                setParam("view", viewType.getValue());
            }
            return new GroupListRef(getHref());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because href is the only field, writing it is enough for CREATOR to rebuild the
        // reference.
        dest.writeString(href);
    }

    public static final Parcelable.Creator<GroupListRef> CREATOR = new Parcelable.Creator<GroupListRef>() {
        @Override
        public GroupListRef createFromParcel(Parcel source) {
            return new GroupListRef(source.readString());
        }

        @Override
        public GroupListRef[] newArray(int size) {
            return new GroupListRef[size];
        }
    };
}
