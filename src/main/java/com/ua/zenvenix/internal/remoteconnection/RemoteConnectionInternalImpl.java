/*
 * Transfer object for a remote connection. Gson fills the fields from snake_case keys, and the
 * links are kept by ApiTransferObject. setUserRef adds a "user" link, and getRef turns the "self"
 * link into an entity ref. For parceling, the superclass state goes first and then this class's
 * fields in a fixed order. Each date travels as epoch milliseconds, with 0 standing for null.
 */
package com.ua.zenvenix.internal.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;

import java.util.Date;

public class RemoteConnectionInternalImpl extends ApiTransferObject implements RemoteConnectionInternal {

    /**
     * The link name that setUserRef stores the user reference under.
     */
    private static final String LINK_USER = "user";

    @SuppressWarnings("unused")
    @SerializedName("created_datetime")
    private Date createdDateTime;

    @SuppressWarnings("unused")
    @SerializedName("last_sync_time")
    private Date lastSyncTime;

    @SuppressWarnings("unused")
    @SerializedName("type")
    private String type;

    @SuppressWarnings("unused")
    @SerializedName("access_token")
    private String accessToken;

    @SuppressWarnings("unused")
    @SerializedName("refresh_token")
    private String refreshToken;

    @SuppressWarnings("unused")
    @SerializedName("remote_id")
    private String remoteId;

    /**
     * Instantiate a RemoteConnectionInternalImpl.
     */
    public RemoteConnectionInternalImpl() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUserRef(EntityRef<User> userRef) {
        // A null ref is ignored, so any user link already present stays as it was.
        if (userRef == null) {
            return;
        }

        // The link copies the ref's href and id. A second call replaces or adds the "user" link
        // through setLink.
        setLink(LINK_USER, new Link(userRef.getHref(), userRef.getId()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    @Override
    public Date getLastSyncTime() {
        return lastSyncTime;
    }

    @Override
    public void setLastSyncTime(Date lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EntityRef<RemoteConnectionInternal> getRef() {
        // With no "self" link this returns null rather than a ref with empty values.
        Link link = getLink("self");
        if (link == null) {
            return null;
        }

        return new LinkEntityRef<>(link.getId(), link.getHref());
    }

    /* Parcelable */

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // The superclass state is written first. The Parcel constructor calls super(source) before
        // its own reads, so the two orders must match.
        super.writeToParcel(dest, flag);

        // A null date is written as 0. A real Date(0) is also written as 0 and so comes back as
        // null: Date(0) becomes 0, then 0 is read as null.
        dest.writeLong(createdDateTime == null ? 0 : createdDateTime.getTime());
        dest.writeLong(lastSyncTime == null ? 0 : lastSyncTime.getTime());
        dest.writeString(type);
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeString(remoteId);
    }

    public static Parcelable.Creator<RemoteConnectionInternalImpl> CREATOR = new Parcelable.Creator<RemoteConnectionInternalImpl>() {
        @Override
        public RemoteConnectionInternalImpl[] newArray(int size) {
            return new RemoteConnectionInternalImpl[size];
        }

        @Override
        public RemoteConnectionInternalImpl createFromParcel(Parcel source) {
            return  new RemoteConnectionInternalImpl(source);
        }
    };

    /**
     * Instantiate a RemoteConnectionInternalImpl from a parcel.
     *
     * @param source The parcel containing the remote connection data.
     */
    private RemoteConnectionInternalImpl(Parcel source) {
        // Reads back in writeToParcel's order: the superclass state, the two dates as
        // milliseconds, then the four strings.
        super(source);

        long createdDateTimeMs = source.readLong();
        // A stored value of 0 becomes null, mirroring the null-to-0 encoding in writeToParcel.
        createdDateTime = createdDateTimeMs == 0 ? null : new Date(createdDateTimeMs);

        long lastSyncTimeMs = source.readLong();
        lastSyncTime = lastSyncTimeMs == 0 ? null : new Date(lastSyncTimeMs);

        type = source.readString();
        accessToken = source.readString();
        refreshToken = source.readString();
        remoteId = source.readString();
    }
}
