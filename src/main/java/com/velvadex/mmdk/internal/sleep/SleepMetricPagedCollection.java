/*
 * A paged list of sleep metrics whose item storage and parceling come from
 * AbstractPagedCollection. This subclass supplies only the collection key and a Parcel creator
 * that hands reading to the base class.
 */
package com.velvadex.mmdk.internal.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.SleepMetric;
import com.velvadex.mmdk.internal.AbstractPagedCollection;

public class SleepMetricPagedCollection extends AbstractPagedCollection<SleepMetric> {

	@Override
	protected String getCollectionKey() {
		// The base class uses this key to name the list of sleep entries, so it must match the key
		// used for that list.
		return "sleeps";
	}

	@SuppressWarnings("UnusedDeclaration")
	public static Parcelable.Creator<SleepMetricPagedCollection> CREATOR = new Parcelable.Creator<SleepMetricPagedCollection>() {
		public SleepMetricPagedCollection createFromParcel(Parcel in) {
			return new SleepMetricPagedCollection(in);
		}

		public SleepMetricPagedCollection[] newArray(int size) {
			return new SleepMetricPagedCollection[size];
		}
	};

	public SleepMetricPagedCollection() {
	}

	/**
	 * Only CREATOR calls this constructor, and the base class does all the Parcel reading.
	 */
	private SleepMetricPagedCollection(Parcel in) {
		super(in);
	}

}
