/*
 * Reference to a page of a collection that is identified only by its href, which getId also
 * returns, and that can be passed through an Android Parcel via CREATOR. The local ID is always -1
 * for references built here.
 */
package com.velvadex.mmdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.PagedCollectionRef;

public class LinkPagedCollectionRef<E> implements PagedCollectionRef<E> {
    private final String href;

    private final long localId;

    public LinkPagedCollectionRef(String href)
    {
        this.href = href;
        // The -1 matches the unset local ID default used by LinkedResource.
        localId = -1;
    }

    @Override
    public String getHref() {
        return href;
    }

    public long getLocalId()
    {
        return localId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written as local ID then href, and the Parcel constructor must read them
        // back in that same order.
        dest.writeLong(localId);
        dest.writeString(href);
    }

    public static final Parcelable.Creator<LinkPagedCollectionRef> CREATOR = new Parcelable.Creator<LinkPagedCollectionRef>() {
        public LinkPagedCollectionRef createFromParcel(Parcel in){
            return new LinkPagedCollectionRef(in);
        }

        public LinkPagedCollectionRef[] newArray(int size){
            return new LinkPagedCollectionRef[size];
        }
    };

    protected LinkPagedCollectionRef(Parcel in){
        localId = in.readLong();
        href = in.readString();
    }

    @Override
    public String getId() {
        return getHref();
    }
}
