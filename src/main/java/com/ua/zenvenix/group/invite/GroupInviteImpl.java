/*
 * Plays two roles. A single invitation stores its user and group as links on ApiTransferObject. A
 * bulk invitation holds single invitations in groupInvites and, when built by GroupInviteBuilder,
 * has no links of its own. The getters rebuild the refs from the links on each call and give null
 * when a link is missing. Parcelling writes ApiTransferObject's state and then the list, and each
 * item is read back with this same CREATOR.
 */
package com.ua.zenvenix.group.invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.group.GroupRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An invitation as the server sends and takes it: the "user" and "group" links, and for a bulk
 * invitation the list of single ones.
 */
public class GroupInviteImpl extends ApiTransferObject implements GroupInvite {

    private static final String LINK_SELF = "self";
    static final String LINK_USER = "user";
    static final String LINK_GROUP = "group";

    @SerializedName("group_invites")
    List<GroupInviteImpl> groupInvites;

    public GroupInviteImpl() {
    }

    /**
     * A null ref leaves its link unset, so the matching getter later returns null. Link is given
     * the href before the id here, while UserRef and GroupRef take the id first.
     */
    GroupInviteImpl(EntityRef<User> user, EntityRef<Group> group) {
        if (user != null) {
            setLink(LINK_USER, new Link(user.getHref(), user.getId()));
        }
        if (group != null) {
            setLink(LINK_GROUP, new Link(group.getHref(), group.getId()));
        }
    }

    @Override
    public EntityRef<GroupInvite> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new LinkEntityRef<GroupInvite>(self.getId(), self.getHref());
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

    /**
     * Returns a new ArrayList on each call, so callers can change it without touching this
     * invitation. An unset list gives the immutable Collections.emptyList().
     */
    @Override
    public List<GroupInvite> getGroupInvites() {
        if (groupInvites == null) {
            return Collections.emptyList();
        }
        return new ArrayList<GroupInvite>(groupInvites);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList accepts a null list, and createTypedArrayList then gives null back, so a
        // single invitation keeps groupInvites null after a round trip.
        dest.writeTypedList(groupInvites);
    }

    private GroupInviteImpl(Parcel in) {
        super(in);
        groupInvites = in.createTypedArrayList(CREATOR);
    }

    public static final Parcelable.Creator<GroupInviteImpl> CREATOR = new Parcelable.Creator<GroupInviteImpl>() {
        @Override
        public GroupInviteImpl createFromParcel(Parcel source) {
            return new GroupInviteImpl(source);
        }

        @Override
        public GroupInviteImpl[] newArray(int size) {
            return new GroupInviteImpl[size];
        }
    };
}
