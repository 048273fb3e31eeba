/*
 * A reference that is nothing but a web page address: it has no id, and it crosses process
 * boundaries as a Parcel holding only that address.
 */
package com.ua.zenvenix.premium.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.Reference;

/**
 * The address of a web page of the terms.
 */
public class TosHtmlRef implements Reference {

    private final String href;

    public TosHtmlRef(String href) {
        this.href = href;
    }

    @Override
    public String getId() {
        // The page is found by its address alone, so there is no id to give.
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
        dest.writeString(href);
    }

    public static final Parcelable.Creator<TosHtmlRef> CREATOR = new Parcelable.Creator<TosHtmlRef>() {
        @Override
        public TosHtmlRef createFromParcel(Parcel source) {
            // Reads back the single string that writeToParcel wrote, which may be null.
            return new TosHtmlRef(source.readString());
        }

        @Override
        public TosHtmlRef[] newArray(int size) {
            return new TosHtmlRef[size];
        }
    };
}
