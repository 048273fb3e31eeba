/*
 * A parcelable page of brand challenges. Through getListKey it tells the shared list machinery
 * which JSON array holds the entries, and through createEntityListRef it tells it how to wrap an
 * href into a BrandChallengeListRef.
 */
package com.ua.zenvenix.internal.brandchallenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of brand challenges, read from the JSON array under the "brand_challenges" key.
 */
public class BrandChallengeList extends AbstractEntityList<BrandChallenge, BrandChallengeListRef> {

    private static final String LIST_KEY = "brand_challenges";

    public BrandChallengeList() {
        super();
    }

    /**
     * Restores a page from a parcel entirely through the superclass, since this class adds no
     * fields of its own.
     */
    private BrandChallengeList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected BrandChallengeListRef createEntityListRef(String href) {
        return new BrandChallengeListRef(href);
    }

    public static final Parcelable.Creator<BrandChallengeList> CREATOR = new Parcelable.Creator<BrandChallengeList>() {
        @Override
        public BrandChallengeList createFromParcel(Parcel source) {
            return new BrandChallengeList(source);
        }

        @Override
        public BrandChallengeList[] newArray(int size) {
            return new BrandChallengeList[size];
        }
    };
}
