/*
 * Stores a token type, a token and a secret as a mutable credential. The object can be sent
 * through an Android Parcel, and its three strings may be null.
 */
package com.ua.zenvenix.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.Reference;

public class InternalTokenCredentialImpl implements InternalTokenCredential, Parcelable {

    public static final Parcelable.Creator<InternalTokenCredentialImpl> CREATOR = new Parcelable.Creator<InternalTokenCredentialImpl>() {

        public InternalTokenCredentialImpl createFromParcel(Parcel parcel) {
            return new InternalTokenCredentialImpl(parcel);
        }

        public InternalTokenCredentialImpl[] newArray(int size) {
            return new InternalTokenCredentialImpl[size];
        }

    };

    private String tokenType;
    private String token;
    private String secret;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the order of the reads in the Parcel constructor,
        // or the fields come back swapped.
        dest.writeString(tokenType);
        dest.writeString(token);
        dest.writeString(secret);
    }

    public InternalTokenCredentialImpl() {

    }

    private InternalTokenCredentialImpl(Parcel parcel) {
        tokenType = parcel.readString();
        token = parcel.readString();
        secret = parcel.readString();
    }

    @Override
    public Reference getRef() {
        // Always returns null, since this credential holds no reference.
        return null;
    }

    @Override
    public String getTokenType() {
        return tokenType;
    }

    @Override
    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String getSecret() {
        return secret;
    }

    @Override
    public void setSecret(String secret) {
        this.secret = secret;
    }
}
