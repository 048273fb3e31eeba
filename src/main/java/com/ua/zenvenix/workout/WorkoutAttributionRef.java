/*
 * Builds and parcels references to workout attributions. The Builder fills the id into a fixed
 * path template, and build pairs that id with the resulting href. The Parcel constructor and
 * CREATOR leave the reading to the superclass.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A reference to what recorded a workout or took part in it (a device, an app), named by its id,
 * e.g. "ua_footpod_2x".
 */
public class WorkoutAttributionRef extends LinkEntityRef<Workout> {

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        public Builder() {
            super("/v7.1/workout_attribution/{id}/");
        }

        /**
         * Stores the id for build and also sets the template's {id} parameter, so both the ref's
         * id and its href come from this one call.
         */
        public Builder setWorkoutAttribution(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public WorkoutAttributionRef build() {
            // If setWorkoutAttribution was never called, the id passed here is null.
            return new WorkoutAttributionRef(id, getHref());
        }
    }

    public WorkoutAttributionRef(String id, String href) {
        super(id, href);
    }

    public WorkoutAttributionRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WorkoutAttributionRef> CREATOR = new Parcelable.Creator<WorkoutAttributionRef>() {
        @Override
        public WorkoutAttributionRef createFromParcel(Parcel source) {
            return new WorkoutAttributionRef(source);
        }

        @Override
        public WorkoutAttributionRef[] newArray(int size) {
            return new WorkoutAttributionRef[size];
        }
    };
}
