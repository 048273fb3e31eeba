/*
 * Holds an activity type's names, icon URL, energy values and flags from the server. Its id,
 * parent and root come from relations stored in the ApiTransferObject superclass. Each reference
 * is rebuilt through ref on every call, so the self link alone gives the type its id. The
 * mets_speed pairs turn into MetsSpeed values only when asked for. Parceling writes the superclass
 * state and then each field, and the private Parcel constructor reads them back in the same order.
 */
package com.ua.zenvenix.activitytype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity type as the server sends it; its parent and root come as links, and its energy by
 * speed as [speed, mets] pairs under "mets_speed".
 */
public class ActivityTypeImpl extends ApiTransferObject implements ActivityType {

    @SerializedName("name")
    String name;
    @SerializedName("short_name")
    String shortName;
    @SerializedName("icon_url")
    String iconUrl;
    @SerializedName("mets")
    Double metsValue;
    @SerializedName("mets_speed")
    List<List<Double>> metsSpeed;
    @SerializedName("location_aware")
    Boolean locationAware;
    @SerializedName("import_only")
    Boolean importOnly;
    @SerializedName("has_children")
    Boolean hasChildren;

    public ActivityTypeImpl() {
    }

    /**
     * getRef, getParentRef and getRootRef all use this helper, and a missing relation gives null
     * rather than a reference with no id.
     */
    private ActivityTypeRef ref(String relation) {
        Link link = getLink(relation);
        return link == null ? null : new ActivityTypeRef(link.getId(), link.getHref());
    }

    @Override
    public ActivityTypeRef getRef() {
        return ref("self");
    }

    @Override
    public String getId() {
        // The id comes from the self link, not from a JSON field, so a type without that link has
        // a null id.
        ActivityTypeRef self = getRef();
        return self == null ? null : self.getId();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public Double getMetsValue() {
        return metsValue;
    }

    @Override
    public Iterable<MetsSpeed> getMetsSpeed() {
        // A missing key gives null, not an empty list.
        if (metsSpeed == null) {
            return null;
        }
        List<MetsSpeed> list = new ArrayList<>(metsSpeed.size());
        // Null pairs and pairs with fewer than two numbers are skipped, and numbers past the
        // second are ignored. The second number is passed first: for [4.8, 5.0] the constructor
        // gets 5.0 and then 4.8.
        for (List<Double> pair : metsSpeed) {
            if (pair != null && pair.size() >= 2) {
                list.add(new MetsSpeedImpl(pair.get(1), pair.get(0)));
            }
        }
        return list;
    }

    @Override
    public Boolean isLocationAware() {
        return locationAware;
    }

    @Override
    public Boolean isImportOnly() {
        return importOnly;
    }

    @Override
    public boolean isRoot() {
        // Root exactly when there is no parent link, so isRoot and hasParent always return
        // opposite values.
        return getParentRef() == null;
    }

    @Override
    public boolean hasParent() {
        return getParentRef() != null;
    }

    @Override
    public boolean hasChildren() {
        // A missing "has_children" key counts as false.
        return hasChildren != null && hasChildren;
    }

    @Override
    public ActivityTypeRef getParentRef() {
        return ref("parent");
    }

    @Override
    public ActivityTypeRef getRootRef() {
        // Without a root link the type's own self reference is used, so a top-level type reports
        // itself as its root. If both links are missing, the result is null.
        ActivityTypeRef root = ref("root");
        return root != null ? root : getRef();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(shortName);
        dest.writeString(iconUrl);
        dest.writeValue(metsValue);
        // writeValue writes the nested list of Doubles as a list of lists, and the constructor
        // casts it back without a type check.
        dest.writeValue(metsSpeed);
        dest.writeValue(locationAware);
        dest.writeValue(importOnly);
        dest.writeValue(hasChildren);
    }

    @SuppressWarnings("unchecked")
    private ActivityTypeImpl(Parcel in) {
        super(in);
        // One loader for every readValue, since these values are lists, Doubles and Booleans.
        ClassLoader l = ActivityTypeImpl.class.getClassLoader();
        name = in.readString();
        shortName = in.readString();
        iconUrl = in.readString();
        metsValue = (Double) in.readValue(l);
        metsSpeed = (List<List<Double>>) in.readValue(l);
        locationAware = (Boolean) in.readValue(l);
        importOnly = (Boolean) in.readValue(l);
        hasChildren = (Boolean) in.readValue(l);
    }

    public static final Parcelable.Creator<ActivityTypeImpl> CREATOR = new Parcelable.Creator<ActivityTypeImpl>() {
        @Override
        public ActivityTypeImpl createFromParcel(Parcel source) {
            return new ActivityTypeImpl(source);
        }

        @Override
        public ActivityTypeImpl[] newArray(int size) {
            return new ActivityTypeImpl[size];
        }
    };
}
