package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;

/**
 * A reference to whoever is signed in; the server resolves "self" to the signed-in user.
 */
public class CurrentUserRef implements EntityRef<User> {

    private static final String HREF = "/v7.1/user/self/";

    public CurrentUserRef() {
    }

    /**
     * @return "self", which the server reads as the signed-in user.
     */
    @Override
    public String getId() {
        return "self";
    }

    @Override
    public String getHref() {
        return HREF;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<CurrentUserRef> CREATOR = new Parcelable.Creator<CurrentUserRef>() {
        @Override
        public CurrentUserRef createFromParcel(Parcel source) {
            return new CurrentUserRef();
        }

        @Override
        public CurrentUserRef[] newArray(int size) {
            return new CurrentUserRef[size];
        }
    };
}
