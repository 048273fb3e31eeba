/*
 * Parcelable paged collection of gear brands that fixes the base class's collection key and leaves
 * all parceled state to the base class.
 */
package com.velvadex.mmdk.internal.gearbrand;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.GearBrand;
import com.velvadex.mmdk.internal.AbstractPagedCollection;

public class GearBrandPagedCollection extends AbstractPagedCollection<GearBrand> {

    public GearBrandPagedCollection() {}

    @Override
    protected String getCollectionKey() {
        // Fixed key that identifies this collection type to the base class.
        return "gearbrand";
    }
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds from a parcel through the base constructor, which must read what
     * super.writeToParcel wrote, in the same order.
     */
    private GearBrandPagedCollection(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<GearBrandPagedCollection> CREATOR
            = new Parcelable.Creator<GearBrandPagedCollection>() {
        public GearBrandPagedCollection createFromParcel(Parcel in) {
            return new GearBrandPagedCollection(in);
        }
        public GearBrandPagedCollection[] newArray(int size) {
            return new GearBrandPagedCollection[size];
        }
    };
}
