package com.ua.zenvenix.internal.userlink;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/**
 * The link between a user and a provisioned device or remote account, as the server answers a
 * provisioning request: its id, the kind of link and the remote id, with the user as a link.
 */
public class UserLink extends ApiTransferObject implements Parcelable {

    private static final String LINK_USER = "user";

    @SerializedName("id")
    String id;

    @SerializedName("type")
    String type;

    @SerializedName("remote_id")
    String remoteId;

    public UserLink() {
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getRemoteId() {
        return remoteId;
    }

    /**
     * @return the href of the linked user, or null.
     */
    public String getUserHref() {
        Link link = getLink(LINK_USER);
        return link == null ? null : link.getHref();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(remoteId);
    }

    private UserLink(Parcel in) {
        super(in);
        id = in.readString();
        type = in.readString();
        remoteId = in.readString();
    }

    public static final Parcelable.Creator<UserLink> CREATOR = new Parcelable.Creator<UserLink>() {
        @Override
        public UserLink createFromParcel(Parcel source) {
            return new UserLink(source);
        }

        @Override
        public UserLink[] newArray(int size) {
            return new UserLink[size];
        }
    };
}
