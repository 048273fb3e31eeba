/*
 * Holds the provisioning data for one device: its uuid, the client id, the client secret, the
 * client access token and when it expires, the advertised name and a user link. Gson maps five
 * fields from snake_case JSON keys through @SerializedName. clientAccessTokenExpires and userLink
 * have no annotation, so Gson uses their field names as keys. writeToParcel and the Parcel
 * constructor go through the same seven fields in the same order, and that order is what lets a
 * parceled object be rebuilt.
 */
package com.ua.zenvenix.internal.provision;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.userlink.UserLink;

/**
 * This class represents the model.
 */
public class ProvisionImpl implements Provision, Parcelable {

    @SerializedName("device_uuid") String   devUuid;
    @SerializedName("client_id") String     clientId;
    @SerializedName("client_access_token") String    clientAccessToken;
    Long                        clientAccessTokenExpires;
    @SerializedName("client_secret") String clientSecret;
    @SerializedName("advertised_name") String advertisingName;
    UserLink                    userLink;

    /**
     * {@inheritDoc }
     */
    @Override
    public EntityRef<Provision> getRef() {
        // A provision has no entity reference, so callers always get null here.
        return null;
    }

    /**
     * ProvisionManagerImpl uses this to build the entity it sends: only devUuid is set and every
     * other field stays null.
     */
    public ProvisionImpl(String devUuid) {
        this.devUuid = devUuid;
    }

    public ProvisionImpl() {};

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getAdvertisingName() {
        return advertisingName;
    }

    public String getClientAccessToken() {
        return clientAccessToken;
    }

    public Long getClientAccessTokenExpiration() {
        return clientAccessTokenExpires;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public String getDevUuid() {
        return devUuid;
    }

    public UserLink getUserLink() {
        return userLink;
    }

    public void setClientAccessToken(String clientAccessToken) {
        this.clientAccessToken = clientAccessToken;
    }

    public void setClientAccessTokenExpiration(Long clientAccessTokenExpires) {
        this.clientAccessTokenExpires = clientAccessTokenExpires;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setUserLink(UserLink userLink) {
        this.userLink = userLink;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(devUuid);
        dest.writeString(clientId);
        dest.writeString(clientAccessToken);
        // writeValue is used instead of writeLong so that a null expiration survives the round
        // trip. The Parcel constructor reads it back with readValue.
        dest.writeValue(clientAccessTokenExpires);
        dest.writeString(clientSecret);
        dest.writeString(advertisingName);
        // userLink is written as a nested Parcelable with flags 0. It is read back with UserLink's
        // class loader.
        dest.writeParcelable(userLink, 0);
    }

    public static final Parcelable.Creator<ProvisionImpl> CREATOR = new Parcelable.Creator<ProvisionImpl>() {
        @Override
        public ProvisionImpl[] newArray(int size) {
            return new ProvisionImpl[size];
        }

        @Override
        public ProvisionImpl createFromParcel(Parcel source) {
            return new ProvisionImpl(source);
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * one side only shifts every later value into the wrong field.
     */
    public ProvisionImpl(Parcel source) {
        devUuid = source.readString();
        clientId = source.readString();
        clientAccessToken = source.readString();
        // readValue returns Object, so the value is cast back to the Long (or null) that
        // writeValue stored.
        clientAccessTokenExpires = (Long) source.readValue(Long.class.getClassLoader());
        clientSecret = source.readString();
        advertisingName = source.readString();
        userLink = source.readParcelable(UserLink.class.getClassLoader());
    }

}
