/*
 * Points at one product of the gear catalogue by id and href. The Builder hands the id to setParam
 * under the name of the {id} placeholder in its path template. It also keeps the same id for the
 * ref, so both parts come from one setId call. Parceling is left to LinkEntityRef.
 */
package com.ua.zenvenix.gear;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to a product of the gear catalogue.
 */
public class GearRef extends LinkEntityRef<Gear> {

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        public Builder() {
            super("/v7.1/gear/{id}/");
        }

        public Builder setId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        /**
         * If setId was never called, the ref is built with a null id.
         */
        public GearRef build() {
            return new GearRef(id, getHref());
        }
    }

    public GearRef(String id, String href) {
        super(id, href);
    }

    public GearRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GearRef> CREATOR = new Parcelable.Creator<GearRef>() {
        @Override
        public GearRef createFromParcel(Parcel source) {
            return new GearRef(source);
        }

        @Override
        public GearRef[] newArray(int size) {
            return new GearRef[size];
        }
    };
}
