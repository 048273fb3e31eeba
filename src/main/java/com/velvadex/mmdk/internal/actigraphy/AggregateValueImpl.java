/*
 * Holds one aggregate number that Gson reads from the "value" field, and passes it through a
 * Parcel.
 */
package com.velvadex.mmdk.internal.actigraphy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The aggregate of a metric over its span, as the server sends it.
 */
public class AggregateValueImpl implements Parcelable {

    @SerializedName("value")
    Double value;

    public AggregateValueImpl() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the boxed Double, so a missing value comes back as null rather than 0.0.
        dest.writeValue(value);
    }

    public static final Parcelable.Creator<AggregateValueImpl> CREATOR = new Parcelable.Creator<AggregateValueImpl>() {
        @Override
        public AggregateValueImpl createFromParcel(Parcel source) {
            // The no-argument constructor is used and the package-private field is then set
            // directly.
            AggregateValueImpl aggregate = new AggregateValueImpl();
            aggregate.value = (Double) source.readValue(Double.class.getClassLoader());
            return aggregate;
        }

        @Override
        public AggregateValueImpl[] newArray(int size) {
            return new AggregateValueImpl[size];
        }
    };
}
