/*
 * Wraps a speed series of double time offsets and double values so it can be written to and
 * rebuilt from an Android Parcel.
 */
package com.velvadex.mmdk.internal.workout;

import android.os.Parcel;
import android.os.Parcelable;

public class SpeedTimeSeries implements Parcelable {
	private double[] 	mTimeOffset;
	private double[]	mValues;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the offsets and then the values; the protected constructor reads them in the same
		// order, so both sides must change together.
		dest.writeDoubleArray(mTimeOffset);
		dest.writeDoubleArray(mValues);
		
	}
	
	public static Parcelable.Creator<SpeedTimeSeries> CREATOR = new Parcelable.Creator<SpeedTimeSeries>() {

		@Override
		public SpeedTimeSeries createFromParcel(Parcel source) {
			return new SpeedTimeSeries(source);
		}

		@Override
		public SpeedTimeSeries[] newArray(int size) {
			return new SpeedTimeSeries[size];
		}

	};
	
	protected SpeedTimeSeries(Parcel in) {
		mTimeOffset = in.createDoubleArray();
		mValues = in.createDoubleArray();
	}
	

}
