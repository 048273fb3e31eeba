/*
 * Reference to a membership list that is only an href. The Builder turns a Type and an id into a
 * query on the group user path, and only the href is parcelled.
 */
package com.ua.zenvenix.group.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

/**
 * A reference to a page of memberships: the members of a group, or the groups of a user.
 */
public class GroupUserListRef implements EntityListRef<GroupUser> {

    /**
     * Whose memberships are listed.
     */
    public enum Type {
        /**
         * param is private, but the nested Builder can read it because Java allows this within one
         * top-level class.
         */
        GROUP("group_id"),
        USER("user_id");

        private final String param;

        Type(String param) {
            this.param = param;
        }
    }

    private final String href;

    public GroupUserListRef(String href) {
        this.href = href;
    }

    @Override
    public String getId() {
        // A list reference names a query rather than one entity, so it has no id.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;
        private Type type;

        public Builder() {
            super("/v7.1/group_user/");
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Both type and id are checked with Precondition.isNotNull before use. For example,
         * Type.USER with id "42" sets the parameter user_id to 42 on the builder's path.
         */
        public GroupUserListRef build() {
            Precondition.isNotNull(type, "type");
            Precondition.isNotNull(id, "id");
            setParam(type.param, id);
            return new GroupUserListRef(getHref());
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

    public static final Parcelable.Creator<GroupUserListRef> CREATOR = new Parcelable.Creator<GroupUserListRef>() {
        @Override
        public GroupUserListRef createFromParcel(Parcel source) {
            // Reads back the single string written by writeToParcel.
            return new GroupUserListRef(source.readString());
        }

        @Override
        public GroupUserListRef[] newArray(int size) {
            return new GroupUserListRef[size];
        }
    };
}
