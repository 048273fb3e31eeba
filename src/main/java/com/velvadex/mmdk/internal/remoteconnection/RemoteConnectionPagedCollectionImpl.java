/*
 * A second parcelable AbstractPagedCollection of RemoteConnection items. It matches
 * RemoteConnectionPageImpl except for the key it reports to the base class.
 */
package com.velvadex.mmdk.internal.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.RemoteConnection;
import com.velvadex.mmdk.internal.AbstractPagedCollection;

public class RemoteConnectionPagedCollectionImpl extends AbstractPagedCollection<RemoteConnection> {
    /**
     * Android unparcels instances through this static CREATOR, and the Parcel is handed unchanged
     * to the base constructor.
     */
    public static Parcelable.Creator<RemoteConnectionPagedCollectionImpl> CREATOR = new Parcelable.Creator<RemoteConnectionPagedCollectionImpl>() {

        @Override
        public RemoteConnectionPagedCollectionImpl createFromParcel(Parcel source) {
            return new RemoteConnectionPagedCollectionImpl(source);
        }

        @Override
        public RemoteConnectionPagedCollectionImpl[] newArray(int size) {
            return new RemoteConnectionPagedCollectionImpl[size];
        }
    };

    @Override
    protected String getCollectionKey() {
        // The key is in camel case, unlike "remote_connections" in RemoteConnectionPageImpl.
        return "remoteConnectionPages";
    }

    /**
     * The public no-argument constructor builds a fresh collection, and the private constructor
     * below restores one from a Parcel.
     */
    public RemoteConnectionPagedCollectionImpl() {
        super();
    }

    private RemoteConnectionPagedCollectionImpl(Parcel in) {
        super(in);
    }
}
