/*
 * A parcelable page of RemoteConnection items that takes its behaviour from
 * AbstractPagedCollection and supplies only a collection key and the Parcel round trip.
 */
package com.velvadex.mmdk.internal.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.RemoteConnection;
import com.velvadex.mmdk.internal.AbstractPagedCollection;

public class RemoteConnectionPageImpl extends AbstractPagedCollection<RemoteConnection> {
    /**
     * Android rebuilds parcelled instances through this static field, and createFromParcel is the
     * only route to the private Parcel constructor.
     */
    public static Parcelable.Creator<RemoteConnectionPageImpl> CREATOR = new Parcelable.Creator<RemoteConnectionPageImpl>() {

        @Override
        public RemoteConnectionPageImpl createFromParcel(Parcel source) {
            return new RemoteConnectionPageImpl(source);
        }

        @Override
        public RemoteConnectionPageImpl[] newArray(int size) {
            return new RemoteConnectionPageImpl[size];
        }
    };

    @Override
    protected String getCollectionKey() {
        // The key is in snake case, unlike the "remoteConnectionPages" key of
        // RemoteConnectionPagedCollectionImpl, which holds the same element type.
        return "remote_connections";
    }

    public RemoteConnectionPageImpl() {
        super();
    }

    private RemoteConnectionPageImpl(Parcel in) {
        super(in);
    }
}
