/*
 * Holds a max and min pair of Doubles used as a price bound. Gson maps them from "max" and "min",
 * and CREATOR parcels them.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RangeImpl implements Range {

    @SerializedName("max") Double max;
    @SerializedName("min") Double min;

	public static final Parcelable.Creator<RangeImpl> CREATOR = new Parcelable.Creator<RangeImpl>() {

		@Override
		public RangeImpl[] newArray(int size) {
			return new RangeImpl[size];
		}

		@Override
		public RangeImpl createFromParcel(Parcel source) {
			return new RangeImpl(source);
		}
	};

    public RangeImpl() {
	}

	public RangeImpl(Parcel in) {
        // Reads max before min to mirror writeToParcel. Both fields are Doubles, so swapping the
        // order on one side would silently swap the bounds.
        max = (Double)in.readValue(Double.class.getClassLoader());
        min = (Double)in.readValue(Double.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(max);
        dest.writeValue(min);
	}
}
