/*
 * Typed href reference to a workout stats resource: LinkEntityRef holds and parcels the href, so
 * this class only adds the constructors and the CREATOR Android uses to rebuild it from a Parcel.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to the workout stats of the user, by href.
 */
public class TrainingPlanWorkoutStatsRef extends LinkEntityRef<TrainingPlanWorkoutStats> {

    public TrainingPlanWorkoutStatsRef(String href) {
        super(href);
    }

    private TrainingPlanWorkoutStatsRef(Parcel in) {
        super(in);
    }

    /**
     * Android looks this field up by reflection, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Parcelable.Creator<TrainingPlanWorkoutStatsRef> CREATOR = new Parcelable.Creator<TrainingPlanWorkoutStatsRef>() {
        @Override
        public TrainingPlanWorkoutStatsRef createFromParcel(Parcel source) {
            return new TrainingPlanWorkoutStatsRef(source);
        }

        @Override
        public TrainingPlanWorkoutStatsRef[] newArray(int size) {
            return new TrainingPlanWorkoutStatsRef[size];
        }
    };
}
