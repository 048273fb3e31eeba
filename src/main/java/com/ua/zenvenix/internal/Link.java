/*
 * Holds one link's href, id and name, filled by Gson through the serialized names and carried
 * across Android parcels as three strings in a fixed order.
 */
package com.ua.zenvenix.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a resource's "_links" map: the href of a related resource, its id and an optional
 * name.
 */
public class Link implements Parcelable {

    @SerializedName("href")
    String href;

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    /**
     * Leaves every field null; the other constructors set a growing prefix of href, id and name.
     */
    public Link() {
    }

    public Link(String href) {
        this.href = href;
    }

    public Link(String href, String id) {
        this.href = href;
        this.id = id;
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
        dest.writeString(href);
        dest.writeString(id);
        dest.writeString(name);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; changing one order without the
     * other shifts every field.
     */
    protected Link(Parcel in) {
        href = in.readString();
        id = in.readString();
        name = in.readString();
    }

    /**
     * Android looks up this static field to rebuild a Link, as ApiTransferObject does when it
     * reads its parceled link lists.
     */
    public static final Parcelable.Creator<Link> CREATOR = new Parcelable.Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel source) {
            return new Link(source);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
