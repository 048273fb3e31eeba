/*
 * Holds promotional preferences as an entity list under the key "promotional_preferences" and
 * turns each next-page string into a PromotionalListRef whose href is that string.
 */
package com.ua.zenvenix.internal.promotional;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

public class PromotionalList extends AbstractEntityList<Promotional, PromotionalListRef> {

    private final static String LIST_KEY = "promotional_preferences";

    @Override
    public String getListKey() {
        return LIST_KEY;
    }

    @Override
    public PromotionalListRef createEntityListRef(String nextPage) {
        return new PromotionalListRef(nextPage);
    }

    public PromotionalList() {
    }

    /**
     * Restores the list entirely through the base class; CREATOR uses this constructor, so what is
     * read depends wholly on what the base class writes.
     */
    private PromotionalList(Parcel source) {
        super(source);
    }

    @SuppressWarnings("UnusedDeclaration")
    public static Parcelable.Creator<PromotionalList> CREATOR = new Parcelable.Creator<PromotionalList>() {
        public PromotionalList createFromParcel(Parcel source) {
            return new PromotionalList(source);
        }

        public PromotionalList[] newArray(int size) {
            return new PromotionalList[size];
        }
    };

}
