/*
 * Holds the URL path used to request a page of gear brands and carries it across Android parcels.
 * A caller gets a Builder from getBuilder, calls setType, which also adds a type query parameter,
 * and then calls build, which copies the builder's href. A known href can also be wrapped directly
 * through the public constructor or restored from a parcel.
 */
package com.ua.zenvenix.gear.brand;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.gear.GearType;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

/**
 * Contains all of the information needed to fetch a {@link com.ua.zenvenix.EntityList} of {@link com.ua.zenvenix.gear.brand.GearBrand}s from the cloud.
 *
 * @see com.ua.zenvenix.gear.brand.GearBrandManager#fetchGearBrandList(EntityListRef)
 */
public class GearBrandListRef implements EntityListRef<GearBrand> {

    private String href;

    public GearBrandListRef(String href) {
        this.href = href;
    }

    /**
     * Reads back the single string that writeToParcel writes, so the two methods must keep the
     * same field order.
     */
    private GearBrandListRef(Parcel in) {
        href = in.readString();
    }

    public static final Creator<GearBrandListRef> CREATOR = new Parcelable.Creator<GearBrandListRef>() {
        @Override
        public GearBrandListRef createFromParcel(Parcel in) {
            return new GearBrandListRef(in);
        }

        @Override
        public GearBrandListRef[] newArray(int size) {
            return new GearBrandListRef[size];
        }
    };

    /**
     * Used only by Builder.build, after the type check, so the href already includes the type
     * parameter.
     */
    private GearBrandListRef(Builder builder) {
        super();
        href = builder.getHref();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    @Override
    public String getHref() {
        return href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * A list reference has no single entity id, so this always returns null.
     */
    @Override
    public String getId() {
        return null;
    }

    public static class Builder extends BaseReferenceBuilder {
        GearType type;

        private Builder() {
            super("/v7.2/gearbrand/");
        }

        public Builder setType(GearType type) {
            this.type = type;
            // type.getValue() runs here, before the check in build, so passing null fails at this
            // line rather than in build.
            setParam("type", type.getValue());
            return this;
        }

        public GearBrandListRef build() {
            // Checks that setType was called before a reference is created.
            Precondition.isNotNull(type);
            return new GearBrandListRef(this);
        }
    }
}
