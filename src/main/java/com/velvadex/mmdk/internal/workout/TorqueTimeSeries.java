/*
 * Holds a torque series as two double arrays, time offsets and values, which travel only through
 * Android Parcels because no accessor exposes them.
 */
package com.velvadex.mmdk.internal.workout;

import android.os.Parcel;
import android.os.Parcelable;

public class TorqueTimeSeries implements Parcelable {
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
	
	public static Parcelable.Creator<TorqueTimeSeries> CREATOR = new Parcelable.Creator<TorqueTimeSeries>() {

		@Override
		public TorqueTimeSeries createFromParcel(Parcel source) {
			return new TorqueTimeSeries(source);
		}

		@Override
		public TorqueTimeSeries[] newArray(int size) {
			return new TorqueTimeSeries[size];
		}

	};
	
	/**
	 * Fills the arrays in the order writeToParcel wrote them, offsets first;
	 * CREATOR.createFromParcel calls it.
	 */
	protected TorqueTimeSeries(Parcel in) {
		mTimeOffset = in.createDoubleArray();
		mValues = in.createDoubleArray();
	}
	
}
