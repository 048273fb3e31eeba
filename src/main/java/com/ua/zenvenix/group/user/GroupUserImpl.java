/*
 * Membership record whose whole state is its named links, kept by ApiTransferObject. The Builder
 * sets "group" and "user" links for a new membership, the getters turn the "self", "user" and
 * "group" links back into typed references, and parcelling is left to the superclass.
 */
package com.ua.zenvenix.group.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.group.GroupRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

/**
 * A membership as the server sends and takes it: the "user" and "group" links.
 */
public class GroupUserImpl extends ApiTransferObject implements GroupUser {

    /**
     * The Builder never sets this link.
     */
    private static final String LINK_SELF = "self";
    private static final String LINK_USER = "user";
    private static final String LINK_GROUP = "group";

    /**
     * Builds a membership to create: the user joins the group.
     */
    public static class Builder {

        private EntityRef<Group> groupRef;
        private EntityRef<User> userRef;

        public Builder() {
        }

        public Builder setGroupRef(EntityRef<Group> groupRef) {
            this.groupRef = groupRef;
            return this;
        }

        public Builder setUserRef(EntityRef<User> userRef) {
            this.userRef = userRef;
            return this;
        }

        public GroupUserImpl build() {
            GroupUserImpl groupUser = new GroupUserImpl();
            // A null reference is skipped, which leaves that link absent so its getter returns
            // null.
            if (groupRef != null) {
                // Link takes the href first and the id second, the reverse of the reference
                // constructors used in the getters.
                groupUser.setLink(LINK_GROUP, new Link(groupRef.getHref(), groupRef.getId()));
            }
            if (userRef != null) {
                groupUser.setLink(LINK_USER, new Link(userRef.getHref(), userRef.getId()));
            }
            return groupUser;
        }
    }

    public GroupUserImpl() {
    }

    @Override
    public EntityRef<GroupUser> getRef() {
        Link self = getLink(LINK_SELF);
        // Each getter builds a new reference object on every call and returns null when the link
        // is missing.
        return self == null ? null : new LinkEntityRef<GroupUser>(self.getId(), self.getHref());
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link user = getLink(LINK_USER);
        return user == null ? null : new UserRef(user.getId(), user.getHref());
    }

    @Override
    public EntityRef<Group> getGroupRef() {
        Link group = getLink(LINK_GROUP);
        return group == null ? null : new GroupRef(group.getId(), group.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The class has no fields of its own, so the superclass writes all state, and the private
        // Parcel constructor reads it back the same way.
        super.writeToParcel(dest, flags);
    }

    private GroupUserImpl(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GroupUserImpl> CREATOR = new Parcelable.Creator<GroupUserImpl>() {
        @Override
        public GroupUserImpl createFromParcel(Parcel source) {
            return new GroupUserImpl(source);
        }

        @Override
        public GroupUserImpl[] newArray(int size) {
            return new GroupUserImpl[size];
        }
    };
}
