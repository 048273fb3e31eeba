/*
 * Holds the id, site name and site URL of a source and carries them across an Android Parcel. Gson
 * fills the fields from the JSON keys named on them, or the three-argument constructor sets them
 * directly. writeToParcel and CREATOR must agree on the order of the three strings.
 */
package com.ua.zenvenix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The site or app a story or workout came from.
 */
public class Source implements Parcelable {

    @SerializedName("id")
    String id;
    @SerializedName("site_name")
    String siteName;
    @SerializedName("site_url")
    String siteUrl;

    public Source() {
    }

    public Source(String id, String siteName, String siteUrl) {
        this.id = id;
        this.siteName = siteName;
        this.siteUrl = siteUrl;
    }

    public String getId() {
        return id;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(siteName);
        dest.writeString(siteUrl);
    }

    public static final Creator<Source> CREATOR = new Creator<Source>() {
        @Override
        public Source createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three reads land in id, siteName and
            // siteUrl, the same order writeToParcel wrote them; reordering either side would swap
            // fields.
            return new Source(source.readString(), source.readString(), source.readString());
        }

        @Override
        public Source[] newArray(int size) {
            return new Source[size];
        }
    };
}
