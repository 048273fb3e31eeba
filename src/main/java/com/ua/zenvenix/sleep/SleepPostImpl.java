/*
 * Represents a sleep record for posting: it extends BaseSleepImpl with an aggregates block that
 * Gson serializes under the "aggregates" key. The builder constructor copies the builder's
 * aggregates object, and the Parcel constructor rebuilds the object from a Parcel. Parceling
 * writes the base fields first and the aggregates second, and reading must follow that same order.
 * PostAggregates holds six int totals that are filled in through setters and read through the
 * Sleep.Aggregates getters. Each deprecated getter delegates to its replacement.
 */
package com.ua.zenvenix.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The internal implementation of a sleep post object.
 */
public class SleepPostImpl extends BaseSleepImpl {

    /**
     * This field is null when the builder's aggregates is null, and it stays null after the
     * no-argument constructor.
     */
    @SerializedName("aggregates")
    PostAggregates postAggregates;

    public SleepPostImpl(SleepBuilderImpl sleepBuilderImpl) {
        super(sleepBuilderImpl);
        // This stores the builder's object reference rather than a copy, so later setter calls on
        // that PostAggregates also change this post.
        this.postAggregates = sleepBuilderImpl.aggregates;
    }

    public SleepPostImpl() {}

    // :: Parcelable
    public static final Parcelable.Creator<SleepPostImpl> CREATOR = new Parcelable.Creator<SleepPostImpl>() {
        @Override
        public SleepPostImpl[] newArray(int size) { return new SleepPostImpl[size]; }
        @Override
        public SleepPostImpl createFromParcel(Parcel in) { return new SleepPostImpl(in); }
    };

    public SleepPostImpl(Parcel in) {
        // The base class must consume its fields first, because writeToParcel writes them before
        // the aggregates.
        super(in);
        // The nested class's class loader is needed to resolve the PostAggregates CREATOR when
        // unparceling, and a null written by writeParcelable reads back as null.
        this.postAggregates = (PostAggregates) in.readParcelable(PostAggregates.class.getClassLoader());
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The incoming flags are not forwarded; the aggregates are always written with flags 0.
        out.writeParcelable(postAggregates, 0);
    }

    /**
     * The implementation of the UA Sdk {@link Sleep.Aggregates} interface.
     */
    public static class PostAggregates implements Sleep.Aggregates {

        @SerializedName("total_sleep")
        int totalSleep;

        @SerializedName("total_time_awake")
        int totalTimeAwake;

        @SerializedName("total_light_sleep")
        int totalLightSleep;

        @SerializedName("total_deep_sleep")
        int totalDeepSleep;

        @SerializedName("times_awakened")
        int timesAwakened;

        @SerializedName("time_to_sleep")
        int timeToSleep;

        public PostAggregates() {
        }

        public void setTotalSleep(int totalSleep) {
            this.totalSleep = totalSleep;
        }

        public void setTimesAwakened(int timesAwakened) {
            this.timesAwakened = timesAwakened;
        }

        /**
         * The setter names drop the "total" prefix that the fields and JSON keys use.
         */
        public void setDeepSleep(int totalDeepSleep) {
            this.totalDeepSleep = totalDeepSleep;
        }

        public void setLightSleep(int totalLightSleep) {
            this.totalLightSleep = totalLightSleep;
        }

        public void setTimeAwake(int totalTimeAwake) {
            this.totalTimeAwake = totalTimeAwake;
        }

        public void setTimeToSleep(int timeToSleep) {
            this.timeToSleep = timeToSleep;
        }

        // :: Parcelable
        public static final Parcelable.Creator<PostAggregates> CREATOR = new Parcelable.Creator<PostAggregates>() {
            @Override
            public PostAggregates[] newArray(int size) { return new PostAggregates[size]; }
            @Override
            public PostAggregates createFromParcel(Parcel in) { return new PostAggregates(in); }
        };

        /**
         * The read order must mirror writeToParcel exactly, because the Parcel holds six unlabeled
         * ints. If this reads timeToSleep first, for example, it gets the timesAwakened value.
         */
        private PostAggregates(Parcel in) {
            timesAwakened = in.readInt();
            timeToSleep = in.readInt();
            totalTimeAwake = in.readInt();
            totalDeepSleep = in.readInt();
            totalLightSleep = in.readInt();
            totalSleep = in.readInt();
        }

        /** {@inheritDoc} */
        @Override
        public int describeContents() {
            return 0;
        }

        /** {@inheritDoc} */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(timesAwakened);
            out.writeInt(timeToSleep);
            out.writeInt(totalTimeAwake);
            out.writeInt(totalDeepSleep);
            out.writeInt(totalLightSleep);
            out.writeInt(totalSleep);
        }


        /**
         * This reads the value that Gson maps from "total_time_awake".
         */
        @Override
        public int getAwake() {
            return totalTimeAwake;
        }

        /**
         * @deprecated use {@link #getAwake()}
         */
        @Deprecated
        @Override
        public int getTotalTimeAwake() {
            // Delegating means an override of getAwake also changes what this deprecated getter
            // returns.
            return getAwake();
        }

        @Override
        public int getDeepSleep() {
            return totalDeepSleep;
        }

        /**
         * @deprecated use {@link #getDeepSleep()}
         */
        @Deprecated
        @Override
        public int getTotalDeepSleep() {
            return getDeepSleep();
        }

        @Override
        public int getLightSleep() {
            return totalLightSleep;
        }

        /**
         * @deprecated use {@link #getLightSleep()}
         */
        @Deprecated
        @Override
        public int getTotalLightSleep() {
            return getLightSleep();
        }


    }

}
