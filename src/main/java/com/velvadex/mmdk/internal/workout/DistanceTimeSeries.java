/*
 * Moves a distance series through Android Parcels. The series is a double array of time offsets
 * and a double array of values, and no accessor reads or sets either array.
 */
package com.velvadex.mmdk.internal.workout;

import android.os.Parcel;
import android.os.Parcelable;

public class DistanceTimeSeries  implements Parcelable { 
	private double[] mTimeOffset;
	private double[] mValues;

	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDoubleArray(mTimeOffset);
		dest.writeDoubleArray(mValues);
		
	}
	
	/**
	 * CREATOR rebuilds instances through the protected constructor, which reads the offsets before
	 * the values, just as writeToParcel wrote them.
	 */
	public static Parcelable.Creator<DistanceTimeSeries> CREATOR = new Parcelable.Creator<DistanceTimeSeries>() {

		@Override
		public DistanceTimeSeries createFromParcel(Parcel source) {
			return new DistanceTimeSeries(source);
		}

		@Override
		public DistanceTimeSeries[] newArray(int size) {
			return new DistanceTimeSeries[size];
		}

	};
	
	protected DistanceTimeSeries(Parcel in) {
		mTimeOffset = in.createDoubleArray();
		mValues = in.createDoubleArray();
	}
	

}
