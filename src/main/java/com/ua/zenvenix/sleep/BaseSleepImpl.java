/*
 * Holds the fields shared by sleep records and moves them between a builder, Gson (through the
 * serialized names) and Android parcels. Those fields are a time series of state entries, an
 * external id, UTC start and end times, time zones, and created and updated times. The builder
 * constructor copies the builder's fields and derives hasTimeSeries from whether the series has
 * any entries. It also stores a data source as a "data_source" link on the ApiTransferObject. The
 * nested TimeSeries, Detail and AggregateDetails are parcelable value holders, with
 * AggregateDetails grouping five Detail sums. The reads in the Parcel constructor must match the
 * writes in writeToParcel field for field, after the superclass's own section.
 */
package com.ua.zenvenix.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.alldayactivitytimeseries.TimeZones;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import unnamed.IndexOutOfBoundsThrower;

/**
 * Abstract: subclasses add their own fields and append them to the parcel after this class's
 * section.
 */
public abstract class BaseSleepImpl extends ApiTransferObject implements Sleep {

    @SerializedName("time_series") TimeSeries timeSeries;
    @SerializedName("has_time_series") Boolean hasTimeSeries;
    @SerializedName("external_id") String externalId;
    @SerializedName("start_datetime_utc") Date startDateTime;
    @SerializedName("end_datetime_utc") Date endDateTime;
    @SerializedName("timezones") TimeZones timeZones;
    @SerializedName("created_datetime") Date createdDateTime;
    @SerializedName("updated_datetime") Date updatedDateTime;

    private static final String DATA_SOURCE_KEY = "data_source";
    /**
     * Transient, so Gson skips it by default, and the parcel methods here neither write nor read
     * it.
     */
    transient EntityRef<DataSource> dataSourceRef;

    public BaseSleepImpl() {}

    public BaseSleepImpl(SleepBuilderImpl builder){
        externalId = builder.externalId;
        startDateTime = builder.startDateTime;
        endDateTime = builder.endDateTime;
        timeZones = builder.timeZones;
        timeSeries = builder.timeSeries;
        // FALSE for a null or empty series; it becomes TRUE only when the series holds at least
        // one entry.
        hasTimeSeries = Boolean.FALSE;
        if (timeSeries != null && timeSeries.size() > 0) {
            hasTimeSeries = Boolean.TRUE;
        }

        // The builder constructor records the data source only as a link; dataSourceRef is left
        // unset.
        if(builder.dataSource != null){
            setDataSource(builder.dataSource);
        }
    }

    public static class TimeSeries implements Sleep.TimeSeries, Parcelable {

        /**
         * Final, so the list reference is fixed at construction, though entries can still be added
         * to it.
         */
        final ArrayList<SleepStateEntry> events;

        public TimeSeries(){
            events = new ArrayList<SleepStateEntry>();
        }

        // PARCELABLE

        private TimeSeries(Parcel in) {
            // Uses SleepStateEntry's class loader to unmarshal the elements written by writeList
            // in writeToParcel.
            events = in.readArrayList(SleepStateEntry.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public int size() {
            return events.size();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(events);
        }

        public static final Parcelable.Creator<BaseSleepImpl.TimeSeries> CREATOR =
                new Parcelable.Creator<BaseSleepImpl.TimeSeries>() {
            public BaseSleepImpl.TimeSeries createFromParcel(Parcel in) {
                return new BaseSleepImpl.TimeSeries(in);
            }

            public BaseSleepImpl.TimeSeries[] newArray(int size) {
                return new BaseSleepImpl.TimeSeries[size];
            }
        };
    }

    public static class Detail implements Sleep.Detail, Parcelable{

        /**
         * A single aggregate value; the builder stores seconds or a count in it, depending on the
         * category.
         */
        @SerializedName("sum") int sum;

        public Detail(){

        }

        // GETTERS

        @Override
        public int getSum() {
            return sum;
        }

        // PARCELABLE

        private Detail(Parcel in) {
            // The only field, so the parcel holds exactly one int per Detail.
            sum = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(sum);
        }

        public static final Parcelable.Creator<BaseSleepImpl.Detail> CREATOR =
                new Parcelable.Creator<BaseSleepImpl.Detail>() {
            public BaseSleepImpl.Detail createFromParcel(Parcel in) {
                return new BaseSleepImpl.Detail(in);
            }

            public BaseSleepImpl.Detail[] newArray(int size) {
                return new BaseSleepImpl.Detail[size];
            }
        };
    }

    public static class AggregateDetails implements Sleep.AggregateDetails, Parcelable {

        @SerializedName("time_to_sleep") Detail timeToSleep;
        @SerializedName("light_sleep") Detail lightSleep;
        @SerializedName("deep_sleep") Detail deepSleep;
        @SerializedName("times_awakened") Detail timesAwakened;
        @SerializedName("awake") Detail awake;

        /**
         * Creates five zero-sum Details, so each getter returns a non-null Detail on an instance
         * built with this constructor.
         */
        public AggregateDetails(){
            timeToSleep = new Detail();
            lightSleep = new Detail();
            deepSleep = new Detail();
            timesAwakened = new Detail();
            awake = new Detail();
        }

        // GETTERS


        @Override
        public Detail getAwake() {
            return awake;
        }

        @Override
        public Detail getDeepSleep() {
            return deepSleep;
        }

        @Override
        public Detail getLightSleep() {
            return lightSleep;
        }

        @Override
        public Detail getTimeToSleep() {
            return timeToSleep;
        }

        @Override
        public Detail getTimesAwakened() {
            return timesAwakened;
        }

        // PARCELABLE

        private AggregateDetails(Parcel in) {
            // Read order must match writeToParcel: time to sleep, light, deep, times awakened,
            // then awake.
            timeToSleep = in.readParcelable(BaseSleepImpl.Detail.class.getClassLoader()) ;
            lightSleep = in.readParcelable(BaseSleepImpl.Detail.class.getClassLoader());
            deepSleep = in.readParcelable(BaseSleepImpl.Detail.class.getClassLoader());
            timesAwakened = in.readParcelable(BaseSleepImpl.Detail.class.getClassLoader());
            awake = in.readParcelable(BaseSleepImpl.Detail.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(timeToSleep, 0);
            dest.writeParcelable(lightSleep, 0);
            dest.writeParcelable(deepSleep, 0);
            dest.writeParcelable(timesAwakened, 0);
            dest.writeParcelable(awake, 0);
        }

        public static final Parcelable.Creator<BaseSleepImpl.AggregateDetails> CREATOR =
                new Parcelable.Creator<BaseSleepImpl.AggregateDetails>() {
            public BaseSleepImpl.AggregateDetails createFromParcel(Parcel in) {
                return new BaseSleepImpl.AggregateDetails(in);
            }

            public BaseSleepImpl.AggregateDetails[] newArray(int size) {
                return new BaseSleepImpl.AggregateDetails[size];
            }
        };
    }



    @Override
    public SleepRef getRef() {
        // Uses the "self" link; returns null when there is no such link, otherwise a SleepRef
        // built from its id and href.
        Link tempLink = getLink("self");
        if( tempLink == null )
            return null;
        else
            return new SleepRef(tempLink.getId(), tempLink.getHref());
    }

    @Deprecated
    @Override
    public TimeZone getStartTimeZone() {
        // Returns the first zone in the collection; TimeZone.getTimeZone falls back to GMT for an
        // ID it does not recognise.
        if(timeZones != null && timeZones.getSize() != 0){
            return TimeZone.getTimeZone(timeZones.getTimeZone(0));
        }
        // Reached when the zones are null or empty; the return null below runs only if this call
        // returns without throwing.
        IndexOutOfBoundsThrower.throwIndexOutOfBounds("Invalid index 0 for time zones, size is 0");
        return null;
    }
    @Deprecated
    @Override
    public String getReferenceKey(){
        return externalId;
    }

    // PARCELABLE

    public BaseSleepImpl(Parcel in) {
        // The superclass section comes first in the stream, so it must be read before this class's
        // fields.
        super(in);

        // Uses readValue because hasTimeSeries is a Boolean that may be null.
        hasTimeSeries = (Boolean) in.readValue(Boolean.class.getClassLoader());
        timeSeries = in.readParcelable(TimeSeries.class.getClassLoader());
        externalId = in.readString();
        long tmpStartDateTime = in.readLong();
        // A value of -1 stands for a null date, as written by writeToParcel; the other dates use
        // the same rule.
        startDateTime = tmpStartDateTime == -1 ? null : new Date(tmpStartDateTime);
        long tmpEndDateTime = in.readLong();
        endDateTime = tmpEndDateTime == -1 ? null : new Date(tmpEndDateTime);
        timeZones = in.readParcelable(TimeZones.class.getClassLoader());
        long tmpCreatedDateTime = in.readLong();
        createdDateTime = tmpCreatedDateTime == -1 ? null : new Date(tmpCreatedDateTime);
        long tmpUpdatedDateTime = in.readLong();
        updatedDateTime = tmpUpdatedDateTime == -1 ? null : new Date(tmpUpdatedDateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeValue(hasTimeSeries);
        out.writeParcelable(timeSeries, 0);
        out.writeString(externalId);
        // Dates are written as epoch milliseconds, with -1 for null.
        out.writeLong(startDateTime != null ? startDateTime.getTime() : -1);
        out.writeLong(endDateTime != null ? endDateTime.getTime() : -1);
        out.writeParcelable(timeZones, 0);
        out.writeLong(createdDateTime != null ? createdDateTime.getTime() : -1);
        out.writeLong(updatedDateTime != null ? updatedDateTime.getTime() : -1);
    }

    /**
     * Sets a link only when both the source and its ref are non-null; the Link takes the href
     * first, then the id.
     */
    private void setDataSource(DataSource dataSource){
        if(dataSource != null && dataSource.getRef() != null){
            Link link = new Link(dataSource.getRef().getHref(), dataSource.getRef().getId());
            setLink(DATA_SOURCE_KEY, link);
        }
    }
}
