/*
 * A page of connection types that the shared list base fills and parcels. This subclass names the
 * JSON key its entries are read from and turns the page's self link into its list reference.
 */
package com.ua.zenvenix.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;
import com.ua.zenvenix.internal.LinkListRef;

/**
 * A page of connection types; they are read under the "remoteconnectiontype" key.
 */
public class RemoteConnectionTypeList extends AbstractEntityList<RemoteConnectionType, LinkListRef<RemoteConnectionType>> implements Parcelable {

    public RemoteConnectionTypeList() {
        super();
    }

    @Override
    public String getListKey() {
        // The base reads the page's entries under this key.
        return "remoteconnectiontype";
    }

    @Override
    public LinkListRef<RemoteConnectionType> createEntityListRef(String self) {
        // The self link string becomes the page's list reference.
        return new LinkListRef<>(self);
    }

    /**
     * Reads back only what the base wrote, since this class adds no fields.
     */
    private RemoteConnectionTypeList(Parcel in) {
        super(in);
    }

    public static final Creator<RemoteConnectionTypeList> CREATOR = new Creator<RemoteConnectionTypeList>() {
        @Override
        public RemoteConnectionTypeList createFromParcel(Parcel in) {
            return new RemoteConnectionTypeList(in);
        }

        @Override
        public RemoteConnectionTypeList[] newArray(int size) {
            return new RemoteConnectionTypeList[size];
        }
    };
}
