/*
 * Builds the href for listing a goal's progress: the Builder starts at the progress endpoint, adds
 * the goal id and optional date filters as parameters, and build refuses a ref without a goal. A
 * ref holds only that href, which is also all it writes to a parcel, and refs from paging links
 * are made straight from an href.
 */
package com.ua.zenvenix.internal.usergoalprogress;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reference to the progress of a goal, optionally only for the period that overlaps a date.
 */
public class UserGoalProgressListRef implements EntityListRef<UserGoalProgress> {

    private final String href;

    public UserGoalProgressListRef(String href) {
        this.href = href;
    }

    private UserGoalProgressListRef(Builder builder) {
        this.href = builder.getHref();
    }

    @Override
    public String getId() {
        // List refs carry no id; callers get only the href.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private static final String PARAM_GOAL = "user_goal";
        private static final String PARAM_DATE_OVERLAPS = "period_overlaps";
        private static final String PARAM_START_BEFORE = "period_start_before";

        public Builder() {
            // Base path of the endpoint; the goal and date filters are added to it as parameters.
            super("/v7.2/user_goal_progress/");
        }

        public Builder setGoalId(String goalId) {
            setParam(PARAM_GOAL, goalId);
            return this;
        }

        /**
         * Keeps only the period that contains the date.
         */
        public Builder setDateOverlaps(Date date) {
            // A null date removes the filter, so a reused builder can clear a date set earlier.
            if (date == null) {
                removeParam(PARAM_DATE_OVERLAPS);
            } else {
                // A new formatter per call keeps SimpleDateFormat, which is not thread-safe,
                // unshared; Locale.US keeps digits ASCII and UTC makes the literal Z true, so the
                // epoch becomes 1970-01-01T00:00:00Z and milliseconds are dropped.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                setParam(PARAM_DATE_OVERLAPS, format.format(date));
            }
            return this;
        }

        /**
         * Keeps only the periods that started before the date, the current one included.
         */
        public Builder beforeStartDate(Date date) {
            if (date == null) {
                removeParam(PARAM_START_BEFORE);
            } else {
                // Same UTC format as setDateOverlaps; the two filters may be set together.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                setParam(PARAM_START_BEFORE, format.format(date));
            }
            return this;
        }

        /**
         * @throws NullPointerException if no goal was set
         */
        public UserGoalProgressListRef build() {
            // Checks only that the goal parameter is set; both date filters stay optional.
            Precondition.isNotNull(getParam(PARAM_GOAL), "Goal id");
            return new UserGoalProgressListRef(this);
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

    private UserGoalProgressListRef(Parcel in) {
        // Reads the single string writeToParcel wrote.
        href = in.readString();
    }

    public static final Parcelable.Creator<UserGoalProgressListRef> CREATOR = new Parcelable.Creator<UserGoalProgressListRef>() {
        @Override
        public UserGoalProgressListRef createFromParcel(Parcel source) {
            return new UserGoalProgressListRef(source);
        }

        @Override
        public UserGoalProgressListRef[] newArray(int size) {
            return new UserGoalProgressListRef[size];
        }
    };
}
