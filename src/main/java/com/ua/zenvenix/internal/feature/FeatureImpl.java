/*
 * Represents one feature whose type is the "id" value read from JSON and carried across Android
 * parcels. writeToParcel and the private parcel constructor write and read that single string in
 * the same order. No entity ref is provided.
 */
package com.ua.zenvenix.internal.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;

public class FeatureImpl implements Feature, Parcelable {

    @Override
    public EntityRef getRef() {
        return null;
    }

    @Override
    public String getFeatureType() {
        // The feature type is the raw id string, null when it was never set.
        return id;
    }

    @SerializedName("id")
    String id;

    public FeatureImpl() {}

    public static final Creator<FeatureImpl> CREATOR
	        = new Creator<FeatureImpl>() {
	    public FeatureImpl createFromParcel(Parcel in) {
	        return new FeatureImpl(in);
	    }
	
	    public FeatureImpl[] newArray(int size) {
	        return new FeatureImpl[size];
	    }
    };
    
    private FeatureImpl(Parcel in) {
        id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }
}
