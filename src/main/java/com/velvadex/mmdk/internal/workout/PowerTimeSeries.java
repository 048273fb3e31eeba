/*
 * Stores a power series as double arrays of time offsets and values, and sends it through Android
 * Parcels via writeToParcel and CREATOR.
 */
package com.velvadex.mmdk.internal.workout;

import android.os.Parcel;
import android.os.Parcelable;

public class PowerTimeSeries  implements Parcelable {
	private double[] 	mTimeOffset;
	private double[]	mValues;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDoubleArray(mTimeOffset);
		dest.writeDoubleArray(mValues);
		
	}
	
	public static Parcelable.Creator<PowerTimeSeries> CREATOR = new Parcelable.Creator<PowerTimeSeries>() {

		@Override
		public PowerTimeSeries createFromParcel(Parcel source) {
			return new PowerTimeSeries(source);
		}

		@Override
		public PowerTimeSeries[] newArray(int size) {
			return new PowerTimeSeries[size];
		}

	};
	
	/**
	 * Reads the offsets first and the values second, matching the write order; nothing else
	 * assigns these arrays.
	 */
	protected PowerTimeSeries(Parcel in) {
		mTimeOffset = in.createDoubleArray();
		mValues = in.createDoubleArray();
	}
	

}
