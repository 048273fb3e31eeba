/*
 * Wraps one page of gear brands for the shared list base class: it names the JSON key the items
 * sit under and turns a page's self href into a GearBrandListRef. CREATOR rebuilds a page from a
 * parcel through the private constructor.
 */
package com.ua.zenvenix.gear.brand;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of gear brands; they are read under the "gearbrands" key.
 */
public class GearBrandList extends AbstractEntityList<GearBrand, GearBrandListRef> implements Parcelable {

    public GearBrandList() {
        super();
    }

    @Override
    public String getListKey() {
        return "gearbrands";
    }

    @Override
    public GearBrandListRef createEntityListRef(String self) {
        return new GearBrandListRef(self);
    }

    private GearBrandList(Parcel in) {
        super(in);
    }

    public static final Creator<GearBrandList> CREATOR = new Creator<GearBrandList>() {
        @Override
        public GearBrandList createFromParcel(Parcel in) {
            return new GearBrandList(in);
        }

        @Override
        public GearBrandList[] newArray(int size) {
            return new GearBrandList[size];
        }
    };
}
