/*
 * Points at one piece of owned gear by id and href. The Builder hands the id to setParam under the
 * name of the {id} placeholder in its path template. It also keeps the same id for the ref, so one
 * setGearId call supplies both. Parceling is left to LinkEntityRef.
 */
package com.ua.zenvenix.gear.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to a piece of gear a user owns, built with {@link Builder#setGearId(String)}.
 */
public class UserGearRef extends LinkEntityRef<UserGear> {

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        public Builder() {
            super("/v7.1/usergear/{id}/");
        }

        /**
         * @param id the id of the user gear
         */
        public Builder setGearId(String id) {
            // The id is stored as well as set as a parameter, because build needs it for the ref's
            // id part and not only for the href.
            this.id = id;
            setParam("id", id);
            return this;
        }

        public UserGearRef build() {
            // If setGearId was never called, the ref is built with a null id.
            return new UserGearRef(id, getHref());
        }
    }

    public UserGearRef(String id, String href) {
        super(id, href);
    }

    public UserGearRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UserGearRef> CREATOR = new Parcelable.Creator<UserGearRef>() {
        @Override
        public UserGearRef createFromParcel(Parcel source) {
            return new UserGearRef(source);
        }

        @Override
        public UserGearRef[] newArray(int size) {
            return new UserGearRef[size];
        }
    };
}
