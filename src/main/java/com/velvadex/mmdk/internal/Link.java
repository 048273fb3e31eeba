/*
 * Holds a link's href with an optional target id and name, and carries it through an Android
 * Parcel as three strings in a fixed order.
 */
package com.velvadex.mmdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A link of a resource to another: its href, and the id and name of the target if known.
 */
public class Link implements Parcelable {

    @SerializedName("href")
    String href;
    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;

    public Link() {
    }

    /**
     * The shorter constructors leave the id and name that are not given as null.
     */
    public Link(String href) {
        this(href, null, null);
    }

    public Link(String href, String id) {
        this(href, id, null);
    }

    public Link(String href, String id, String name) {
        this.href = href;
        this.id = id;
        this.name = name;
    }

    public String getHref() {
        return href;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in createFromParcel; null strings come back as
        // null.
        dest.writeString(href);
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<Link> CREATOR = new Parcelable.Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three reads take href, id and name in
            // the order they were written.
            return new Link(source.readString(), source.readString(), source.readString());
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
