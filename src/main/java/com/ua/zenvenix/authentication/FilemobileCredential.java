/*
 * Holds the token, upload host and uploader id of a media upload session. Gson fills them from
 * JSON through the serialized names, and the class carries them across a parcel.
 */
package com.ua.zenvenix.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;

/**
 * The session of the media upload service: a token, the host to upload to and the uploader's id.
 */
public class FilemobileCredential implements Resource<Reference> {

    @SerializedName("token")
    String token;
    @SerializedName("vhost")
    String vhost;
    @SerializedName("uid")
    String uid;

    public FilemobileCredential() {
    }

    public String getToken() {
        return token;
    }

    public String getVhost() {
        return vhost;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The session has no reference of its own. Anything keyed by a resource's reference, such as
     * MemCache.put(Resource), gets a null key for it and stores nothing.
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
        // Written token, vhost, uid; the parcel constructor reads them in the same order, and null
        // strings come back as null.
        dest.writeString(token);
        dest.writeString(vhost);
        dest.writeString(uid);
    }

    protected FilemobileCredential(Parcel in) {
        token = in.readString();
        vhost = in.readString();
        uid = in.readString();
    }

    public static final Parcelable.Creator<FilemobileCredential> CREATOR = new Parcelable.Creator<FilemobileCredential>() {
        @Override
        public FilemobileCredential createFromParcel(Parcel source) {
            return new FilemobileCredential(source);
        }

        @Override
        public FilemobileCredential[] newArray(int size) {
            return new FilemobileCredential[size];
        }
    };
}
