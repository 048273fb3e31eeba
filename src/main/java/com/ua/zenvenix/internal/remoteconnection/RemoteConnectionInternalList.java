/*
 * A list of remote connections built on AbstractEntityList, which does the storing and parceling.
 * This class supplies the list key, the ref type used for hrefs, and a Parcelable CREATOR that
 * passes the parcel to the base constructor.
 */
package com.ua.zenvenix.internal.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

public class RemoteConnectionInternalList extends AbstractEntityList<RemoteConnectionInternal, RemoteConnectionInternalListRef> {

    /**
     * Android needs this static CREATOR to rebuild the list from a parcel. It delegates to the
     * private Parcel constructor.
     */
    public static Parcelable.Creator<RemoteConnectionInternalList> CREATOR = new Parcelable.Creator<RemoteConnectionInternalList>() {

        @Override
        public RemoteConnectionInternalList[] newArray(int size) {
            return new RemoteConnectionInternalList[size];
        }

        @Override
        public RemoteConnectionInternalList createFromParcel(Parcel in) {
            return new RemoteConnectionInternalList(in);
        }
    };

    /**
     * Instantiate a RemoteConnectionInternalList.
     */
    public RemoteConnectionInternalList() {
        super();
    }

    /**
     * Parcel in constructor.
     *
     * @param in The parcel containing the remote connection list data
     */
    private RemoteConnectionInternalList(Parcel in) {
        super(in);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RemoteConnectionInternalListRef createEntityListRef(String href) {
        // Wraps the given href in a RemoteConnectionInternalListRef, which has no id and carries
        // only that href.
        return new RemoteConnectionInternalListRef(href);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getListKey() {
        // Returns the fixed key "remoteconnectionsinternal" to AbstractEntityList.
        return LIST_KEY;
    }

    /** The remote connection list key. */
    private static final String LIST_KEY = "remoteconnectionsinternal";
}
