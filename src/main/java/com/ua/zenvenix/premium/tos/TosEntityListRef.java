package com.ua.zenvenix.premium.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;

/**
 * Reference to a page of terms of service, identified only by its href.
 */
public class TosEntityListRef implements EntityListRef<Tos> {

    private String href;

    public TosEntityListRef(String href) {
        this.href = href;
    }

    /**
     * The builder turns the base path and its params into the href.
     */
    private TosEntityListRef(Builder builder) {
        href = builder.getHref();
    }

    public static TosEntityListRef.Builder getBuilder() {
        return new TosEntityListRef.Builder();
    }

    /**
     * Returns this object href.
     *
     * @return The ref href.
     */
    @Override
    public String getHref() {
        return href;
    }

    /**
     * Inherited from parcelable. Always 0.
     *
     * @return Always 0 for Reference.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes an object into a parcel
     *
     * @param dest  The destination parcel
     * @param flags The flags on the write
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The href is the only state, so the Parcel constructor reads back one string.
        dest.writeString(this.href);
    }

    public static final Parcelable.Creator<TosEntityListRef> CREATOR = new Parcelable.Creator<TosEntityListRef>() {
        /**
         * Allocates a new object from the parcel.
         *
         * @param source The parcel to read from
         * @return The new object.
         */
        @Override
        public TosEntityListRef createFromParcel(Parcel source) {
            return new TosEntityListRef(source);
        }

        /**
         * Allocates a array of objects.
         *
         * @param size The length of Reference array to create.
         * @return The new array of objects.
         */
        @Override
        public TosEntityListRef[] newArray(int size) {
            return new TosEntityListRef[size];
        }
    };

    private TosEntityListRef(Parcel in) {
        href = in.readString();
    }

    @Override
    public String getId() {
        // A list reference has no single entity id.
        return null;
    }

    public static class Builder extends BaseReferenceBuilder {

        private Builder() {
            // Starts from the TOS collection path, so query params are appended to it.
            super(UrlBuilderImpl.TOS);
        }

        /**
         * Passing false removes the param rather than sending "latest=false", so the server
         * returns every version.
         */
        public TosEntityListRef.Builder setLatest(boolean latest) {
            if (latest) setParam("latest", "true");
            else removeParam("latest");
            return this;
        }

        public TosEntityListRef build() {
            return new TosEntityListRef(this);
        }
    }
}
