/*
 * A page of connections that the shared list base fills and parcels. This subclass only names the
 * JSON key its entries are read under and builds the page's reference from its self link.
 */
package com.ua.zenvenix.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;
import com.ua.zenvenix.internal.LinkListRef;

/**
 * A page of connections; they are read under the "remoteconnection" key.
 */
public class RemoteConnectionList extends AbstractEntityList<RemoteConnection, LinkListRef<RemoteConnection>> implements Parcelable {

    public RemoteConnectionList() {
        super();
    }

    @Override
    public String getListKey() {
        return "remoteconnection";
    }

    @Override
    public LinkListRef<RemoteConnection> createEntityListRef(String self) {
        // Wraps the page's self link string as its list reference.
        return new LinkListRef<>(self);
    }

    /**
     * Reads back only what the base wrote, since this class adds no fields of its own.
     */
    private RemoteConnectionList(Parcel in) {
        super(in);
    }

    public static final Creator<RemoteConnectionList> CREATOR = new Creator<RemoteConnectionList>() {
        @Override
        public RemoteConnectionList createFromParcel(Parcel in) {
            return new RemoteConnectionList(in);
        }

        @Override
        public RemoteConnectionList[] newArray(int size) {
            return new RemoteConnectionList[size];
        }
    };
}
