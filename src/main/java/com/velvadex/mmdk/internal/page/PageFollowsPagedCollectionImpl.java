/*
 * Paged collection of PageFollow items that supplies its collection key to AbstractPagedCollection
 * and supports Android parceling. The base class reads and writes the parcel contents, and this
 * class only adds the Parcelable CREATOR and its constructors.
 */
package com.velvadex.mmdk.internal.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.PageFollow;
import com.velvadex.mmdk.internal.AbstractPagedCollection;

/**
 * Implementation class for a PagedCollection of PageFollows
 */
public class PageFollowsPagedCollectionImpl extends AbstractPagedCollection<PageFollow> {
    /**
     * Supplies AbstractPagedCollection with the key naming this collection, "page_follows".
     */
    @Override protected String getCollectionKey() {
        return "page_follows";
    }

    /**
     * Android uses this static CREATOR to restore instances through the private parcel
     * constructor.
     */
    public static Parcelable.Creator<PageFollowsPagedCollectionImpl> CREATOR =
            new Parcelable.Creator<PageFollowsPagedCollectionImpl>() {
                @Override
                public PageFollowsPagedCollectionImpl createFromParcel(Parcel source) {
                    return new PageFollowsPagedCollectionImpl(source);
                }

                @Override
                public PageFollowsPagedCollectionImpl[] newArray(int size) {
                    return new PageFollowsPagedCollectionImpl[size];
                }
            };

    public PageFollowsPagedCollectionImpl() {
    }

    /**
     * Private, so parcel restoration only goes through CREATOR; the base constructor reads all the
     * state.
     */
    private PageFollowsPagedCollectionImpl(Parcel input) {
        super(input);
    }
}
