/*
 * Parcels a heart-rate series made of double time offsets and int values. The arrays are private,
 * and only the Parcel constructor assigns them.
 */
package com.velvadex.mmdk.internal.workout;

import android.os.Parcel;
import android.os.Parcelable;

public class HeartRateTimeSeries implements Parcelable {
	private double[]	mTimeOffset;
	private int[]		mValues;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDoubleArray(mTimeOffset);
		// Values go out with writeIntArray, so the reader must use createIntArray; reading them as
		// a double array would misparse the data.
		dest.writeIntArray(mValues);
		
	}
	
	public static Parcelable.Creator<HeartRateTimeSeries> CREATOR = new Parcelable.Creator<HeartRateTimeSeries>() {

		@Override
		public HeartRateTimeSeries createFromParcel(Parcel source) {
			return new HeartRateTimeSeries(source);
		}

		@Override
		public HeartRateTimeSeries[] newArray(int size) {
			return new HeartRateTimeSeries[size];
		}

	};
	
	protected HeartRateTimeSeries(Parcel in) {
		mTimeOffset = in.createDoubleArray();
		mValues = in.createIntArray();
	}


}
