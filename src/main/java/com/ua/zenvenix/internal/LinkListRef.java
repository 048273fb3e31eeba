/*
 * Wraps a single href as a parcelable list reference; that href is its whole parceled state,
 * written and read as one string.
 */
package com.ua.zenvenix.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;

/**
 * A list reference made from a link href; a list has no id.
 *
 * @param <T> the type of the listed entities
 */
public class LinkListRef<T> implements EntityListRef<T> {

    private final String href;

    public LinkListRef(String href) {
        this.href = href;
    }

    protected LinkListRef(Parcel in) {
        href = in.readString();
    }

    /**
     * Always null, so code that must tell lists apart can only go by getHref.
     */
    @Override
    public String getId() {
        return null;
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
        // Must stay in step with the Parcel constructor, which reads back exactly this one string.
        dest.writeString(href);
    }

    /**
     * Uses the raw type so one creator serves every type argument; the parcel carries no type
     * information.
     */
    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<LinkListRef> CREATOR = new Parcelable.Creator<LinkListRef>() {
        @Override
        public LinkListRef createFromParcel(Parcel source) {
            return new LinkListRef(source);
        }

        @Override
        public LinkListRef[] newArray(int size) {
            return new LinkListRef[size];
        }
    };
}
