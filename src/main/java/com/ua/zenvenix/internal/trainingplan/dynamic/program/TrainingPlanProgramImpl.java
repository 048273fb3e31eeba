/*
 * Represents one program read from JSON, with range getters that never return null.
 * getDurationInWeeks and getWeekDays fall back to one shared all-zero Range, and the week and day
 * getters all read through them, so a program without week_days reports 0 for min, max and
 * recommended. The reference comes from the inherited "self" link. Parceling writes the superclass
 * state first, then the strings and the two ranges in a fixed order that the private constructor
 * mirrors.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/**
 * A program as the API sends it. A missing range reads as all zeros.
 */
public class TrainingPlanProgramImpl extends ApiTransferObject implements TrainingPlanProgram, Parcelable {

    /**
     * One shared instance returned for every missing range.
     */
    private static final Range NO_RANGE = new Range(0, 0, 0);

    @SerializedName("type")
    String type;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    @SerializedName("difficulty")
    String difficulty;

    @SerializedName("duration_description")
    String durationDescription;

    @SerializedName("duration_in_weeks")
    Range durationInWeeks;

    @SerializedName("week_days")
    Range weekDays;

    public TrainingPlanProgramImpl() {
        super();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDifficulty() {
        return difficulty;
    }

    @Override
    public String getDurationDescription() {
        return durationDescription;
    }

    @Override
    public Range getDurationInWeeks() {
        // Returning the fallback lets callers chain getMin and the other getters without a null
        // check.
        return durationInWeeks != null ? durationInWeeks : NO_RANGE;
    }

    @Override
    public Range getWeekDays() {
        return weekDays != null ? weekDays : NO_RANGE;
    }

    @Override
    public int getWeeksMin() {
        // For duration_in_weeks of min 8, max 16 and default 12 this returns 8, and getWeeksMax
        // returns 16.
        return getDurationInWeeks().getMin();
    }

    @Override
    public int getWeeksMax() {
        return getDurationInWeeks().getMax();
    }

    @Override
    public int getWeekDaysMin() {
        return getWeekDays().getMin();
    }

    @Override
    public int getWeekDaysMax() {
        return getWeekDays().getMax();
    }

    @Override
    public int getWeekDaysRecommended() {
        // The recommended day count is the range's def field, read from the JSON key "default".
        return getWeekDays().getDef();
    }

    @Override
    public TrainingPlanProgramRef getRef() {
        // Returns null when there is no "self" link; otherwise a new ref wrapping the link's href
        // is made on each call.
        Link link = getLink("self");
        return link == null ? null : new TrainingPlanProgramRef(link.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state is written before this class's fields and read first in the
        // constructor, so both orders must stay in step.
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(difficulty);
        dest.writeString(durationDescription);
        // writeParcelable records a null range as null, and readParcelable gives null back, so the
        // NO_RANGE fallback still applies after a round trip.
        dest.writeParcelable(durationInWeeks, flags);
        dest.writeParcelable(weekDays, flags);
    }

    private TrainingPlanProgramImpl(Parcel in) {
        super(in);
        type = in.readString();
        title = in.readString();
        description = in.readString();
        difficulty = in.readString();
        durationDescription = in.readString();
        // Range's class loader lets readParcelable find Range's CREATOR.
        durationInWeeks = in.readParcelable(Range.class.getClassLoader());
        weekDays = in.readParcelable(Range.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrainingPlanProgramImpl> CREATOR = new Parcelable.Creator<TrainingPlanProgramImpl>() {
        @Override
        public TrainingPlanProgramImpl createFromParcel(Parcel source) {
            return new TrainingPlanProgramImpl(source);
        }

        @Override
        public TrainingPlanProgramImpl[] newArray(int size) {
            return new TrainingPlanProgramImpl[size];
        }
    };
}
