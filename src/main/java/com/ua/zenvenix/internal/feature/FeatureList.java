/*
 * A list of features whose entries the shared entity-list code reads from the "features" key.
 * Parceling is left entirely to AbstractEntityList, and refs for further pages are built from an
 * href.
 */
package com.ua.zenvenix.internal.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

public class FeatureList extends AbstractEntityList<Feature, FeatureListRef> {

    private static final String LIST_KEY = "features";

    public static final Parcelable.Creator<FeatureList> CREATOR
            = new Parcelable.Creator<FeatureList>() {
        public FeatureList createFromParcel(Parcel in) {
            return new FeatureList(in);
        }

        public FeatureList[] newArray(int size) {
            return new FeatureList[size];
        }
    };

    public FeatureList() {
    }

    private FeatureList(Parcel parcel) {
        super(parcel);
    }

    @Override
    public FeatureListRef createEntityListRef(String href) {
        return new FeatureListRef(href);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getListKey() {
        return LIST_KEY;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds nothing to the superclass's parcel data, so the parcel constructor must likewise
        // read only through super.
        super.writeToParcel(dest, flags);
    }
}
