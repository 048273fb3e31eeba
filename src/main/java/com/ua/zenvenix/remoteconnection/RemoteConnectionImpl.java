/*
 * Holds one account connection, either read by Gson from JSON through the serialized names on its
 * fields or copied from the internal API's form of the same connection. Its reference is not
 * stored but built on demand from the "self" link, so there is one only when that link was sent or
 * copied. The object also passes between Android components as a Parcelable: writeToParcel appends
 * the three fields after the superclass data, and the private Parcel constructor reads them back
 * in that same order.
 */
package com.ua.zenvenix.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternal;

import java.util.Date;

/**
 * A connection as the server sends it.
 */
public class RemoteConnectionImpl extends ApiTransferObject implements RemoteConnection {

    @SerializedName("type")
    String type;
    @SerializedName("created_datetime")
    Date createdDateTime;
    @SerializedName("last_sync_time")
    Date lastSyncTime;

    public RemoteConnectionImpl() {
    }

    /**
     * The same connection as the internal API returns it (e.g. one just created by authorizing a
     * service): its type, dates and self link.
     */
    public RemoteConnectionImpl(RemoteConnectionInternal connection) {
        type = connection.getType();
        createdDateTime = connection.getCreatedDateTime();
        lastSyncTime = connection.getLastSyncTime();
        // When the internal connection has no reference, the copy gets no self link, and getRef
        // then returns null.
        EntityRef<RemoteConnectionInternal> ref = connection.getRef();
        if (ref != null) {
            setLink("self", new Link(ref.getHref(), ref.getId()));
        }
    }

    @Override
    public EntityRef<RemoteConnection> getRef() {
        Link self = getLink("self");
        return self == null ? null : new LinkEntityRef<RemoteConnection>(self.getId(), self.getHref());
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    @Override
    public Date getLastSyncTime() {
        return lastSyncTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags each value with its type, so null fields come back as null, and the
        // reads in the Parcel constructor must follow this exact order.
        dest.writeValue(type);
        dest.writeValue(createdDateTime);
        dest.writeValue(lastSyncTime);
    }

    private RemoteConnectionImpl(Parcel in) {
        super(in);
        // readValue needs a class loader to rebuild the stored values.
        ClassLoader l = RemoteConnectionImpl.class.getClassLoader();
        type = (String) in.readValue(l);
        createdDateTime = (Date) in.readValue(l);
        lastSyncTime = (Date) in.readValue(l);
    }

    public static final Parcelable.Creator<RemoteConnectionImpl> CREATOR = new Parcelable.Creator<RemoteConnectionImpl>() {
        @Override
        public RemoteConnectionImpl createFromParcel(Parcel source) {
            return new RemoteConnectionImpl(source);
        }

        @Override
        public RemoteConnectionImpl[] newArray(int size) {
            return new RemoteConnectionImpl[size];
        }
    };
}
