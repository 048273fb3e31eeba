/*
 * A concrete sleep entity that adds an aggregates block to the base fields. Aggregates wraps an
 * overall sum and an AggregateDetails, and its getters read each category's Detail sum. It is
 * parcelled after the base section.
 */
package com.ua.zenvenix.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SleepImpl extends BaseSleepImpl{

    /**
     * The no-arg constructor leaves this null until Gson or the parcel constructor fills it.
     */
    @SerializedName("aggregates") Aggregates aggregates;

    public SleepImpl(){

    }

    public static class Aggregates implements Sleep.Aggregates, Parcelable {

        @SerializedName("sum") int sum;
        @SerializedName("details") AggregateDetails details;

        public Aggregates(){
            // Gives a new instance details whose getters each return 0.
            details = new AggregateDetails();
        }

        // GETTERS

        @Override
        public int getAwake() {
            // Depends on details and the nested Detail being non-null, which holds for new
            // instances but rests on the stream after a parcel read.
            return details.getAwake().getSum();
        }

        @Override
        public int getDeepSleep() {
            return details.getDeepSleep().getSum();
        }

        @Override
        public int getLightSleep() {
            return details.getLightSleep().getSum();
        }

        @Override
        @Deprecated
        public int getTotalDeepSleep() {
            // The deprecated totals simply delegate to the newer getters.
            return getDeepSleep();
        }

        @Override
        @Deprecated
        public int getTotalLightSleep() {
            return getLightSleep();
        }

        @Override
        @Deprecated
        public int getTotalTimeAwake() {
            return getAwake();
        }

        // PARCELABLE

        private Aggregates(Parcel in) {
            // Read order matches writeToParcel: the sum, then the details.
            sum = in.readInt();
            details = in.readParcelable(BaseSleepImpl.AggregateDetails.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(sum);
            out.writeParcelable(details, 0);
        }

        public static final Parcelable.Creator<SleepImpl.Aggregates> CREATOR =
                new Parcelable.Creator<SleepImpl.Aggregates>() {
            public SleepImpl.Aggregates createFromParcel(Parcel in) {
                return new SleepImpl.Aggregates(in);
            }

            public SleepImpl.Aggregates[] newArray(int size) {
                return new SleepImpl.Aggregates[size];
            }
        };
    }

    // PARCELABLE

    public SleepImpl(Parcel in) {
        super(in);

        // Read after the base section, mirroring writeToParcel.
        aggregates = in.readParcelable(SleepImpl.Aggregates.class.getClassLoader());
    }

    // Parcelable
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeParcelable(aggregates, 0);
    }

    public static final Parcelable.Creator<SleepImpl> CREATOR = new Parcelable.Creator<SleepImpl>() {
        public SleepImpl createFromParcel(Parcel in) {
            return new SleepImpl(in);
        }

        public SleepImpl[] newArray(int size) {
            return new SleepImpl[size];
        }
    };
}
