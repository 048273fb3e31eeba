/*
 * A second parcelable AbstractPagedCollection of RemoteConnectionType items. It differs from
 * RemoteConnectionTypePageImpl only in the key it reports and in leaving its CREATOR methods
 * unannotated.
 */
package com.velvadex.mmdk.internal.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.RemoteConnectionType;
import com.velvadex.mmdk.internal.AbstractPagedCollection;

public class RemoteConnectionTypePagedCollectionImpl extends AbstractPagedCollection<RemoteConnectionType> {

    public static Parcelable.Creator<RemoteConnectionTypePagedCollectionImpl> CREATOR = new Parcelable.Creator<RemoteConnectionTypePagedCollectionImpl>() {
        public RemoteConnectionTypePagedCollectionImpl createFromParcel(Parcel parcel) {
            return new RemoteConnectionTypePagedCollectionImpl(parcel);
        }

        public RemoteConnectionTypePagedCollectionImpl[] newArray(int size) {
            return new RemoteConnectionTypePagedCollectionImpl[size];
        }
    };

    @Override
    protected String getCollectionKey() {
        // The key is in camel case, unlike "remote_connection_types" in
        // RemoteConnectionTypePageImpl.
        return "remoteConnectionTypes";
    }

    /**
     * The public constructor creates an empty collection through the base class, and unparcelling
     * goes through the private constructor instead.
     */
    public RemoteConnectionTypePagedCollectionImpl() {
        super();
    }

    private RemoteConnectionTypePagedCollectionImpl(Parcel in) {
        super(in);
    }
}
