/*
 * Holds a route as Gson maps it to and from the server's JSON, with plain values in
 * package-visible fields and identity, activity type and thumbnail kept as links in the base
 * transfer object. RouteBuilderImpl and RouteTO write the fields directly, while other callers use
 * the setters or read through the Route getters. The per-index point getters read from the points
 * list, and the object parcels its fields in one fixed order.
 */
package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyImpl;

import java.util.ArrayList;
import java.util.Date;

/**
 * A route as the server sends and takes it; its activity type and map picture come as links.
 */
public class RouteImpl extends ApiTransferObject implements Route {

    /**
     * Fields are package-visible so the builder and converter in this package can set them without
     * setters. Each SerializedName gives the JSON key Gson uses.
     */
    @SerializedName("name")
    String name;
    @SerializedName("description")
    String description;
    @SerializedName("distance")
    Double distanceMeters;
    @SerializedName("total_ascent")
    Double totalAscent;
    @SerializedName("total_descent")
    Double totalDescent;
    @SerializedName("min_elevation")
    Double minElevation;
    @SerializedName("max_elevation")
    Double maxElevation;
    @SerializedName("city")
    String city;
    @SerializedName("state")
    String state;
    @SerializedName("country")
    String country;
    @SerializedName("postal_code")
    String postalCode;
    @SerializedName("start_point_type")
    String startPointType;
    @SerializedName("privacy")
    Privacy privacy;
    @SerializedName("created_datetime")
    Date createdDate;
    @SerializedName("updated_datetime")
    Date updatedDate;
    /**
     * Null until points are fetched or added; every per-index getter below reads from this list.
     */
    @SerializedName("points")
    ArrayList<PointImpl> points;

    public RouteImpl() {
    }

    @Override
    public RouteRef getRef() {
        // The ref is built from the self link on each call; with no self link it is null.
        Link self = getLink("self");
        return self == null ? null : new RouteRef(self.getId(), self.getHref());
    }

    @Override
    public String getId() {
        // The id comes from the same self link as getRef, so it is null whenever getRef is.
        Link self = getLink("self");
        return self == null ? null : self.getId();
    }

    @Override public String getName() { return name; }
    @Override public String getDescription() { return description; }
    @Override public Double getDistanceMeters() { return distanceMeters; }
    @Override public Double getTotalAscent() { return totalAscent; }
    @Override public Double getTotalDescent() { return totalDescent; }
    @Override public Double getMinElevation() { return minElevation; }
    @Override public Double getMaxElevation() { return maxElevation; }
    @Override public String getCity() { return city; }
    @Override public String getState() { return state; }
    @Override public String getCountry() { return country; }
    @Override public String getPostalCode() { return postalCode; }
    @Override public String getStartPointType() { return startPointType; }
    @Override public Privacy getPrivacy() { return privacy; }
    @Override public Date getCreatedDate() { return createdDate; }
    @Override public Date getUpdatedDate() { return updatedDate; }

    /**
     * Points the route's self link at the ref; null removes it.
     */
    public void setRouteRef(RouteRef ref) {
        if (ref == null) {
            setLinks("self", new ArrayList<Link>());
        } else {
            // Link takes href then id, the reverse of RouteRef's argument order.
            setLink("self", new Link(ref.getHref(), ref.getId()));
        }
    }

    public void setName(String name) { this.name = name; }
    public void setDistanceMeters(Double distanceMeters) { this.distanceMeters = distanceMeters; }
    public void setTotalAscent(Double totalAscent) { this.totalAscent = totalAscent; }
    public void setMinElevation(Double minElevation) { this.minElevation = minElevation; }
    public void setMaxElevation(Double maxElevation) { this.maxElevation = maxElevation; }
    public void setCity(String city) { this.city = city; }
    public void setState(String state) { this.state = state; }
    public void setCountry(String country) { this.country = country; }
    public void setCreatedDate(Date createdDate) { this.createdDate = createdDate; }

    /**
     * Points the route's thumbnail link at the picture; null removes it.
     */
    public void setThumbnailLink(String thumbnailLink) {
        if (thumbnailLink == null) {
            setLinks("thumbnail", new ArrayList<Link>());
        } else {
            // Uses the one-argument Link, so only an href is given for the thumbnail link.
            setLink("thumbnail", new Link(thumbnailLink));
        }
    }

    @Override
    public ActivityTypeRef getActivityTypeRef() {
        // The plural "activity_types" link wins. "activity_type" is read only when the plural link
        // is absent, and null comes back when neither exists.
        Link link = getLink("activity_types");
        if (link == null) {
            link = getLink("activity_type");
        }
        return link == null ? null : new ActivityTypeRef(link.getId(), link.getHref());
    }

    @Override
    public String getThumbnailLink() {
        Link link = getLink("thumbnail");
        return link == null ? null : link.getHref();
    }

    @Override
    public int getTotalPoints() {
        // A null list and an empty list both count as 0, so callers can loop up to this count
        // without a null check.
        return points == null ? 0 : points.size();
    }

    @Override
    public Point getPointAt(int index) {
        // Precondition: 0 <= index < getTotalPoints(). When points is null, the list access itself
        // fails, so check the count first. The same holds for each getter that follows.
        return points.get(index);
    }

    @Override
    public Double getLatitudeAt(int index) {
        return points.get(index).getLatitude();
    }

    @Override
    public Double getLongitudeAt(int index) {
        return points.get(index).getLongitude();
    }

    @Override
    public Double getElevationAt(int index) {
        return points.get(index).getElevation();
    }

    @Override
    public Double getDistanceAt(int index) {
        return points.get(index).getDistanceMeters();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first, then each field in an order that the Parcel constructor must read
        // back exactly. Changing one side without the other misreads every later field.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(description);
        // writeValue is used for Double and Date so a null value survives the round trip, which a
        // primitive writeDouble could not take.
        dest.writeValue(distanceMeters);
        dest.writeValue(totalAscent);
        dest.writeValue(totalDescent);
        dest.writeValue(minElevation);
        dest.writeValue(maxElevation);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(country);
        dest.writeString(postalCode);
        dest.writeString(startPointType);
        dest.writeParcelable(privacy, flags);
        dest.writeValue(createdDate);
        dest.writeValue(updatedDate);
        dest.writeTypedList(points);
    }

    private RouteImpl(Parcel in) {
        super(in);
        // One class loader serves every readValue call below; the values read are Double and Date.
        ClassLoader l = RouteImpl.class.getClassLoader();
        name = in.readString();
        description = in.readString();
        distanceMeters = (Double) in.readValue(l);
        totalAscent = (Double) in.readValue(l);
        totalDescent = (Double) in.readValue(l);
        minElevation = (Double) in.readValue(l);
        maxElevation = (Double) in.readValue(l);
        city = in.readString();
        state = in.readString();
        country = in.readString();
        postalCode = in.readString();
        startPointType = in.readString();
        privacy = in.readParcelable(PrivacyImpl.class.getClassLoader());
        createdDate = (Date) in.readValue(l);
        updatedDate = (Date) in.readValue(l);
        // Points come back as PointImpl objects through that class's CREATOR, pairing with
        // writeTypedList above.
        points = in.createTypedArrayList(PointImpl.CREATOR);
    }

    public static final Parcelable.Creator<RouteImpl> CREATOR = new Parcelable.Creator<RouteImpl>() {
        @Override
        public RouteImpl createFromParcel(Parcel source) {
            return new RouteImpl(source);
        }

        @Override
        public RouteImpl[] newArray(int size) {
            return new RouteImpl[size];
        }
    };
}
