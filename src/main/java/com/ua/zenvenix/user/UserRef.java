/*
 * Describes a user by id and href, so other code can point at a user without holding the full
 * record. A reference is made in one of three ways: by the builder, by a constructor taking an
 * href or an id and href, or by reading it back from a Parcel through CREATOR. Each way hands its
 * values to the LinkEntityRef superclass.
 */
package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to a user, built with {@link UserRef.Builder#setId(String)}.
 */
public class UserRef extends LinkEntityRef<User> {

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        public Builder() {
            super("/v7.1/user/{id}/");
        }

        /**
         * Keeps the id for build() and also passes it to the builder as the "id" parameter of the
         * path template. If this is never called, the built reference's id is null.
         */
        public Builder setId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public UserRef build() {
            return new UserRef(id, getHref());
        }
    }

    public UserRef(String id, String href) {
        super(id, href);
    }

    public UserRef(String href) {
        super(href);
    }

    public UserRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UserRef> CREATOR = new Parcelable.Creator<UserRef>() {
        @Override
        public UserRef createFromParcel(Parcel source) {
            return new UserRef(source);
        }

        @Override
        public UserRef[] newArray(int size) {
            return new UserRef[size];
        }
    };
}
