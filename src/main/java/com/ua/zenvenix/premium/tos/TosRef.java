package com.ua.zenvenix.premium.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;

import unnamed.IllegalArgumentMessageThrower;

/**
 * Reference to one terms of service version.
 */
public class TosRef extends LinkEntityRef<Tos> {

    public TosRef(String id, String href) {
        super(id, href);
    }

    private TosRef(Builder builder) {
        // A built ref carries only the href; its id is set in the href via the tos_id placeholder.
        super(builder.getHref());
    }

    public static final Parcelable.Creator<TosRef> CREATOR = new Parcelable.Creator<TosRef>() {
        /**
         * Allocates a new object from the parcel.
         *
         * @param source The parcel to read from
         * @return The new object.
         */
        @Override
        public TosRef createFromParcel(Parcel source) {
            return new TosRef(source);
        }

        /**
         * Allocates a array of objects.
         *
         * @param size The length of TosRef array to create.
         * @return The new array of objects.
         */
        @Override
        public TosRef[] newArray(int size) {
            return new TosRef[size];
        }
    };

    public TosRef(Parcel in) {
        super(in);
    }

    public static class Builder extends BaseReferenceBuilder {
        private String id;

        public Builder() {
            // The {tos_id} placeholder is filled by setId, e.g. id "5" gives "/v7.2/tos/5/".
            super(String.format("%s{tos_id}/", UrlBuilderImpl.TOS));
        }

        public TosRef.Builder setId(String id) {
            this.id = id;
            // Stores the id for the check in build() and also fills the path placeholder.
            setParam("tos_id", id);
            return this;
        }

        public TosRef build() {
            // An id is required; without one the path would keep an unfilled placeholder.
            if (id != null) return new TosRef(this);
            IllegalArgumentMessageThrower.throwIllegalArgument("A Terms of Service Id must be set");
            // Reached only if the throw helper returns without throwing.
            return null;
        }
    }
}
