/*
 * Holds an ordered list of zones plus links kept by ApiTransferObject. Zones come from Gson, from
 * add() or from a Parcel, and size() and getZones() tolerate a null list.
 */
package com.ua.zenvenix.heartrate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Heart rate zones as the server sends and takes them; the user comes as the "user" link.
 */
public class HeartRateZonesImpl extends ApiTransferObject implements HeartRateZones {

    /**
     * Starts empty but becomes null when read from a Parcel that held a null list, which is why
     * the null checks below exist.
     */
    @SerializedName("zones")
    List<HeartRateZone> zones = new ArrayList<>();

    public HeartRateZonesImpl() {
    }

    /**
     * Adds a zone above those already added.
     */
    public void add(HeartRateZone zone) {
        zones.add(zone);
    }

    /**
     * A null user leaves any existing "user" link unchanged.
     */
    public void setUserRef(EntityRef<User> user) {
        if (user != null) {
            setLink("user", new Link(user.getHref(), user.getId()));
        }
    }

    @Override
    public EntityRef<HeartRateZones> getRef() {
        Link self = getLink("self");
        return self == null ? null : new LinkEntityRef<HeartRateZones>(self.getId(), self.getHref());
    }

    @Override
    public List<HeartRateZone> getZones() {
        // Returns an empty list for a null list; otherwise returns a read-only view that reflects
        // later add() calls.
        return zones == null ? Collections.<HeartRateZone>emptyList() : Collections.unmodifiableList(zones);
    }

    @Override
    public HeartRateZone getZone(int index) {
        // Indexes the list directly, so an index outside 0 to size()-1 throws
        // IndexOutOfBoundsException.
        return zones.get(index);
    }

    @Override
    public int size() {
        return zones == null ? 0 : zones.size();
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link user = getLink("user");
        return user == null ? null : new UserRef(user.getId(), user.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The superclass's links are written first and read first in the constructor. The zone
        // list follows, typed with HeartRateZone.CREATOR.
        dest.writeTypedList(zones);
    }

    private HeartRateZonesImpl(Parcel in) {
        super(in);
        zones = in.createTypedArrayList(HeartRateZone.CREATOR);
    }

    public static final Parcelable.Creator<HeartRateZonesImpl> CREATOR = new Parcelable.Creator<HeartRateZonesImpl>() {
        @Override
        public HeartRateZonesImpl createFromParcel(Parcel source) {
            return new HeartRateZonesImpl(source);
        }

        @Override
        public HeartRateZonesImpl[] newArray(int size) {
            return new HeartRateZonesImpl[size];
        }
    };
}
