/*
 * Represents a moderation request sent to the server. The constructor records the action string
 * and a "resource" link to the reported entity, built from that reference's href and id. Once the
 * server has answered, the action's own reference comes from its "self" link. Parcel support
 * writes the inherited link state before the action string.
 */
package com.ua.zenvenix.moderation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A report of a story or other entity to the moderators, e.g. as inappropriate.
 */
public class ModerationAction extends ApiTransferObject implements Resource<EntityRef<ModerationAction>> {

    /** The action of flagging an entity. */
    public static final String ACTION_FLAG = "flag";

    @SerializedName("action")
    String action;

    public ModerationAction() {
    }

    /**
     * A flag of the entity of the reference.
     */
    public ModerationAction(EntityRef<?> resource, String action) {
        this.action = action;
        // Link takes the href first and the id second, the reverse of the LinkEntityRef
        // constructor used below. A null resource throws NullPointerException here, so
        // ModerationManagerImpl checks the reference before calling.
        setLink("resource", new Link(resource.getHref(), resource.getId()));
    }

    public String getAction() {
        return action;
    }

    @Override
    public EntityRef<ModerationAction> getRef() {
        Link self = getLink("self");
        // This is null until the object has a "self" link, as with an action built locally and not
        // yet sent.
        return self == null ? null : new LinkEntityRef<ModerationAction>(self.getId(), self.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after the superclass write to match the order the parcel constructor reads in.
        dest.writeString(action);
    }

    private ModerationAction(Parcel in) {
        super(in);
        action = in.readString();
    }

    public static final Parcelable.Creator<ModerationAction> CREATOR = new Parcelable.Creator<ModerationAction>() {
        @Override
        public ModerationAction createFromParcel(Parcel source) {
            return new ModerationAction(source);
        }

        @Override
        public ModerationAction[] newArray(int size) {
            return new ModerationAction[size];
        }
    };
}
