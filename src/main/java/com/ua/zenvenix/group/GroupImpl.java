/*
 * Holds one group, either as Gson fills it from the server's JSON or as GroupBuilder creates it
 * for sending. The group's identity and owner are not fields here; they are links kept by
 * ApiTransferObject. getRef and getId read the self link, and getGroupOwnerRef reads the owner
 * link, each giving null when the link is absent, as it is for a group built locally and not yet
 * created. The class is also Parcelable and writes its own fields after those of
 * ApiTransferObject.
 */
package com.ua.zenvenix.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.group.objective.GroupObjective;
import com.ua.zenvenix.group.objective.GroupObjectiveImpl;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

/**
 * A group as the server sends and takes it; its owner comes as the "group_owner" link.
 */
public class GroupImpl extends ApiTransferObject implements Group {

    /**
     * These are the names under which getLink finds the group's own link and its owner's link.
     */
    private static final String LINK_SELF = "self";
    private static final String LINK_OWNER = "group_owner";

    @SerializedName("name")
    String name;
    @SerializedName("description")
    String description;
    @SerializedName("invitation_required")
    Boolean invitationRequired;
    @SerializedName("group_objective")
    GroupObjectiveImpl groupObjective;

    public GroupImpl() {
    }

    /**
     * Copies the builder's values as they are at this moment, and a value left unset on the
     * builder stays null here. The cast throws ClassCastException if the builder holds an
     * objective of another GroupObjective type.
     */
    GroupImpl(GroupBuilder builder) {
        this.name = builder.getName();
        this.description = builder.getDescription();
        this.invitationRequired = builder.getInvitationRequired();
        this.groupObjective = (GroupObjectiveImpl) builder.getGroupObjective();
    }

    @Override
    public EntityRef<Group> getRef() {
        // A group without a self link, such as one fresh from GroupBuilder, has no ref, and
        // GroupManagerImpl.endGroupChallenge rejects such a group.
        Link self = getLink(LINK_SELF);
        return self == null ? null : new GroupRef(self.getId(), self.getHref());
    }

    @Override
    public String getId() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : self.getId();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Boolean isInvitationRequired() {
        return invitationRequired;
    }

    @Override
    public GroupObjective getGroupObjective() {
        return groupObjective;
    }

    @Override
    public EntityRef<User> getGroupOwnerRef() {
        Link owner = getLink(LINK_OWNER);
        return owner == null ? null : new UserRef(owner.getId(), owner.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: ApiTransferObject's part first, then
        // name, description, invitationRequired and the objective. writeValue and writeParcelable
        // accept null, so unset fields come back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeValue(invitationRequired);
        dest.writeParcelable(groupObjective, flags);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them.
     */
    private GroupImpl(Parcel in) {
        super(in);
        name = in.readString();
        description = in.readString();
        invitationRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        groupObjective = in.readParcelable(GroupObjectiveImpl.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupImpl> CREATOR = new Parcelable.Creator<GroupImpl>() {
        @Override
        public GroupImpl createFromParcel(Parcel source) {
            return new GroupImpl(source);
        }

        @Override
        public GroupImpl[] newArray(int size) {
            return new GroupImpl[size];
        }
    };
}
