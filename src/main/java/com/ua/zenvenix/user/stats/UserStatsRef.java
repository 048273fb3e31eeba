/*
 * Builds and carries the href for a user's statistics request. The builder collects the user, an
 * optional aggregation period, optional start and end dates and the summary flag. Only build()
 * turns them into parameters on the "user_stats" template, so the setters may be called in any
 * order. The reference itself holds just that href: it has no id, and a Parcel stores only the
 * href string.
 */
package com.ua.zenvenix.user.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.user.User;

/**
 * A reference to the statistics of a user over a span of days, totalled by day, week, month,
 * year or over the whole span.
 */
public class UserStatsRef implements EntityRef<UserStats> {

    /**
     * getValue gives the text sent as the "aggregate_by_period" parameter; for example, WEEK
     * becomes "week".
     */
    public enum AggregatePeriodUserStats {
        DAY("day"),
        WEEK("week"),
        MONTH("month"),
        YEAR("year"),
        LIFETIME("lifetime");

        private final String value;

        AggregatePeriodUserStats(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String href;

    public UserStatsRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        // Always null, because this reference is identified only by its href.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        private String userId;
        private AggregatePeriodUserStats period;
        private LocalDate startDate;
        private LocalDate endDate;
        private boolean includeSummaries;

        public Builder() {
            super("/v7.1/user_stats/{id}/");
        }

        public Builder setUser(EntityRef<User> user) {
            // Only the reference's id is kept, so build() checks that id again in case the
            // reference has none.
            Precondition.isNotNull(user, "user");
            this.userId = user.getId();
            return this;
        }

        public Builder setAggregatePeriodUserStats(AggregatePeriodUserStats period) {
            this.period = period;
            return this;
        }

        public Builder setStartDate(LocalDate startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(LocalDate endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * Asks for the totals over all activity types too.
         */
        public Builder setIncludeSummaries(boolean includeSummaries) {
            this.includeSummaries = includeSummaries;
            return this;
        }

        /**
         * Every parameter is set here, not in the setters, so the builder state at the time of
         * build() decides the href. An unset period or date and a false summary flag add no
         * parameter. For example, period MONTH with includeSummaries true adds
         * "aggregate_by_period" as "month" and "include_summary_stats" as "true". Dates are sent
         * in their toString() form.
         */
        public UserStatsRef build() {
            Precondition.isNotNull(userId, "user");
            setParam("id", userId);
            if (period != null) {
                setParam("aggregate_by_period", period.getValue());
            }
            if (startDate != null) {
                setParam("start_date", startDate.toString());
            }
            if (endDate != null) {
                setParam("end_date", endDate.toString());
            }
            if (includeSummaries) {
                setParam("include_summary_stats", "true");
            }
            return new UserStatsRef(getHref());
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

    public static final Parcelable.Creator<UserStatsRef> CREATOR = new Parcelable.Creator<UserStatsRef>() {
        @Override
        public UserStatsRef createFromParcel(Parcel source) {
            return new UserStatsRef(source.readString());
        }

        @Override
        public UserStatsRef[] newArray(int size) {
            return new UserStatsRef[size];
        }
    };
}
