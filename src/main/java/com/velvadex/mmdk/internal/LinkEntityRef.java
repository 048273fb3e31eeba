/*
 * Holds an entity's id and href as an EntityRef and writes both to a Parcel, id first.
 */
package com.velvadex.mmdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.EntityRef;

/**
 * A reference to an entity by its id and href.
 *
 * @param <T> the type of the entity
 */
public class LinkEntityRef<T> implements EntityRef<T> {

    private final String id;
    private final String href;

    public LinkEntityRef(String id, String href) {
        this.id = id;
        this.href = href;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(href);
    }

    /**
     * The Creator is raw because a parcel does not record the type argument, so restored
     * references carry none.
     */
    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<LinkEntityRef> CREATOR = new Parcelable.Creator<LinkEntityRef>() {
        @Override
        public LinkEntityRef createFromParcel(Parcel source) {
            // Arguments are read left to right, matching the id-then-href order of writeToParcel.
            return new LinkEntityRef(source.readString(), source.readString());
        }

        @Override
        public LinkEntityRef[] newArray(int size) {
            return new LinkEntityRef[size];
        }
    };
}
