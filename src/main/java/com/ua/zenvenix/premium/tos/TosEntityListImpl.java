/*
 * A parcelable page of Tos entries built on AbstractEntityList. It supplies two hooks: the
 * collection key "tos" and a factory that wraps hrefs in TosEntityListRef. Parceling adds no
 * fields of its own. The write and the read both go entirely through the base class, so their
 * order stays matched.
 */
package com.ua.zenvenix.premium.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

public class TosEntityListImpl extends AbstractEntityList<Tos, TosEntityListRef> {

    private static final String COLLECTION_KEY = "tos";

    public TosEntityListImpl(){
        super();
    }

    @Override
    public String getListKey() {
        return COLLECTION_KEY;
    }

    @Override
    public TosEntityListRef createEntityListRef(String href) {
        return new TosEntityListRef(href);
    }

    /**
     * Writes a TosEntityListImpl into a parcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances. It routes
     * to the private Parcel constructor.
     */
    public static final Parcelable.Creator<TosEntityListImpl> CREATOR = new Parcelable.Creator<TosEntityListImpl>() {
        public TosEntityListImpl createFromParcel(Parcel source) {
            return new TosEntityListImpl(source);
        }

        public TosEntityListImpl[] newArray(int size) {
            return new TosEntityListImpl[size];
        }
    };

    /**
     * Must read exactly what writeToParcel wrote. Neither side adds fields, so super handles both.
     */
    private TosEntityListImpl(Parcel in) {
        super(in);
    }
}
