/*
 * Carries a product's price range, a currency code plus base and msrp Range values. Gson fills it
 * from the matching JSON keys, and CREATOR passes it across Parcels. The private Parcel
 * constructor reads the fields in the same order writeToParcel writes them: currency, base, then
 * msrp.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceRangeImpl implements PriceRange {

    @SerializedName("currency") String currency;
    @SerializedName("base") Range base;
    @SerializedName("msrp") Range msrp;

	public static final Parcelable.Creator<PriceRangeImpl> CREATOR = new Parcelable.Creator<PriceRangeImpl>() {

		@Override
		public PriceRangeImpl[] newArray(int size) {
			return new PriceRangeImpl[size];
		}

		@Override
		public PriceRangeImpl createFromParcel(Parcel source) {
			return new PriceRangeImpl(source);
		}
	};

    public PriceRangeImpl() {
	}

	private PriceRangeImpl(Parcel in) {
        currency = in.readString();
        // The class loader lets readValue resolve the concrete Range class that writeValue
        // recorded; a null bound stays null.
        base = (Range)in.readValue(Range.class.getClassLoader());
        msrp = (Range)in.readValue(Range.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeValue(base);
        dest.writeValue(msrp);
	}
}
