/*
 * Builds references to one workout on a path whose id placeholder the builders fill through
 * setParam. Builder makes a plain reference from an id. FieldBuilder starts from an existing
 * reference's id and adds a field_set parameter naming the optional parts to send. Both builders
 * end by wrapping the id and the base builder's href in a WorkoutRef, whose parcel form the base
 * class reads.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to a workout, built with {@link Builder#setId(String)}. A
 * {@link FieldBuilder} adds which optional parts of the workout the server should send.
 */
public class WorkoutRef extends LinkEntityRef<Workout> {

    private static final String PATH = "/v7.1/workout/{id}/";

    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * @return a builder of a reference to the same workout that asks for optional fields.
     */
    public static FieldBuilder getFieldBuilder(EntityRef<Workout> ref) {
        // Only the id is taken from the given ref, so any query parameters it carried are not
        // copied.
        return new FieldBuilder(ref.getId());
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        public Builder() {
            super(PATH);
        }

        public Builder setId(String id) {
            this.id = id;
            // The id is kept for the WorkoutRef and also handed to setParam under the same name as
            // the placeholder in PATH.
            setParam("id", id);
            return this;
        }

        public WorkoutRef build() {
            return new WorkoutRef(id, getHref());
        }
    }

    public static class FieldBuilder extends BaseReferenceBuilder {

        private final String id;
        private boolean timeSeries;
        private boolean extensionData;

        FieldBuilder(String id) {
            super(PATH);
            this.id = id;
            // Set once at construction, so the id parameter is in place before build adds any
            // field_set.
            setParam("id", id);
        }

        /**
         * Asks for the time series of the workout.
         */
        public FieldBuilder setTimeSeriesField(boolean timeSeries) {
            this.timeSeries = timeSeries;
            return this;
        }

        /**
         * Asks for the extension data of the workout.
         */
        public FieldBuilder setExtensionDataField(boolean extensionData) {
            this.extensionData = extensionData;
            return this;
        }

        public WorkoutRef build() {
            // Builds a comma list. Time series alone gives time_series, extension data alone gives
            // extension_data, and both give time_series,extension_data. With neither, no field_set
            // is added.
            String fields = null;
            if (timeSeries) {
                fields = "time_series";
            }
            if (extensionData) {
                fields = fields == null ? "extension_data" : fields + ",extension_data";
            }
            if (fields != null) {
                setParam("field_set", fields);
            }
            return new WorkoutRef(id, getHref());
        }
    }

    public WorkoutRef(String id, String href) {
        super(id, href);
    }

    /**
     * Takes an href alone, with no id passed to the base class.
     */
    public WorkoutRef(String href) {
        super(href);
    }

    public WorkoutRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WorkoutRef> CREATOR = new Parcelable.Creator<WorkoutRef>() {
        @Override
        public WorkoutRef createFromParcel(Parcel source) {
            return new WorkoutRef(source);
        }

        @Override
        public WorkoutRef[] newArray(int size) {
            return new WorkoutRef[size];
        }
    };
}
