/*
 * Builds references to a user's profile photo. The builder fills the "{id}" placeholder of the
 * photo path with the user's id, so a photo can be addressed knowing only whose it is. The
 * reference carries that id and the built href. References also come back from a Parcel through
 * CREATOR, and UserProfilePhotoImpl makes them from its "self" link.
 */
package com.ua.zenvenix.user.profilephoto;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to the profile photo of a user, built with the user's id.
 */
public class UserProfilePhotoRef extends LinkEntityRef<UserProfilePhoto> {

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        public Builder() {
            super("/v7.1/user_profile_photo/{id}/");
        }

        /**
         * @param id the id of the user
         */
        public Builder setId(String id) {
            // The id is kept for the reference and also handed to the builder as the path
            // parameter. Calling build() first leaves the reference's id null.
            this.id = id;
            setParam("id", id);
            return this;
        }

        public UserProfilePhotoRef build() {
            return new UserProfilePhotoRef(id, getHref());
        }
    }

    public UserProfilePhotoRef(String id, String href) {
        super(id, href);
    }

    public UserProfilePhotoRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UserProfilePhotoRef> CREATOR = new Parcelable.Creator<UserProfilePhotoRef>() {
        @Override
        public UserProfilePhotoRef createFromParcel(Parcel source) {
            return new UserProfilePhotoRef(source);
        }

        @Override
        public UserProfilePhotoRef[] newArray(int size) {
            return new UserProfilePhotoRef[size];
        }
    };
}
