/*
 * Names a page of invitations by href only, and getId returns null because a list has no single
 * id. The Builder takes an id and a Type, and the Type picks the query parameter the id goes
 * under, so the same id can mean a group or a user. The href is the sole state and the only thing
 * parcelled.
 */
package com.ua.zenvenix.group.invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

/**
 * A reference to a page of invitations: those to a group, or those of a user.
 */
public class GroupInviteListRef implements EntityListRef<GroupInvite> {

    /**
     * Whose invitations are listed.
     */
    public enum Type {
        GROUP("group_id"),
        USER("user_id");

        /**
         * This is the query parameter name that build uses for the id.
         */
        private final String param;

        Type(String param) {
            this.param = param;
        }
    }

    private final String href;

    public GroupInviteListRef(String href) {
        this.href = href;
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

        private String id;
        private Type type;

        public Builder() {
            super("/v7.1/group_invite/");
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
         * Both type and id are required and are checked before anything is added. For example,
         * Type.USER with id "42" passes "42" under "user_id", and Type.GROUP passes it under
         * "group_id". The private param field is reachable here because Type and Builder are
         * nested in the same class.
         */
        public GroupInviteListRef build() {
            Precondition.isNotNull(type, "type");
            Precondition.isNotNull(id, "id");
            setParam(type.param, id);
            return new GroupInviteListRef(getHref());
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

    public static final Parcelable.Creator<GroupInviteListRef> CREATOR = new Parcelable.Creator<GroupInviteListRef>() {
        @Override
        public GroupInviteListRef createFromParcel(Parcel source) {
            return new GroupInviteListRef(source.readString());
        }

        @Override
        public GroupInviteListRef[] newArray(int size) {
            return new GroupInviteListRef[size];
        }
    };
}
