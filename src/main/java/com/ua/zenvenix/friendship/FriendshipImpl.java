/*
 * Holds a friendship as read from or sent to the server: status, message and creation time are
 * fields, while the two users and the friendship's own address are links kept by
 * ApiTransferObject. The getters turn those links back into references on each call and return
 * null when a link is missing. A friendship can also be built locally as a pending request, and it
 * travels through a Parcel as the inherited links followed by its own fields.
 */
package com.ua.zenvenix.friendship;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

import java.util.Date;

/**
 * A friendship as the server sends it; the users come as the "from_user" and "to_user" links.
 */
public class FriendshipImpl extends ApiTransferObject implements Friendship {

    /**
     * Link names shared with FriendshipTransferObject, which writes the same links when sending.
     */
    static final String LINK_FROM_USER = "from_user";
    static final String LINK_TO_USER = "to_user";

    @SerializedName("status")
    FriendshipStatus status;
    @SerializedName("message")
    String message;
    @SerializedName("created_datetime")
    Date createdDateTime;

    public FriendshipImpl() {
    }

    /**
     * A request from one user to another.
     */
    public FriendshipImpl(EntityRef<User> from, EntityRef<User> to, String message) {
        // Both refs must be non-null, since their href and id are read here.
        setLink(LINK_FROM_USER, new Link(from.getHref(), from.getId()));
        setLink(LINK_TO_USER, new Link(to.getHref(), to.getId()));
        this.message = message;
        // A new request always starts pending; approving sets ACTIVE afterwards.
        this.status = FriendshipStatus.PENDING;
    }

    @Override
    public EntityRef<Friendship> getRef() {
        Link self = getLink("self");
        // A friendship built locally has no "self" link, so its ref is null until the server sends
        // one.
        return self == null ? null : new LinkEntityRef<Friendship>(self.getId(), self.getHref());
    }

    @Override
    public EntityRef<User> getFromUserEntityRef() {
        Link link = getLink(LINK_FROM_USER);
        return link == null ? null : new UserRef(link.getId(), link.getHref());
    }

    @Override
    public EntityRef<User> getToUserEntityRef() {
        Link link = getLink(LINK_TO_USER);
        return link == null ? null : new UserRef(link.getId(), link.getHref());
    }

    @Override
    public FriendshipStatus getStatus() {
        return status;
    }

    public void setStatus(FriendshipStatus status) {
        this.status = status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited part is written first, and the Parcel constructor reads it first in the
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeValue(status);
        dest.writeString(message);
        dest.writeValue(createdDateTime);
    }

    private FriendshipImpl(Parcel in) {
        super(in);
        status = (FriendshipStatus) in.readValue(FriendshipStatus.class.getClassLoader());
        message = in.readString();
        createdDateTime = (Date) in.readValue(Date.class.getClassLoader());
    }

    public static final Parcelable.Creator<FriendshipImpl> CREATOR = new Parcelable.Creator<FriendshipImpl>() {
        @Override
        public FriendshipImpl createFromParcel(Parcel source) {
            return new FriendshipImpl(source);
        }

        @Override
        public FriendshipImpl[] newArray(int size) {
            return new FriendshipImpl[size];
        }
    };
}
