/*
 * Holds an OAuth2 access token, its expiry and a refresh token as a mutable credential that can be
 * sent through an Android Parcel. Every field may be null, including the expiry, which is why it
 * is a boxed Long.
 */
package com.ua.zenvenix.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.Reference;

public class OAuth2CredentialsImpl implements OAuth2Credentials, Parcelable {

    public static final Parcelable.Creator<OAuth2CredentialsImpl> CREATOR = new Parcelable.Creator<OAuth2CredentialsImpl>() {

        public OAuth2CredentialsImpl createFromParcel(Parcel parcel) {
            return new OAuth2CredentialsImpl(parcel);
        }

        public OAuth2CredentialsImpl[] newArray(int size) {
            return new OAuth2CredentialsImpl[size];
        }

    };

    private String accessToken;
    /**
     * Boxed so that a missing expiry can be held as null, as distinct from 0.
     */
    private Long expiresAt;
    private String refreshToken;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        // writeValue records a type tag along with the value, so a null expiry survives the round
        // trip, which writeLong could not do. The read in the Parcel constructor must use
        // readValue to match.
        dest.writeValue(expiresAt);
        dest.writeString(refreshToken);
    }

    public OAuth2CredentialsImpl() {

    }

    private OAuth2CredentialsImpl(Parcel parcel) {
        accessToken = parcel.readString();
        // Casts the result back to Long; a null written earlier reads back as null.
        expiresAt = (Long) parcel.readValue(Long.class.getClassLoader());
        refreshToken = parcel.readString();
    }

    @Override
    public Reference getRef() {
        // Always returns null, since this credential holds no reference.
        return null;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public Long getExpiresAt() {
        return expiresAt;
    }

    @Override
    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
