/*
 * Holds one brand challenge as Gson fills it from the JSON keys named on its fields, and carries
 * it across Android parcels. Its reference comes from the "self" link the superclass keeps. The
 * parcel constructor reads the superclass state first and then the fields, in exactly the order
 * writeToParcel writes them.
 */
package com.ua.zenvenix.internal.brandchallenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

import java.util.Date;

/**
 * A challenge a brand runs, which users can join while it is active.
 */
public class BrandChallenge extends ApiTransferObject implements Entity<EntityRef<BrandChallenge>>, Parcelable {

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("start_datetime")
    Date startDate;

    @SerializedName("end_datetime")
    Date endDate;

    /**
     * Boxed, so a missing key stays null rather than false; writeValue and readValue keep that
     * null across a parcel.
     */
    @SerializedName("active")
    Boolean active;

    @SerializedName("joined")
    Boolean joined;

    public BrandChallenge() {
        super();
    }

    @Override
    public EntityRef<BrandChallenge> getRef() {
        // Returns null when the superclass holds no "self" link; otherwise the ref takes that
        // link's id and href.
        Link link = getLink("self");
        return link == null ? null : new LinkEntityRef<BrandChallenge>(link.getId(), link.getHref());
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Boolean isActive() {
        return active;
    }

    public Boolean isJoined() {
        return joined;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, then the fields in the order the Parcel constructor reads
        // them; changing one order without the other shifts every later value.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(active);
        dest.writeValue(joined);
    }

    private BrandChallenge(Parcel in) {
        super(in);
        name = in.readString();
        description = in.readString();
        // readValue expects the type tag that writeValue wrote, so a null date written there comes
        // back as null.
        startDate = (Date) in.readValue(Date.class.getClassLoader());
        endDate = (Date) in.readValue(Date.class.getClassLoader());
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        joined = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BrandChallenge> CREATOR = new Parcelable.Creator<BrandChallenge>() {
        @Override
        public BrandChallenge createFromParcel(Parcel source) {
            return new BrandChallenge(source);
        }

        @Override
        public BrandChallenge[] newArray(int size) {
            return new BrandChallenge[size];
        }
    };
}
