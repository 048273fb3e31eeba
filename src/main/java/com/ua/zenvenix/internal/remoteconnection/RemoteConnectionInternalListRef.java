/*
 * Reference to a list of remote connections, identified by an href alone. getId always returns
 * null. Parceling writes and reads just the href. The nested Builder extends BaseReferenceBuilder,
 * starting from the base path "/v7.2/remoteconnectioninternal/", and build takes the href from the
 * builder's getHref.
 */
package com.ua.zenvenix.internal.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

public class RemoteConnectionInternalListRef implements EntityListRef<RemoteConnectionInternal> {

    private final String href;

    /*
     * {@inheritDoc}
     */
    @Override
    public String getId() {
        // A list reference has no id of its own, so this always returns null.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getHref() {
        return href;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // href is the only state, so it is the only value parceled. The Parcel constructor reads
        // it back with readString.
        dest.writeString(href);
    }

    // ------------------------------------------------------
    // Constructors
    // ------------------------------------------------------

    public RemoteConnectionInternalListRef(String href) {
        this.href = href;
    }

    /**
     * Builder.
     */
    private RemoteConnectionInternalListRef(Builder builder) {
        // The href is whatever BaseReferenceBuilder.getHref assembles from the base path and any
        // values set on the builder.
        this.href = builder.getHref();
    }

    // ------------------------------------------------------
    // Parcel
    // ------------------------------------------------------

    public static Parcelable.Creator<RemoteConnectionInternalListRef> CREATOR = new Parcelable.Creator<RemoteConnectionInternalListRef>() {
        public RemoteConnectionInternalListRef createFromParcel(Parcel in) {
            return new RemoteConnectionInternalListRef(in);
        }

        public RemoteConnectionInternalListRef[] newArray(int size) {
            return new RemoteConnectionInternalListRef[size];
        }
    };

    /**
     * Parcel in constructor.
     *
     * @param in A parcel containing a RemoteConnectionInternalListRef.
     */
    private RemoteConnectionInternalListRef(Parcel in) {
        this.href = in.readString();
    }

    // ------------------------------------------------------
    // Builder
    // ------------------------------------------------------

    /**
     * @return a new RemoteConnectionInternalListRef builder.
     */
    public static Builder getBuilder() {
        // Each call returns a fresh Builder, so builders are never shared between refs.
        return new Builder();
    }

    /**
     * The base path passed to BaseReferenceBuilder is where every built href starts.
     */
    public static class Builder extends BaseReferenceBuilder {

        /**
         * Instantiate a Builder object.
         */
        public Builder() { super("/v7.2/remoteconnectioninternal/"); }

        /**
         * @return a new RemoteConnectionInternalListRef built using the Builders methods.
         */
        public RemoteConnectionInternalListRef build() {
            // build can be called more than once. Each call yields a new ref from the builder's
            // current href.
            return new RemoteConnectionInternalListRef(this);
        }
    }
}
