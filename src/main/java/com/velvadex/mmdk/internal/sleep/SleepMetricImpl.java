package com.velvadex.mmdk.internal.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.velvadex.mmdk.EntityRef;
import com.velvadex.mmdk.SleepMetric;
import com.velvadex.mmdk.internal.LinkEntityRef;
import com.velvadex.mmdk.internal.LinkedResource;
import com.velvadex.mmdk.internal.Link;

import java.util.Date;
import java.util.List;

/**
 * A night of sleep as the server sends and takes it.
 */
public class SleepMetricImpl extends LinkedResource implements SleepMetric {

    /**
     * The totals of the night, in seconds.
     */
    public static class Aggregates implements Parcelable {
        @SerializedName("time_asleep")
        Integer timeAsleep;
        @SerializedName("time_awake")
        Integer timeAwake;
        @SerializedName("light_sleep")
        Integer lightSleep;
        @SerializedName("deep_sleep")
        Integer deepSleep;
        @SerializedName("times_awakened")
        Integer timesAwakened;
        @SerializedName("time_to_sleep")
        Integer timeToSleep;

        public Aggregates() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(timeAsleep);
            dest.writeValue(timeAwake);
            dest.writeValue(lightSleep);
            dest.writeValue(deepSleep);
            dest.writeValue(timesAwakened);
            dest.writeValue(timeToSleep);
        }

        public static final Creator<Aggregates> CREATOR = new Creator<Aggregates>() {
            @Override
            public Aggregates createFromParcel(Parcel in) {
                ClassLoader l = Integer.class.getClassLoader();
                Aggregates a = new Aggregates();
                a.timeAsleep = (Integer) in.readValue(l);
                a.timeAwake = (Integer) in.readValue(l);
                a.lightSleep = (Integer) in.readValue(l);
                a.deepSleep = (Integer) in.readValue(l);
                a.timesAwakened = (Integer) in.readValue(l);
                a.timeToSleep = (Integer) in.readValue(l);
                return a;
            }

            @Override
            public Aggregates[] newArray(int size) {
                return new Aggregates[size];
            }
        };
    }

    /**
     * The sleep states of the night as [offset in seconds, state] pairs.
     */
    public static class TimeSeries implements Parcelable {
        @SerializedName("sleep_state")
        List<List<Double>> sleepState;

        public TimeSeries() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(sleepState);
        }

        public static final Creator<TimeSeries> CREATOR = new Creator<TimeSeries>() {
            @Override
            @SuppressWarnings("unchecked")
            public TimeSeries createFromParcel(Parcel in) {
                TimeSeries t = new TimeSeries();
                t.sleepState = (List<List<Double>>) in.readValue(TimeSeries.class.getClassLoader());
                return t;
            }

            @Override
            public TimeSeries[] newArray(int size) {
                return new TimeSeries[size];
            }
        };
    }

    @SerializedName("start_datetime")
    Date startDateTime;
    @SerializedName("end_datetime")
    Date endDateTime;
    @SerializedName("reference_key")
    String referenceKey;
    @SerializedName("recorder_type_key")
    String recorderTypeKey;
    @SerializedName("aggregates")
    Aggregates aggregates;
    @SerializedName("time_series")
    TimeSeries timeSeries;

    public SleepMetricImpl() {
        super();
    }

    @Override
    public EntityRef<SleepMetric> getRef() {
        Link self = getFirstLinkForRelation("self");
        return self == null ? null : new LinkEntityRef<SleepMetric>(self.getId(), self.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(startDateTime);
        dest.writeValue(endDateTime);
        dest.writeString(referenceKey);
        dest.writeString(recorderTypeKey);
        dest.writeParcelable(aggregates, flags);
        dest.writeParcelable(timeSeries, flags);
    }

    private SleepMetricImpl(Parcel in) {
        super(in);
        startDateTime = (Date) in.readValue(Date.class.getClassLoader());
        endDateTime = (Date) in.readValue(Date.class.getClassLoader());
        referenceKey = in.readString();
        recorderTypeKey = in.readString();
        aggregates = in.readParcelable(Aggregates.class.getClassLoader());
        timeSeries = in.readParcelable(TimeSeries.class.getClassLoader());
    }

    public static final Parcelable.Creator<SleepMetricImpl> CREATOR = new Parcelable.Creator<SleepMetricImpl>() {
        @Override
        public SleepMetricImpl createFromParcel(Parcel source) {
            return new SleepMetricImpl(source);
        }

        @Override
        public SleepMetricImpl[] newArray(int size) {
            return new SleepMetricImpl[size];
        }
    };
}
