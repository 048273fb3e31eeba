/*
 * Names a page of goals by its href alone, with no id. The Builder sets query parameters on the
 * base goal path, requires a user id and passes its href to the private constructor. A page can
 * also be wrapped directly from an href through the public constructor. Only the href is written
 * to and read from a Parcel.
 */
package com.ua.zenvenix.internal.usergoal;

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
 * Reference to a page of a user's goals.
 */
public class UserGoalListRef implements EntityListRef<UserGoal> {

    private final String href;

    public UserGoalListRef(String href) {
        this.href = href;
    }

    private UserGoalListRef(Builder builder) {
        this.href = builder.getHref();
    }

    @Override
    public String getId() {
        // A list page has no id of its own, so it can only be told apart by its href.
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

        private static final String PARAM_USER = "user";
        private static final String PARAM_END_AFTER = "end_datetime_after";

        public Builder() {
            super("/v7.2/user_goal/");
        }

        public Builder setUserId(String userId) {
            setParam(PARAM_USER, userId);
            return this;
        }

        /**
         * Keeps only goals that end after the date, or have no end.
         */
        public Builder afterEndDate(Date date) {
            // A null date passes null to setParam. Any other date is sent as text from
            // formatDateTime.
            setParam(PARAM_END_AFTER, date == null ? null : formatDateTime(date));
            return this;
        }

        /**
         * @throws NullPointerException if no user was set
         */
        public UserGoalListRef build() {
            // The user id is checked only here, so parameters may be set in any order, but
            // building without a user fails.
            Precondition.isNotNull(getParam(PARAM_USER), "User id");
            return new UserGoalListRef(this);
        }
    }

    /**
     * @return the date as ISO 8601 in UTC, e.g. "2024-05-01T12:00:00Z".
     */
    static String formatDateTime(Date date) {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe,
        // across threads. The 'Z' is a literal, correct only because the zone is set to UTC below:
        // noon UTC prints as T12:00:00Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    private UserGoalListRef(Parcel in) {
        href = in.readString();
    }

    public static final Parcelable.Creator<UserGoalListRef> CREATOR = new Parcelable.Creator<UserGoalListRef>() {
        @Override
        public UserGoalListRef createFromParcel(Parcel source) {
            return new UserGoalListRef(source);
        }

        @Override
        public UserGoalListRef[] newArray(int size) {
            return new UserGoalListRef[size];
        }
    };
}
