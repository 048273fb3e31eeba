/*
 * Holds the href of a paged collection of pages and carries it across Android Parcels as one
 * string. A static builder is seeded with the page API path.
 */
package com.velvadex.mmdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.internal.BaseReferenceBuilder;

/**
 * Reference to a paged collection of pages.
 */
public class PagesRef implements PagedCollectionRef<Page> {

    private String params = "";

    /**
     * Reads back the single string that writeToParcel writes, so the two must stay in step.
     */
    private PagesRef(Parcel in) {
        params = in.readString();
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(params);
    }

    public static Parcelable.Creator<PagesRef> CREATOR = new Parcelable.Creator<PagesRef>() {
        @Override
        public PagesRef createFromParcel(Parcel source) {
            return new PagesRef(source);
        }

        @Override
        public PagesRef[] newArray(int size) {
            // Returns an array of nulls for the Parcel machinery to fill.
            return new PagesRef[size];
        }
    };

    /**
     * Builder for PagesRef.
     */
    public final static class Builder extends BaseReferenceBuilder {

        private Builder() {
            super("/api/0.1/page/");
        }
    }
}
