/*
 * Builds a TrainingPlanExercise by setting fields directly on one TrainingPlanExerciseImpl held by
 * the builder. In full mode that exercise has an empty repetition list, and in patch mode it has
 * none. Setters return the builder for chaining. build returns the same held instance every time,
 * so setter calls made after build still change an exercise already returned. Only that instance
 * is parcelled.
 */
package com.ua.zenvenix.internal.trainingplan.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TrainingPlanExerciseBuilderImpl implements TrainingPlanExerciseBuilder, Parcelable {

    /**
     * Passing false makes the exercise constructor allocate an empty repetition list, so this
     * default is already in full mode.
     */
    private TrainingPlanExerciseImpl trainingPlanExercise = new TrainingPlanExerciseImpl(false);

    private boolean isPatch;

    public TrainingPlanExerciseBuilderImpl(){
        // Replaces the list from the field initializer with a fresh empty one, so a full exercise
        // starts with zero repetitions either way.
        trainingPlanExercise.repetitions = new ArrayList<>();
        this.isPatch = false;
    }

    /**
     * A patch exercise carries only the fields set on the builder, without a repetition list.
     */
    public TrainingPlanExerciseBuilderImpl(boolean isPatch) {
        this.isPatch = isPatch;
        if (isPatch) {
            // The exercise from the field initializer is discarded here and replaced by one whose
            // repetitions stay null.
            trainingPlanExercise = new TrainingPlanExerciseImpl(true);
        } else {
            trainingPlanExercise.repetitions = new ArrayList<>();
        }
    }

    @Override
    public TrainingPlanExerciseBuilder setActivityType(String activityType) {
        trainingPlanExercise.activityType = activityType;
        return this;
    }

    @Override
    public TrainingPlanExerciseBuilder setDistanceTotal(Double distanceTotal) {
        trainingPlanExercise.distanceTotal = distanceTotal;
        return this;
    }

    @Override
    public TrainingPlanExerciseBuilder setDurationTotal(Double durationTotal) {
        trainingPlanExercise.durationTotal = durationTotal;
        return this;
    }

    @Override
    public TrainingPlanExercise build() {
        return trainingPlanExercise;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(trainingPlanExercise, flags);
    }

    private TrainingPlanExerciseBuilderImpl(Parcel in) {
        this();
        // this() first sets a full-mode default, which the parcelled exercise then replaces.
        // isPatch stays false because it is not written to the parcel.
        trainingPlanExercise = in.readParcelable(TrainingPlanExerciseImpl.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrainingPlanExerciseBuilderImpl> CREATOR = new Parcelable.Creator<TrainingPlanExerciseBuilderImpl>() {
        @Override
        public TrainingPlanExerciseBuilderImpl createFromParcel(Parcel source) {
            return new TrainingPlanExerciseBuilderImpl(source);
        }

        @Override
        public TrainingPlanExerciseBuilderImpl[] newArray(int size) {
            return new TrainingPlanExerciseBuilderImpl[size];
        }
    };
}
