/*
 * Collects sleep fields through chained setters and turns a time series of state entries into
 * aggregate totals. BaseSleepImpl's builder constructor reads the package-visible fields directly.
 * createAggregates walks the events and, once the first non-awake entry is seen, credits each gap
 * to the state of the earlier entry. It then fills a PostAggregates, preferring any explicit
 * override of zero or more over the computed value.
 */
package com.ua.zenvenix.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.alldayactivitytimeseries.TimeZones;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class SleepBuilderImpl implements SleepBuilder {

    String externalId;
    Date startDateTime;
    Date endDateTime;
    TimeZones timeZones;
    BaseSleepImpl.TimeSeries timeSeries;
    /**
     * Filled and replaced by createAggregates.
     */
    SleepPostImpl.PostAggregates aggregates;
    DataSource dataSource;

    //Explicitly set aggregate values; -1 means the value is calculated from the time series.
    int timeAwakeSeconds = -1;
    int lightSleepSeconds = -1;
    int deepSleepSeconds = -1;
    /**
     * Shares its name with a local in createAggregates, which reaches this field through
     * this.timesAwakened.
     */
    int timesAwakened = -1;
    int timeToSleepSeconds = -1;

    public SleepBuilderImpl(){}

    // PARCELABLE

    private SleepBuilderImpl(Parcel in) {
        externalId = in.readString();
        // The dates go through writeValue and readValue, so null survives without a sentinel.
        startDateTime = (Date) in.readValue(Date.class.getClassLoader());
        endDateTime = (Date) in.readValue(Date.class.getClassLoader());
        timeZones = in.readParcelable(TimeZones.class.getClassLoader());
        timeSeries = in.readParcelable(BaseSleepImpl.TimeSeries.class.getClassLoader());
        aggregates = in.readParcelable(SleepImpl.Aggregates.class.getClassLoader());

        timeAwakeSeconds = in.readInt();
        lightSleepSeconds = in.readInt();
        deepSleepSeconds = in.readInt();
        timesAwakened = in.readInt();
        timeToSleepSeconds = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(externalId);
        out.writeValue(startDateTime);
        out.writeValue(endDateTime);
        out.writeParcelable(timeZones, 0);
        out.writeParcelable(timeSeries, 0);
        out.writeParcelable(aggregates, 0);

        out.writeInt(timeAwakeSeconds);
        out.writeInt(lightSleepSeconds);
        out.writeInt(deepSleepSeconds);
        out.writeInt(timesAwakened);
        out.writeInt(timeToSleepSeconds);
    }

    public static final Parcelable.Creator<SleepBuilderImpl> CREATOR = new Parcelable.Creator<SleepBuilderImpl>() {
        public SleepBuilderImpl createFromParcel(Parcel in) {
            return new SleepBuilderImpl(in);
        }

        public SleepBuilderImpl[] newArray(int size) {
            return new SleepBuilderImpl[size];
        }
    };

    // SETTERS

    @Override
    public SleepBuilder setTimeZone(long timestampMillis, String timeZone) {
        // Replaces any earlier zones with a single-entry map keyed by the given timestamp.
        Map<Long, String> timeZoneMap = new HashMap<Long, String>();
        timeZoneMap.put(timestampMillis, timeZone);
        timeZones = new TimeZones(timeZoneMap);
        return this;
    }

    @Deprecated
    @Override
    public SleepBuilder setStartTimeZone(TimeZone timeZone) {
        // Keys the zone at the current time; timeZone must be non-null because getID is called on
        // it.
        return setTimeZone(System.currentTimeMillis(), timeZone.getID());
    }

    @Deprecated
    @Override
    public SleepBuilder setReferenceKey(String referenceKey) {
        this.externalId = referenceKey;
        return this;
    }

    @Deprecated
    @Override
    public SleepBuilder setTotalTimeAwake(int sleepSeconds) {
        this.timeAwakeSeconds = sleepSeconds;
        return this;
    }

    @Deprecated
    @Override
    public SleepBuilder setTotalLightSleep(int sleepSeconds) {
        this.lightSleepSeconds = sleepSeconds;
        return this;
    }

    @Deprecated
    @Override
    public SleepBuilder setTotalDeepSleep(int sleepSeconds) {
        this.deepSleepSeconds = sleepSeconds;
        return this;
    }

    /**
     * Generates all the aggregate details and then adds them to the aggregates object
     */
    public void createAggregates(){

        // These locals hold the computed values; the fields of the same purpose hold the
        // overrides.
        int timesAwakened = 0;
        int timeAwake = 0;
        int lightSleep = 0;
        int deepSleep = 0;
        int timeToSleep = 0;

        if(timeSeries != null && !timeSeries.events.isEmpty()){

            // Stays false until the first non-awake entry, so awake entries before sleep onset add
            // nothing to timeAwake.
            boolean passedAwake = false;

            SleepStateEntry previousEntry = timeSeries.events.get(0);
            // Starts at the first entry itself, so a first entry that is already asleep marks
            // sleep onset.
            for(int i = 0, size = timeSeries.events.size(); i < size; i++){
                SleepStateEntry event = timeSeries.events.get(i);

                // After onset, each event closes the interval that began at previousEntry, and
                // that interval is credited to previousEntry's state. For example, with start 1000
                // s and end 2000 s and events 1000 AWAKE, 1300 LIGHT, 1600 AWAKE, 1700 DEEP: light
                // is 300, awake is 100 with one awakening, and deep is 300 from the final step.
                if(passedAwake){
                    final long eventDuration = event.epoch - previousEntry.epoch;

                    // Only these three states add anything; any other state contributes nothing.
                    switch (previousEntry.state){
                        case AWAKE:
                            timesAwakened++;
                            timeAwake += eventDuration;
                            break;
                        case LIGHT_SLEEP:
                            lightSleep += eventDuration;
                            break;
                        case DEEP_SLEEP:
                            deepSleep += eventDuration;
                            break;
                    }
                } else if(event.state != Sleep.State.AWAKE){
                    //Mark first non awake
                    passedAwake = true;
                    //Set time to sleep start
                    timeToSleep = (int) (event.epoch - startDateTime.getTime() / 1000);
                }

                previousEntry = event;
            }
            //Add the final entry up to the end time
            final long eventDuration = (endDateTime.getTime() / 1000) - previousEntry.epoch;

            switch (previousEntry.state){
                case AWAKE:
                    timesAwakened++;
                    timeAwake += eventDuration;
                    break;
                case LIGHT_SLEEP:
                    lightSleep += eventDuration;
                    break;
                case DEEP_SLEEP:
                    deepSleep += eventDuration;
                    break;
            }
        }
        else if(endDateTime != null && startDateTime != null){
            //Mark as light sleep when there are no meaningful state entries
            lightSleep = (int) ((endDateTime.getTime() - startDateTime.getTime()) / 1000);
        }

        SleepPostImpl.PostAggregates aggregates = new SleepPostImpl.PostAggregates();
        // An override of zero or more wins; the default -1 falls back to the computed value.
        aggregates.setTimeToSleep(timeToSleepSeconds >= 0 ? timeToSleepSeconds : timeToSleep);
        aggregates.setTimesAwakened(this.timesAwakened >= 0 ? this.timesAwakened : timesAwakened);
        aggregates.setTimeAwake(timeAwakeSeconds >= 0 ? timeAwakeSeconds : timeAwake);
        aggregates.setLightSleep(lightSleepSeconds >= 0 ? lightSleepSeconds : lightSleep);
        aggregates.setDeepSleep(deepSleepSeconds >= 0 ? deepSleepSeconds : deepSleep);
        // Total sleep is light plus deep after overrides are applied; awake time is not included.
        aggregates.setTotalSleep(aggregates.getLightSleep() + aggregates.getDeepSleep());
        // Call after setting the time series and the dates, since the totals are computed from
        // them at this point.
        this.aggregates = aggregates;
    }
}
