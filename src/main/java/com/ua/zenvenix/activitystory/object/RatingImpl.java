/*
 * Holds a product rating: the number of ratings and their average. Gson maps them from "count" and
 * "average", and CREATOR parcels them.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RatingImpl implements Rating {

    @SerializedName("count") Long count;
    @SerializedName("average") Double average;

	public static final Parcelable.Creator<RatingImpl> CREATOR = new Parcelable.Creator<RatingImpl>() {

		@Override
		public RatingImpl[] newArray(int size) {
			return new RatingImpl[size];
		}

		@Override
		public RatingImpl createFromParcel(Parcel source) {
			return new RatingImpl(source);
		}
	};

    public RatingImpl() {
	}

	private RatingImpl(Parcel in) {
        // Both values go through readValue and writeValue, so either may be null. count is read
        // before average to match writeToParcel; reversing the order would fail on the Long cast.
        count = (Long)in.readValue(Long.class.getClassLoader());
        average = (Double)in.readValue(Double.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(count);
        dest.writeValue(average);
	}
}
