/*
 * Holds one training plan session as the API delivers it: Gson fills the fields from the JSON
 * keys, and links kept by ApiTransferObject supply its id, plan id, ref and fallback workout href.
 * Sessions are ordered by combining the date with an "HH:mm:ss" time into a Calendar instant, both
 * in compareTo and in the cached sortMs, which stays 0 until setSortMs is called. Between Android
 * components the object travels as a Parcelable, so writeToParcel and the private Parcel
 * constructor must handle the fields in the same order. toJson turns it back into JSON with the
 * training plan Gson instance.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.net.GsonFactory;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TrainingPlanSessionImpl extends ApiTransferObject implements TrainingPlanSession {

    /**
     * Layout that time must follow: the parsing in setSortMs and compareTo reads two-digit fields
     * at character positions 0-1, 3-4 and 6-7.
     */
    public static final String TP_SESSION_SIMPLE_DATE_FORMAT = "HH:mm:ss";
    /**
     * Relation names passed to getLink: the workout link is the fallback for getWorkout, and the
     * plan link supplies getPlanId.
     */
    public static final String LINK_WORKOUT = "workout";
    public static final String LINK_PLAN = "plan";

    @SerializedName("type")
    public TrainingPlanType type;

    @SerializedName("date")
    LocalDate date;

    @SerializedName("time")
    String time;

    @SerializedName("notification_reminder")
    public Boolean notificationReminder;

    @SerializedName("notification_reminder_time")
    public String notificationReminderTime;

    @SerializedName("title")
    public String title;

    @SerializedName("status")
    TrainingPlanSessionStatus status;

    @SerializedName("workout")
    public String workout;

    /**
     * Filled from the JSON key planned_workouts, not from a key named after the field.
     */
    @SerializedName("planned_workouts")
    public List<TrainingPlanExercise> exercises;

    @SerializedName("description")
    String description;

    @SerializedName("notes")
    String notes;

    @SerializedName("week_number")
    Integer weekNumber;

    @SerializedName("weeks_total")
    Integer weeksTotal;

    /**
     * Cached sort instant in epoch milliseconds: 0 until setSortMs runs, and not written to the
     * parcel, so it is 0 again after unparceling.
     */
    private transient long sortMs;

    /**
     * With false the exercise list starts empty; with true it stays null until something assigns
     * it.
     */
    public TrainingPlanSessionImpl(boolean isItParcel) {
        if (!isItParcel) {
            exercises = new ArrayList<TrainingPlanExercise>();
        }
    }

    @Override
    public Long getId() {
        // The id is not a field: it is read from the "self" link and converted to a Long.
        final Link link = getLink("self");
        return Long.valueOf(link.getId());
    }

    @Override
    public Long getPlanId() {
        final Link link = getLink(LINK_PLAN);
        return Long.valueOf(link.getId());
    }

    @Override
    public TrainingPlanType getType() {
        return type;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    @Override
    public LocalDate getDate() {
        return date;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public String getNotificationReminderTime() {
        return notificationReminderTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String getWorkout() {
        // The explicit workout field wins; otherwise the href of the workout link is returned, and
        // null when neither exists.
        if (workout == null) {
            if (getLink(LINK_WORKOUT) == null) {
                return workout;
            }
            return getLink(LINK_WORKOUT).getHref();
        }
        return workout;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<TrainingPlanExercise> getExercises() {
        return exercises;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public TrainingPlanSessionStatus getStatus() {
        return status;
    }

    public void setStatus(TrainingPlanSessionStatus completed) {
        this.status = completed;
    }

    @Override
    public long getSortMs() {
        return sortMs;
    }

    @Override
    public void setSortMs() {
        // Calendar.getInstance uses the default time zone, so the same date and time give a
        // different sortMs on devices set to different zones.
        Calendar calendar = Calendar.getInstance();
        if (time != null) {
            // Example: time "07:30:15" gives hours "07", minutes "30" and seconds "15", set as 7,
            // 30 and 15. date must be non-null and time at least eight characters with digits at
            // those positions, or this throws.
            String hours = String.valueOf(time.charAt(0)) + time.charAt(1);
            String minutes = String.valueOf(time.charAt(3)) + time.charAt(4);
            String seconds = String.valueOf(time.charAt(6)) + time.charAt(7);
            calendar.set(date.getYear(),
                    date.getMonth(),
                    date.getDayOfMonth(),
                    Integer.valueOf(hours).intValue(),
                    Integer.valueOf(minutes).intValue(),
                    Integer.valueOf(seconds).intValue());
        } else {
            // A null time places the instant at 00:00:00 of the session's date.
            calendar.set(date.getYear(),
                    date.getMonth(),
                    date.getDayOfMonth(),
                    0,
                    0,
                    0);
        }

        sortMs = calendar.getTimeInMillis();
    }

    @Override
    public TrainingPlanSessionRef getRef() {
        Link link = getLink("self");
        // A session without a "self" link has no ref, so null is returned.
        if (link == null) {
            return null;
        }
        return new TrainingPlanSessionRef(link.getId(), link.getHref());
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public Integer getWeekNumber() {
        return weekNumber;
    }

    @Override
    public Integer getWeeksTotal() {
        return weeksTotal;
    }

    /**
     * Compare two training plan session.
     *
     * @param session The training plan to be compare against.
     *
     * @return a negative integer, zero, or a positive integer as this object is less than,
     * equal to, or greater than the specified object.
     */
    @Override
    public int compareTo(@NonNull TrainingPlanSession session) {
        // Both sessions become Calendar instants in the default time zone, and Calendar.compareTo
        // orders them by milliseconds. For example, two sessions on the same date at "08:00:00"
        // and "18:30:00" compare negative.
        Calendar thisSessionCal = Calendar.getInstance();
        // A null time is compared as midnight of its date, as in setSortMs().
        String thisTime = this.time == null ? "00:00:00" : this.time;
        String hours = String.valueOf(thisTime.charAt(0)) + thisTime.charAt(1);
        String minutes = String.valueOf(thisTime.charAt(3)) + thisTime.charAt(4);
        String seconds = String.valueOf(thisTime.charAt(6)) + thisTime.charAt(7);

        thisSessionCal.set(this.date.getYear(),
                this.date.getMonth(),
                this.date.getDayOfMonth(),
                Integer.valueOf(hours).intValue(),
                Integer.valueOf(minutes).intValue(),
                Integer.valueOf(seconds).intValue());

        Calendar parameterSessionCal = Calendar.getInstance();
        // The other session is read only through the interface, so any TrainingPlanSession with a
        // non-null date and an HH:mm:ss or null time can be compared.
        LocalDate parameterDate = session.getDate();
        String parameterTime = session.getTime() == null ? "00:00:00" : session.getTime();

        String parameterHours = String.valueOf(parameterTime.charAt(0)) + parameterTime.charAt(1);
        String parameterMinutes = String.valueOf(parameterTime.charAt(3)) + parameterTime.charAt(4);
        String parameterSeconds = String.valueOf(parameterTime.charAt(6)) + parameterTime.charAt(7);


        parameterSessionCal.set(parameterDate.getYear(),
                parameterDate.getMonth(),
                parameterDate.getDayOfMonth(),
                Integer.valueOf(parameterHours).intValue(),
                Integer.valueOf(parameterMinutes).intValue(),
                Integer.valueOf(parameterSeconds).intValue());


        return thisSessionCal.compareTo(parameterSessionCal);
    }

    @Override
    public String toJson() {
        // Uses the same GsonFactory method as TrainingPlanSessionJsonWriter, so fields appear
        // under their SerializedName keys.
        Gson gson = GsonFactory.newTrainingPlanInstance();
        return gson.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class part goes first. Every write below must match the order of reads in the
        // private Parcel constructor, or values land in the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(type);
        dest.writeValue(date);
        dest.writeString(time);
        dest.writeString(title);
        dest.writeString(notes);
        dest.writeSerializable(status);
        dest.writeString(workout);
        // Each nullable value gets a presence byte, 1 followed by the value or just 0. For
        // example, notificationReminder false writes bytes 1, 0, and null writes only 0.
        dest.writeByte((byte) (notificationReminder == null ? 0 : 1));
        if (notificationReminder != null) {
            dest.writeByte((byte) (notificationReminder ? 1 : 0));
        }
        dest.writeByte((byte) ((notificationReminderTime == null) ? 0 : 1));
        if (notificationReminderTime != null) {
            dest.writeString(notificationReminderTime);
        }
        dest.writeByte((byte) ((weekNumber == null) ? 0 : 1));
        if (weekNumber != null) {
            dest.writeInt(weekNumber);
        }
        dest.writeByte((byte) ((weeksTotal == null) ? 0 : 1));
        if (weeksTotal != null) {
            dest.writeInt(weeksTotal);
        }

        dest.writeList(exercises);
        dest.writeString(description);
    }

    public static final Parcelable.Creator<TrainingPlanSessionImpl> CREATOR = new Parcelable.Creator<TrainingPlanSessionImpl>() {
        @Override
        public TrainingPlanSessionImpl[] newArray(int size) {
            return new TrainingPlanSessionImpl[size];
        }

        @Override
        public TrainingPlanSessionImpl createFromParcel(Parcel source) {
            return new TrainingPlanSessionImpl(source);
        }
    };

    private TrainingPlanSessionImpl(Parcel in) {
        // Consumes what super.writeToParcel wrote before reading the session fields.
        super(in);

        type = (TrainingPlanType) in.readSerializable();
        // date goes through writeValue and readValue, so LocalDate's class loader is supplied to
        // rebuild it.
        date = (LocalDate) in.readValue(LocalDate.class.getClassLoader());
        time = in.readString();
        title = in.readString();
        notes = in.readString();
        status = (TrainingPlanSessionStatus) in.readSerializable();
        workout = in.readString();
        // A zero presence byte means no value follows, mirroring writeToParcel.
        boolean hasNotificationReminder = in.readByte() != 0;
        if (hasNotificationReminder) {
            notificationReminder = in.readByte() != 0;
        } else {
            notificationReminder = null;
        }
        boolean hasNotificationReminderTime = in.readByte() != 0;
        if (hasNotificationReminderTime) {
            notificationReminderTime = in.readString();
        } else {
            notificationReminderTime = null;
        }
        // A stored week value of 0 is read back as null.
        boolean hasWeekNumber = in.readByte() != 0;
        if (hasWeekNumber) {
            weekNumber = in.readInt();
            if (weekNumber == 0) {
                weekNumber = null;
            }
        }
        boolean hasWeeksTotal = in.readByte() != 0;
        if (hasWeeksTotal) {
            weeksTotal = in.readInt();
            if (weeksTotal == 0) {
                weeksTotal = null;
            }
        }
        // A fresh list is needed because readList appends into the list it is given.
        exercises = new ArrayList<TrainingPlanExercise>();
        in.readList(exercises, TrainingPlanExercise.class.getClassLoader());
        description = in.readString();
    }
}
