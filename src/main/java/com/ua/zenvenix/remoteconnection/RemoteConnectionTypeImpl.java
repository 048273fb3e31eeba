/*
 * Holds one connection type as Gson reads it from the server's JSON field names: its key, display
 * name, logo, the link that starts the OAuth flow, and the three texts for the disconnect prompt.
 * The reference is built from the "self" link on each call and is null when no such link was sent.
 * The object parcels itself: the superclass data goes first, then the eight strings in a fixed
 * order, which the private Parcel constructor reads back in the same order.
 */
package com.ua.zenvenix.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A connection type as the server sends it.
 */
public class RemoteConnectionTypeImpl extends ApiTransferObject implements RemoteConnectionType {

    @SerializedName("id")
    String id;
    @SerializedName("type")
    String type;
    @SerializedName("name")
    String name;
    /**
     * Gson matches on the annotation and not on the field name, so the Java name can change freely
     * but "logo_link" must stay as the server sends it.
     */
    @SerializedName("logo_link")
    String logoUrl;
    @SerializedName("oauth_link")
    String oauthLink;
    @SerializedName("disconnect_string")
    String disconnectStr;
    @SerializedName("disconnect_confirm")
    String disconnectConfirmStr;
    @SerializedName("disconnect_cancel")
    String disconnectCancelStr;

    public RemoteConnectionTypeImpl() {
    }

    @Override
    public EntityRef<RemoteConnectionType> getRef() {
        // A new reference is built from the link's id and href on each call, and it is null when
        // no self link was sent.
        Link self = getLink("self");
        return self == null ? null : new LinkEntityRef<RemoteConnectionType>(self.getId(), self.getHref());
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public String getOauthLink() {
        return oauthLink;
    }

    @Override
    public String getDisconnectStr() {
        return disconnectStr;
    }

    @Override
    public String getDisconnectConfirmStr() {
        return disconnectConfirmStr;
    }

    @Override
    public String getDisconnectCancelStr() {
        return disconnectCancelStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order of these writes is the parcel format, so a new field must be added at the same
        // position in the Parcel constructor.
        dest.writeValue(id);
        dest.writeValue(type);
        dest.writeValue(name);
        dest.writeValue(logoUrl);
        dest.writeValue(oauthLink);
        dest.writeValue(disconnectStr);
        dest.writeValue(disconnectConfirmStr);
        dest.writeValue(disconnectCancelStr);
    }

    private RemoteConnectionTypeImpl(Parcel in) {
        super(in);
        // Each value is read with this class's loader and cast back to String, and a null written
        // above comes back as null.
        ClassLoader l = RemoteConnectionTypeImpl.class.getClassLoader();
        id = (String) in.readValue(l);
        type = (String) in.readValue(l);
        name = (String) in.readValue(l);
        logoUrl = (String) in.readValue(l);
        oauthLink = (String) in.readValue(l);
        disconnectStr = (String) in.readValue(l);
        disconnectConfirmStr = (String) in.readValue(l);
        disconnectCancelStr = (String) in.readValue(l);
    }

    public static final Parcelable.Creator<RemoteConnectionTypeImpl> CREATOR = new Parcelable.Creator<RemoteConnectionTypeImpl>() {
        @Override
        public RemoteConnectionTypeImpl createFromParcel(Parcel source) {
            return new RemoteConnectionTypeImpl(source);
        }

        @Override
        public RemoteConnectionTypeImpl[] newArray(int size) {
            return new RemoteConnectionTypeImpl[size];
        }
    };
}
