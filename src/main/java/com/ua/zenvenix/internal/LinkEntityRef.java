package com.ua.zenvenix.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;

/**
 * An entity reference made from a link: its id and href, either of which may be null.
 *
 * @param <T> the type of the referenced entity
 */
public class LinkEntityRef<T> implements EntityRef<T> {

    private final String id;
    private final String href;
    private final long created;

    public LinkEntityRef(String id, String href) {
        this(id, -1L, href);
    }

    /**
     * @param created when the referenced entity was created, in ms since the epoch, or -1 if not
     *                known
     */
    public LinkEntityRef(String id, long created, String href) {
        this.id = id;
        this.created = created;
        this.href = href;
    }

    public LinkEntityRef(String href) {
        this(null, -1L, href);
    }

    protected LinkEntityRef(Parcel in) {
        id = in.readString();
        href = in.readString();
        created = in.readLong();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getHref() {
        return href;
    }

    /**
     * @return when the referenced entity was created, in ms since the epoch, or -1 if not known.
     */
    public long getCreated() {
        return created;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(href);
        dest.writeLong(created);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkEntityRef)) {
            return false;
        }
        LinkEntityRef<?> other = (LinkEntityRef<?>) o;
        if (id != null || other.id != null) {
            return id != null && id.equals(other.id);
        }
        return href != null && href.equals(other.href);
    }

    @Override
    public int hashCode() {
        if (id != null) {
            return id.hashCode();
        }
        return href != null ? href.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LinkEntityRef{id=" + id + ", href=" + href + "}";
    }

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<LinkEntityRef> CREATOR = new Parcelable.Creator<LinkEntityRef>() {
        @Override
        public LinkEntityRef createFromParcel(Parcel source) {
            return new LinkEntityRef(source);
        }

        @Override
        public LinkEntityRef[] newArray(int size) {
            return new LinkEntityRef[size];
        }
    };
}
