/*
 * Describes a query for a page of training plan sessions as a single href. Builder starts from the
 * training plan session URL and adds query parameters, and createSessionBuilder presets the date
 * range, the limit, the device's default time zone and the measurement system. Only the href is
 * kept and parceled, and getId returns null.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

import java.util.TimeZone;

public class TrainingPlanSessionListRef implements Parcelable, EntityListRef<TrainingPlanSession> {

    /**
     * Passed to setLimit by createSessionBuilder, so every preset query sends 500 as the limit
     * parameter.
     */
    private static final long TIMEOUT_TIME = 500;

    private String href;

    public TrainingPlanSessionListRef(String href) {

        this.href = href;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds only the href, which the private Parcel constructor reads back in one step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(href);
    }

    private TrainingPlanSessionListRef(Parcel in) {
        this.href = in.readString();
    }

    /**
     * Leaves href null.
     */
    public TrainingPlanSessionListRef() {

    }

    public static final Parcelable.Creator<TrainingPlanSessionListRef> CREATOR = new Parcelable.Creator<TrainingPlanSessionListRef>() {
        @Override
        public TrainingPlanSessionListRef[] newArray(int size) {
            return new TrainingPlanSessionListRef[size];
        }

        @Override
        public TrainingPlanSessionListRef createFromParcel(Parcel source) {
            return new TrainingPlanSessionListRef(source);
        }
    };

    /**
     * Copies the href that BaseReferenceBuilder assembled from the base URL and the parameters set
     * so far; builder calls made after build do not change this ref.
     */
    private TrainingPlanSessionListRef(Builder builder) {
        this.href = builder.getHref();
    }

    public static class Builder extends BaseReferenceBuilder {

        private static final String PARAM_KEY_LIMIT = "limit";
        private static final String PARAM_KEY_SINCE = "date_since";
        private static final String PARAM_KEY_UNTIL = "date_until";
        private static final String PARAM_KEY_TIMEZONE = "timezone";
        private static final String PARAM_KEY_MEASURE = "measure";

        private String id;

        public Builder() {
            super(TrainingPlanUtil.getTrainingPlanSessionUrl());
        }

        public TrainingPlanSessionListRef build() {

            return new TrainingPlanSessionListRef(this);
        }

        /**
         * The limit is sent as its decimal string, for example 500 becomes "500".
         */
        public Builder setLimit(final long limit) {
            setParam(PARAM_KEY_LIMIT, Long.toString(limit));
            return this;
        }

        public Builder setSinceDate(final String sinceDate) {
            setParam(PARAM_KEY_SINCE, sinceDate);
            return this;
        }

        public Builder setUntilDate(final String untilDate) {
            setParam(PARAM_KEY_UNTIL, untilDate);
            return this;
        }

        /**
         * Expects a time zone id such as the one TimeZone.getID returns, for example
         * "America/New_York".
         */
        public Builder setTimeZone(final String id) {
            setParam(PARAM_KEY_TIMEZONE, id);
            return this;
        }

        public Builder setMeasure(final String measure) {
            setParam(PARAM_KEY_MEASURE, measure);
            return this;
        }
    }

    /**
     * Any measurementSystem other than IMPERIAL, including null, sends METRIC's toString() as the
     * measure. The builder is returned unbuilt so callers can still add parameters.
     */
    public static Builder createSessionBuilder(final String sinceDate, final String untilDate, MeasurementSystem measurementSystem) {
        Builder builder = TrainingPlanSessionListRef.getBuilder();
        builder.setSinceDate(sinceDate);
        builder.setUntilDate(untilDate);
        builder.setLimit(TIMEOUT_TIME);
        builder.setTimeZone(TimeZone.getDefault().getID());
        if (measurementSystem == MeasurementSystem.IMPERIAL) {
            builder.setMeasure(MeasurementSystem.IMPERIAL.toString());
        } else {
            builder.setMeasure(MeasurementSystem.METRIC.toString());
        }
        return builder;
    }
}
