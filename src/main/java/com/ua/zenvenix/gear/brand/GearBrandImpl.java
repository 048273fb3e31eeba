/*
 * Holds a gear brand as decoded from JSON: the brand name as a field, and its reference in the
 * links that ApiTransferObject keeps. Parceling writes the base class data first and then the
 * name. The private constructor reads them back in that order, so any new field must go into both
 * at the same position.
 */
package com.ua.zenvenix.gear.brand;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A maker of gear as the server sends it.
 */
public class GearBrandImpl extends ApiTransferObject implements GearBrand {

    @SerializedName("brand_name")
    String brandName;

    public GearBrandImpl() {
    }

    @Override
    public EntityRef<GearBrand> getRef() {
        // The ref is rebuilt from the "self" link on each call; a brand with no such link yields
        // null instead of a ref with empty parts.
        Link self = getLink("self");
        return self == null ? null : new LinkEntityRef<GearBrand>(self.getId(), self.getHref());
    }

    public String getBrandName() {
        return brandName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class goes first because the private constructor calls super(in) before it
        // reads brandName.
        super.writeToParcel(dest, flags);
        dest.writeString(brandName);
    }

    private GearBrandImpl(Parcel in) {
        super(in);
        brandName = in.readString();
    }

    public static final Parcelable.Creator<GearBrandImpl> CREATOR = new Parcelable.Creator<GearBrandImpl>() {
        @Override
        public GearBrandImpl createFromParcel(Parcel source) {
            return new GearBrandImpl(source);
        }

        @Override
        public GearBrandImpl[] newArray(int size) {
            return new GearBrandImpl[size];
        }
    };
}
