/*
 * Builds and carries the query address of a page of one user's workouts. The Builder collects
 * filters in fields, and build turns each one that is set into a query parameter on the workout
 * path. It formats dates in UTC and wraps the resulting href in a WorkoutListRef. The ref itself
 * holds only that href, so that string is all that goes into a Parcel, and a list ref has no id of
 * its own.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.user.User;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A reference to a page of a user's workouts, filtered by time, activity type or gear.
 */
public class WorkoutListRef implements EntityListRef<Workout> {

    /**
     * The order of the workouts of a page.
     */
    public enum WorkoutOrder {
        /** Oldest first. */
        CHRONOLOGICAL("start_datetime"),
        /** Newest first. */
        LATEST_FIRST("-start_datetime");

        /**
         * The text build sends as the order_by parameter. The two values differ only by a leading
         * minus.
         */
        private final String value;

        WorkoutOrder(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private final String href;

    public WorkoutListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        // A list ref names a query rather than one entity, so it has no id and callers go by
        // getHref.
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    public static class Builder extends BaseReferenceBuilder {

        private String userId;
        private String activityTypeId;
        private String userGearId;
        private Date startedAfter;
        private Date startedBefore;
        private Date rangeStart;
        private Date rangeEnd;
        private WorkoutOrder order;

        public Builder() {
            super("/v7.1/workout/");
        }

        public Builder setUser(EntityRef<User> user) {
            // Only the user's id is kept. build checks it again, so a builder on which setUser was
            // never called is caught there.
            Precondition.isNotNull(user, "user");
            this.userId = user.getId();
            return this;
        }

        public Builder setActivityTypes(ActivityTypeRef activityType) {
            // Passing null clears an earlier filter, and build then leaves activity_type out.
            // setUserGear below works the same way for user_gear.
            this.activityTypeId = activityType == null ? null : activityType.getId();
            return this;
        }

        public Builder setUserGear(UserGearRef userGear) {
            this.userGearId = userGear == null ? null : userGear.getId();
            return this;
        }

        /**
         * Keeps the workouts that started after the given time.
         */
        public Builder setStartedAfter(Date startedAfter) {
            this.startedAfter = startedAfter;
            return this;
        }

        /**
         * Keeps the workouts that started before the given time.
         */
        public Builder setStartedBefore(Date startedBefore) {
            this.startedBefore = startedBefore;
            return this;
        }

        /**
         * Keeps the workouts whose span overlaps a range that starts at the given time.
         */
        public Builder setRangeIntersectionStart(Date start) {
            this.rangeStart = start;
            return this;
        }

        /**
         * Keeps the workouts whose span overlaps a range that ends at the given time.
         */
        public Builder setRangeIntersectionEnd(Date end) {
            this.rangeEnd = end;
            return this;
        }

        public Builder setWorkoutOrder(WorkoutOrder order) {
            this.order = order;
            return this;
        }

        /**
         * A new formatter on each call means no SimpleDateFormat state is shared between threads.
         * With the zone set to UTC, a Date at epoch 0 becomes 1970-01-01T00:00:00.000Z, where the
         * Z is a literal that is right only because the zone is UTC. Locale.US keeps the digits
         * ASCII.
         */
        private static String format(Date date) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(date);
        }

        public WorkoutListRef build() {
            // The user is the one required filter. Every other parameter below is added only when
            // its field is non-null.
            Precondition.isNotNull(userId, "user");
            setParam("user", userId);
            if (activityTypeId != null) {
                setParam("activity_type", activityTypeId);
            }
            if (userGearId != null) {
                setParam("user_gear", userGearId);
            }
            // The two started bounds and the two range-intersection bounds are independent, so any
            // subset may be set. Each one goes out as a UTC timestamp from format.
            if (startedAfter != null) {
                setParam("started_after", format(startedAfter));
            }
            if (startedBefore != null) {
                setParam("started_before", format(startedBefore));
            }
            if (rangeStart != null) {
                setParam("range_intersection_start", format(rangeStart));
            }
            if (rangeEnd != null) {
                setParam("range_intersection_end", format(rangeEnd));
            }
            if (order != null) {
                setParam("order_by", order.getValue());
            }
            // The href from the base builder now carries the parameters set above.
            return new WorkoutListRef(getHref());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the href is parceled, and CREATOR reads that one string back. This restores every
        // filter, because they all live in the query.
        dest.writeString(href);
    }

    public static final Parcelable.Creator<WorkoutListRef> CREATOR = new Parcelable.Creator<WorkoutListRef>() {
        @Override
        public WorkoutListRef createFromParcel(Parcel source) {
            return new WorkoutListRef(source.readString());
        }

        @Override
        public WorkoutListRef[] newArray(int size) {
            return new WorkoutListRef[size];
        }
    };
}
