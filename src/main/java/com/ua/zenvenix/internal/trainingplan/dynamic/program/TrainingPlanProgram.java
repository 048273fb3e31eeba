package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Entity;

/**
 * A program a dynamic plan can follow: how many weeks it runs, how many days a week it trains and
 * how hard it is.
 */
public interface TrainingPlanProgram extends Entity<TrainingPlanProgramRef> {

    /**
     * @return the program's type, the last segment of its href.
     */
    String getType();

    String getTitle();

    String getDescription();

    String getDifficulty();

    String getDurationDescription();

    /**
     * @return the shortest, longest and default length of the program in weeks.
     */
    Range getDurationInWeeks();

    /**
     * @return the fewest, most and recommended training days per week.
     */
    Range getWeekDays();

    int getWeeksMin();

    int getWeeksMax();

    int getWeekDaysMin();

    int getWeekDaysMax();

    int getWeekDaysRecommended();

    @Override
    TrainingPlanProgramRef getRef();

    /**
     * A range of whole numbers with a default value in it.
     */
    class Range implements Parcelable {

        @SerializedName("min")
        int min;

        @SerializedName("max")
        int max;

        @SerializedName("default")
        int def;

        public Range() {
        }

        public Range(int min, int max, int def) {
            this.min = min;
            this.max = max;
            this.def = def;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public int getDef() {
            return def;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(min);
            dest.writeInt(max);
            dest.writeInt(def);
        }

        public static final Parcelable.Creator<Range> CREATOR = new Parcelable.Creator<Range>() {
            @Override
            public Range createFromParcel(Parcel source) {
                return new Range(source.readInt(), source.readInt(), source.readInt());
            }

            @Override
            public Range[] newArray(int size) {
                return new Range[size];
            }
        };
    }
}
