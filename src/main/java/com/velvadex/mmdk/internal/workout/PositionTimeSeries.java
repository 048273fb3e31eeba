/*
 * Parcels a position series as four private double arrays: time offsets, latitude, longitude and
 * elevation. CREATOR passes the Parcel to the protected constructor, which fills the arrays.
 */
package com.velvadex.mmdk.internal.workout;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionTimeSeries  implements Parcelable {
	private double[] mTimeOffset;
	private double[] mLatitude;
	private double[]mLongitude;
	private double[]mElevation;
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The arrays are written in a fixed order and the constructor reads them back in that
		// order, so swapping two writes would swap those arrays after a round trip.
		dest.writeDoubleArray(mTimeOffset);
		dest.writeDoubleArray(mLatitude);
		dest.writeDoubleArray(mLongitude);
		dest.writeDoubleArray(mElevation);
		
	}
	
	public static Parcelable.Creator<PositionTimeSeries> CREATOR = new Parcelable.Creator<PositionTimeSeries>() {

		@Override
		public PositionTimeSeries createFromParcel(Parcel source) {
			return new PositionTimeSeries(source);
		}

		@Override
		public PositionTimeSeries[] newArray(int size) {
			return new PositionTimeSeries[size];
		}

	};
	
	protected PositionTimeSeries(Parcel in) {
		mTimeOffset = in.createDoubleArray();
		mLatitude = in.createDoubleArray();
		mLongitude = in.createDoubleArray();
		mElevation = in.createDoubleArray();
	}
}
