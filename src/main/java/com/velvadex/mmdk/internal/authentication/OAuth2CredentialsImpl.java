/*
 * Keeps an access token, a refresh token and an expiry time in fields and carries them through a
 * Parcel; AuthenticationManagerImpl builds one of these from a token response and stores it.
 */
package com.velvadex.mmdk.internal.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.Reference;

/**
 * OAuth 2 tokens kept in memory.
 */
public class OAuth2CredentialsImpl implements OAuth2Credentials {

    private String accessToken;
    private String refreshToken;
    /**
     * Null means no expiry is known, and AuthenticationManagerImpl then treats the token as
     * unexpired.
     */
    private Long expiresAt;

    public OAuth2CredentialsImpl() {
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
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public Long getExpiresAt() {
        return expiresAt;
    }

    @Override
    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    /**
     * These credentials have no server reference, so null is returned.
     */
    @Override
    public Reference getRef() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two strings go first, then the boxed expiry through writeValue so that a null expiry
        // survives; createFromParcel reads them in the same order.
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeValue(expiresAt);
    }

    public static final Parcelable.Creator<OAuth2CredentialsImpl> CREATOR = new Parcelable.Creator<OAuth2CredentialsImpl>() {
        @Override
        public OAuth2CredentialsImpl createFromParcel(Parcel source) {
            // The fields are set directly on a new instance rather than through the setters.
            OAuth2CredentialsImpl credentials = new OAuth2CredentialsImpl();
            credentials.accessToken = source.readString();
            credentials.refreshToken = source.readString();
            credentials.expiresAt = (Long) source.readValue(Long.class.getClassLoader());
            return credentials;
        }

        @Override
        public OAuth2CredentialsImpl[] newArray(int size) {
            return new OAuth2CredentialsImpl[size];
        }
    };
}
