package com.velvadex.mmdk.internal.remoteconnection;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.EntityRef;
import com.velvadex.mmdk.RemoteConnectionType;
import com.velvadex.mmdk.internal.LinkEntityRef;

/**
 * A connection type of the MMDK.
 */
public class RemoteConnectionTypeImpl implements RemoteConnectionType {

    String id;
    String href;
    String type;
    String name;

    public RemoteConnectionTypeImpl() {
    }

    @Override
    public EntityRef<RemoteConnectionType> getRef() {
        return href == null ? null : new LinkEntityRef<RemoteConnectionType>(id, href);
    }

    @Override
    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(href);
        dest.writeString(type);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<RemoteConnectionTypeImpl> CREATOR = new Parcelable.Creator<RemoteConnectionTypeImpl>() {
        @Override
        public RemoteConnectionTypeImpl createFromParcel(Parcel source) {
            RemoteConnectionTypeImpl impl = new RemoteConnectionTypeImpl();
            impl.id = source.readString();
            impl.href = source.readString();
            impl.type = source.readString();
            impl.name = source.readString();
            return impl;
        }

        @Override
        public RemoteConnectionTypeImpl[] newArray(int size) {
            return new RemoteConnectionTypeImpl[size];
        }
    };
}
