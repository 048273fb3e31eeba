/*
 * Carries a cadence series, held as two double arrays of time offsets and values, across Android
 * Parcels. writeToParcel writes the offsets and then the values, and the Parcel constructor reads
 * them back in that same order.
 */
package com.velvadex.mmdk.internal.workout;

import android.os.Parcel;
import android.os.Parcelable;

public class CadenceTimeSeries  implements Parcelable {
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
	
	public static Parcelable.Creator<CadenceTimeSeries> CREATOR = new Parcelable.Creator<CadenceTimeSeries>() {

		@Override
		public CadenceTimeSeries createFromParcel(Parcel source) {
			return new CadenceTimeSeries(source);
		}

		@Override
		public CadenceTimeSeries[] newArray(int size) {
			return new CadenceTimeSeries[size];
		}

	};
	
	/**
	 * Only this constructor assigns the private arrays, and CREATOR calls it, so its read order
	 * must track writeToParcel.
	 */
	protected CadenceTimeSeries(Parcel in) {
		mTimeOffset = in.createDoubleArray();
		mValues = in.createDoubleArray();
	}
	

}
