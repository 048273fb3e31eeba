/*
 * Holds the sign-up choices in plain mutable fields, with setters that return this so calls can be
 * chained. build() turns the goal, target distance, motivation and one source of fitness data into
 * a program list query. Start date, campaign, weekly distance, offering and workout stats are not
 * read by build(); they are only carried along. writeToParcel and the Parcel constructor handle
 * all twelve fields in the same order, and any field added to one must be added at the same
 * position in the other.
 */
package com.velvadex.android.activity.trainingplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanFitnessLevel;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanMotivation;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramListRef;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStats;

import javax.inject.Inject;

/**
 * The choices made along the dynamic plan sign up, carried from screen to screen in the
 * arguments until the plan is created from them. Distances are in meters, durations in seconds.
 */
public class DynamicPlanProgramsBuilder implements Parcelable {

    /**
     * All fields start null or 0 until a screen sets them; none of the setters checks its value.
     */
    private LocalDate startDate;
    private TrainingPlanGoalType trainingPlanGoalType;
    private String campaignRef;
    private int targetDistance;
    private int weeklyDistance;
    /**
     * Not Parcelable itself, so it crosses a parcel as JSON and comes back as a new object.
     */
    private TrainingPlanOffering offering;
    /**
     * Survives a parcel only when the runtime object implements Parcelable; otherwise null is
     * written and the field reads back as null.
     */
    private TrainingPlanWorkoutStats trainingPlanWorkoutStats;
    private TrainingPlanMotivation motivation;
    private TrainingPlanFitnessLevel fitnessLevel;
    /**
     * The getter and field use this name, but the setter is setFitnessWorkoutHref.
     */
    private String fitnessWorkout;
    /**
     * Paired with fitnessRaceDuration and used by build() only when neither a workout href nor a
     * fitness level is set.
     */
    private int fitnessRaceDistance;
    private long fitnessRaceDuration;

    /**
     * Injectable with no arguments, so the first screen can start from an empty set of choices.
     */
    @Inject
    public DynamicPlanProgramsBuilder() {
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public DynamicPlanProgramsBuilder setStartDate(LocalDate startDate) {
        this.startDate = startDate;
        return this;
    }

    public TrainingPlanGoalType getTrainingPlanGoalType() {
        return trainingPlanGoalType;
    }

    public DynamicPlanProgramsBuilder setTrainingPlanGoalType(TrainingPlanGoalType trainingPlanGoalType) {
        this.trainingPlanGoalType = trainingPlanGoalType;
        return this;
    }

    /** The href of the campaign the sign up started from, or null. */
    public String getCampaignRef() {
        return campaignRef;
    }

    public DynamicPlanProgramsBuilder setCampaignRef(String campaignRef) {
        this.campaignRef = campaignRef;
        return this;
    }

    /** The race distance the plan trains for, in meters; -1 for a distance still to be chosen. */
    public int getTargetDistance() {
        return targetDistance;
    }

    public DynamicPlanProgramsBuilder setTargetDistance(int targetDistance) {
        this.targetDistance = targetDistance;
        return this;
    }

    public int getWeeklyDistance() {
        return weeklyDistance;
    }

    public DynamicPlanProgramsBuilder setWeeklyDistance(int weeklyDistance) {
        this.weeklyDistance = weeklyDistance;
        return this;
    }

    public TrainingPlanOffering getOffering() {
        return offering;
    }

    public DynamicPlanProgramsBuilder setOffering(TrainingPlanOffering offering) {
        this.offering = offering;
        return this;
    }

    public TrainingPlanWorkoutStats getTrainingPlanWorkoutStats() {
        return trainingPlanWorkoutStats;
    }

    public DynamicPlanProgramsBuilder setTrainingPlanWorkoutStats(TrainingPlanWorkoutStats trainingPlanWorkoutStats) {
        this.trainingPlanWorkoutStats = trainingPlanWorkoutStats;
        return this;
    }

    public TrainingPlanMotivation getMotivation() {
        return motivation;
    }

    public DynamicPlanProgramsBuilder setMotivation(TrainingPlanMotivation motivation) {
        this.motivation = motivation;
        return this;
    }

    public TrainingPlanFitnessLevel getFitnessLevel() {
        return fitnessLevel;
    }

    public DynamicPlanProgramsBuilder setFitnessLevel(TrainingPlanFitnessLevel fitnessLevel) {
        this.fitnessLevel = fitnessLevel;
        return this;
    }

    /** The href of the recent workout the user's pace is taken from, or null. */
    public String getFitnessWorkout() {
        return fitnessWorkout;
    }

    /**
     * Stores into fitnessWorkout. A non-empty value makes build() ignore the fitness level and the
     * race fields.
     */
    public DynamicPlanProgramsBuilder setFitnessWorkoutHref(String fitnessWorkoutHref) {
        this.fitnessWorkout = fitnessWorkoutHref;
        return this;
    }

    public int getFitnessRaceDistance() {
        return fitnessRaceDistance;
    }

    public DynamicPlanProgramsBuilder setFitnessRaceDistance(int fitnessRaceDistance) {
        this.fitnessRaceDistance = fitnessRaceDistance;
        return this;
    }

    public long getFitnessRaceDuration() {
        return fitnessRaceDuration;
    }

    public DynamicPlanProgramsBuilder setFitnessRaceDuration(long fitnessRaceDuration) {
        this.fitnessRaceDuration = fitnessRaceDuration;
        return this;
    }

    /**
     * The query for the programs that fit these choices. The user's fitness is described by the
     * recent workout when one was picked, else by the chosen fitness level, else by the race
     * distance and time.
     */
    public TrainingPlanProgramListRef build() {
        // Goal type, distance and motivation are always passed to the query, even when they are
        // still null or 0.
        TrainingPlanProgramListRef.Builder builder = TrainingPlanProgramListRef.getBuilder()
                .setGoalType(trainingPlanGoalType)
                .setGoalDistance(targetDistance)
                .setMotivation(motivation);
        // An empty href counts as none, so it falls through to the fitness level branch.
        if (fitnessWorkout != null && fitnessWorkout.length() > 0) {
            builder.setFitnessWorkoutHref(fitnessWorkout);
        } else if (fitnessLevel != null) {
            builder.setFitnessLevel(fitnessLevel);
        } else {
            // Reached when there is no workout href and the level is null. For example, a race
            // distance of 5000 and a duration of 1500 are both set on the query. If neither was
            // ever set, 0 and 0 are sent.
            builder.setFitnessRaceDistance(fitnessRaceDistance);
            builder.setFitnessRaceDuration(fitnessRaceDuration);
        }
        return builder.build();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The offering is a plain API model, so it travels as its JSON. Enums travel by name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order, which the Parcel constructor must mirror: date, goal, campaign, target,
        // weekly, offering, stats, motivation, level, workout, race distance, race duration.
        dest.writeParcelable(startDate, flags);
        // Enums are written by name, with null for unset; the reader maps a null name back to
        // null.
        dest.writeString(trainingPlanGoalType == null ? null : trainingPlanGoalType.name());
        dest.writeString(campaignRef);
        dest.writeInt(targetDistance);
        dest.writeInt(weeklyDistance);
        // The offering is converted with a new Gson instance on each write; a null offering is
        // written as a null string.
        dest.writeString(offering == null ? null : new Gson().toJson(offering));
        dest.writeParcelable(trainingPlanWorkoutStats instanceof Parcelable ? (Parcelable) trainingPlanWorkoutStats : null, flags);
        dest.writeString(motivation == null ? null : motivation.name());
        dest.writeString(fitnessLevel == null ? null : fitnessLevel.name());
        dest.writeString(fitnessWorkout);
        dest.writeInt(fitnessRaceDistance);
        dest.writeLong(fitnessRaceDuration);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; reading out of order would
     * shift every later value. valueOf throws IllegalArgumentException if a stored name matches no
     * constant of its enum.
     */
    protected DynamicPlanProgramsBuilder(Parcel in) {
        startDate = in.readParcelable(LocalDate.class.getClassLoader());
        String goalType = in.readString();
        trainingPlanGoalType = goalType == null ? null : TrainingPlanGoalType.valueOf(goalType);
        campaignRef = in.readString();
        targetDistance = in.readInt();
        weeklyDistance = in.readInt();
        String offeringJson = in.readString();
        offering = offeringJson == null ? null : new Gson().fromJson(offeringJson, TrainingPlanOffering.class);
        // Uses the workout stats class's loader so the stored Parcelable can be found; a null
        // written for stats reads back as null.
        trainingPlanWorkoutStats = in.readParcelable(TrainingPlanWorkoutStats.class.getClassLoader());
        String motivationName = in.readString();
        motivation = motivationName == null ? null : TrainingPlanMotivation.valueOf(motivationName);
        String fitnessLevelName = in.readString();
        fitnessLevel = fitnessLevelName == null ? null : TrainingPlanFitnessLevel.valueOf(fitnessLevelName);
        fitnessWorkout = in.readString();
        fitnessRaceDistance = in.readInt();
        fitnessRaceDuration = in.readLong();
    }

    /**
     * Android looks up this static CREATOR to rebuild the object from a parcel.
     */
    public static final Creator<DynamicPlanProgramsBuilder> CREATOR = new Creator<DynamicPlanProgramsBuilder>() {
        @Override
        public DynamicPlanProgramsBuilder createFromParcel(Parcel in) {
            return new DynamicPlanProgramsBuilder(in);
        }

        @Override
        public DynamicPlanProgramsBuilder[] newArray(int size) {
            return new DynamicPlanProgramsBuilder[size];
        }
    };
}
