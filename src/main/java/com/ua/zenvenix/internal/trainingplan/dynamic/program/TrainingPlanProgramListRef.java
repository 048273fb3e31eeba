/*
 * Names a filtered list of programs by a single href, made either straight from a string or
 * through the nested Builder. The Builder starts from the program URL that TrainingPlanUtil gives,
 * adds goal, motivation and fitness filters as query parameters through the inherited setParam,
 * and build copies its href into the reference. The href is the only state, and it is all that
 * goes into a parcel.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

/**
 * Reference to the list of programs that fit a goal and the runner's fitness.
 */
public class TrainingPlanProgramListRef implements EntityListRef<TrainingPlanProgram> {

    private final String href;

    public TrainingPlanProgramListRef(String href) {
        this.href = href;
    }

    private TrainingPlanProgramListRef(Builder builder) {
        // The href is taken once at build time, so later setter calls on the same builder do not
        // change this reference.
        this.href = builder.getHref();
    }

    @Override
    public String getId() {
        // A list reference carries no id; the href alone identifies it.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * Filters the programs; each filter is sent only when set.
     */
    public static class Builder extends BaseReferenceBuilder {

        public Builder() {
            super(TrainingPlanUtil.getTrainingPlanProgramUrl());
        }

        public Builder setGoalType(TrainingPlanGoalType goalType) {
            // Enums are sent by their API value; a null is passed on as null rather than turned
            // into the text "null".
            setParam("goal_type", goalType == null ? null : goalType.getValue());
            return this;
        }

        /**
         * @param distance the goal distance in meters
         */
        public Builder setGoalDistance(Number distance) {
            // Numbers are sent through toString, so an Integer 5000 goes out as "5000" while a
            // Double 5000.0 goes out as "5000.0".
            setParam("goal_value", distance == null ? null : distance.toString());
            return this;
        }

        public Builder setMotivation(TrainingPlanMotivation motivation) {
            // GO_FASTER is sent as "go_faster".
            setParam("motivation", motivation == null ? null : motivation.getValue());
            return this;
        }

        public Builder setFitnessLevel(TrainingPlanFitnessLevel level) {
            setParam("fitness_level", level == null ? null : level.getValue());
            return this;
        }

        public Builder setFitnessWorkoutHref(String workoutHref) {
            // The workout href is passed on unchanged.
            setParam("fitness_workout", workoutHref);
            return this;
        }

        /**
         * @param distance the race distance in meters
         */
        public Builder setFitnessRaceDistance(Number distance) {
            setParam("fitness_distance", distance == null ? null : distance.toString());
            return this;
        }

        /**
         * @param duration the race duration in seconds
         */
        public Builder setFitnessRaceDuration(Number duration) {
            // A race of 1500 seconds given as an Integer is sent as "1500".
            setParam("fitness_duration", duration == null ? null : duration.toString());
            return this;
        }

        public TrainingPlanProgramListRef build() {
            return new TrainingPlanProgramListRef(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    private TrainingPlanProgramListRef(Parcel in) {
        // Reads back the one string that writeToParcel wrote.
        href = in.readString();
    }

    public static final Parcelable.Creator<TrainingPlanProgramListRef> CREATOR = new Parcelable.Creator<TrainingPlanProgramListRef>() {
        @Override
        public TrainingPlanProgramListRef createFromParcel(Parcel source) {
            return new TrainingPlanProgramListRef(source);
        }

        @Override
        public TrainingPlanProgramListRef[] newArray(int size) {
            return new TrainingPlanProgramListRef[size];
        }
    };
}
