/*
 * A place as the server sends it: Gson fills the three fields through their @SerializedName keys.
 * getRef prefers the server's "self" link and otherwise builds a reference from the id.
 * writeToParcel writes the superclass state first, then id, name and location, and the private
 * Parcel constructor reads them back in that same order.
 */
package com.ua.zenvenix.place;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.location.LocationImpl;

/**
 * A place as the server sends it.
 */
public class PlaceImpl extends ApiTransferObject implements Place {

    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;
    @SerializedName("location")
    LocationImpl location;

    public PlaceImpl() {
    }

    @Override
    public EntityRef<Place> getRef() {
        Link self = getLink("self");
        if (self != null) {
            return new LinkEntityRef<>(self.getId(), self.getHref());
        }
        // Without a self link, the ref is built from the id: id "42" gives href "/v7.1/place/42/".
        // A null id gives a null ref.
        return id == null ? null : new LinkEntityRef<Place>(id, "/v7.1/place/" + id + "/");
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeParcelable(location, flags);
    }

    /**
     * Must read exactly in the order writeToParcel writes: superclass state, id, name, location.
     * Any mismatch shifts every later read.
     */
    private PlaceImpl(Parcel in) {
        super(in);
        id = in.readString();
        name = in.readString();
        location = in.readParcelable(LocationImpl.class.getClassLoader());
    }

    public static final Parcelable.Creator<PlaceImpl> CREATOR = new Parcelable.Creator<PlaceImpl>() {
        @Override
        public PlaceImpl createFromParcel(Parcel source) {
            return new PlaceImpl(source);
        }

        @Override
        public PlaceImpl[] newArray(int size) {
            return new PlaceImpl[size];
        }
    };
}
