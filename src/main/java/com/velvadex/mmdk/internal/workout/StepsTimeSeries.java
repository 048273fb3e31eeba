/*
 * Parcels a step series of double time offsets and int values, which is rebuilt through CREATOR
 * and the protected Parcel constructor.
 */
package com.velvadex.mmdk.internal.workout;

import android.os.Parcel;
import android.os.Parcelable;

public class StepsTimeSeries implements Parcelable {
	private double[] mTimeOffset;
	private int[]	mValues;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDoubleArray(mTimeOffset);
		// The values use the int-array calls on both sides, unlike the double offsets, so each
		// array's type must agree between writer and reader.
		dest.writeIntArray(mValues);
		
	}
	
	public static Parcelable.Creator<StepsTimeSeries> CREATOR = new Parcelable.Creator<StepsTimeSeries>() {

		@Override
		public StepsTimeSeries createFromParcel(Parcel source) {
			return new StepsTimeSeries(source);
		}

		@Override
		public StepsTimeSeries[] newArray(int size) {
			return new StepsTimeSeries[size];
		}

	};
	
	protected StepsTimeSeries (Parcel in) {
		mTimeOffset = in.createDoubleArray();
		mValues = in.createIntArray();
	}

}
