/*
 * A parcelable page of RemoteConnectionType items built on AbstractPagedCollection. The subclass
 * adds only a collection key, a public constructor and the Parcel round trip through CREATOR.
 */
package com.velvadex.mmdk.internal.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.RemoteConnectionType;
import com.velvadex.mmdk.internal.AbstractPagedCollection;

public class RemoteConnectionTypePageImpl extends AbstractPagedCollection<RemoteConnectionType> {
    /**
     * Android finds this static CREATOR when unparcelling, and it is the only caller of the
     * private Parcel constructor.
     */
    public static Parcelable.Creator<RemoteConnectionTypePageImpl> CREATOR = new Parcelable.Creator<RemoteConnectionTypePageImpl>() {

        @Override
        public RemoteConnectionTypePageImpl createFromParcel(Parcel source) {
            return new RemoteConnectionTypePageImpl(source);
        }

        @Override
        public RemoteConnectionTypePageImpl[] newArray(int size) {
            return new RemoteConnectionTypePageImpl[size];
        }
    };

    @Override
    protected String getCollectionKey() {
        // The key is in snake case, unlike "remoteConnectionTypes" in
        // RemoteConnectionTypePagedCollectionImpl, which holds the same element type.
        return "remote_connection_types";
    }

    public RemoteConnectionTypePageImpl() {
        super();
    }

    private RemoteConnectionTypePageImpl(Parcel in) {
        super(in);
    }
}
