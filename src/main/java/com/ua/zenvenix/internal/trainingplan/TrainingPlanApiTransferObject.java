/*
 * Holds the JSON fields shared by training plans and carries them through Android parcels. Gson
 * fills the public fields by their serialized names. The Parcel constructor and writeToParcel must
 * mirror each other exactly: first the ApiTransferObject data, then type, name, reminder flag,
 * reminder time, week days, both dates and the stopped flag.
 */
package com.ua.zenvenix.internal.trainingplan;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.ApiTransferObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields every training plan sends and receives. Subclasses in the plan packages set them
 * directly; the parcel holds them after the links, in declaration order.
 */
public abstract class TrainingPlanApiTransferObject extends ApiTransferObject {

    @SerializedName("type")
    public TrainingPlanType type;

    @SerializedName("name")
    public String name;

    @SerializedName("notification_reminder")
    public Boolean notificationReminder;

    @SerializedName("notification_reminder_time")
    public String notificationReminderTime;

    @SerializedName("week_days")
    public List<WeekDay> weekDays;

    @SerializedName("start_date")
    public LocalDate startDate;

    @SerializedName("end_date")
    public LocalDate endDate;

    @SerializedName("stopped")
    public Boolean stopped;

    public TrainingPlanApiTransferObject() {
        super();
    }

    protected TrainingPlanApiTransferObject(Parcel in) {
        super(in);
        // The type goes through Java serialization, which carries a null type as well as either
        // constant.
        type = (TrainingPlanType) in.readSerializable();
        name = in.readString();
        // readValue and writeValue preserve null, which a primitive boolean could not, so an unset
        // Boolean stays unset after a round trip.
        notificationReminder = (Boolean) in.readValue(Boolean.class.getClassLoader());
        notificationReminderTime = in.readString();
        ArrayList<WeekDay> days = null;
        // A count of -1 restores a null list, and 0 an empty one. Otherwise the count is followed
        // by that many ordinals. For example, a count of 2 reads two ints, each mapped back
        // through WeekDay.values().
        int count = in.readInt();
        if (count >= 0) {
            days = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                days.add(WeekDay.values()[in.readInt()]);
            }
        }
        weekDays = days;
        startDate = (LocalDate) in.readValue(LocalDate.class.getClassLoader());
        endDate = (LocalDate) in.readValue(LocalDate.class.getClassLoader());
        stopped = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(type);
        dest.writeString(name);
        dest.writeValue(notificationReminder);
        dest.writeString(notificationReminderTime);
        // -1 marks a null list so the reader can tell it apart from an empty one, which writes 0
        // and no ordinals. Ordinals tie the parcel to WeekDay's declaration order.
        if (weekDays == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(weekDays.size());
            for (WeekDay day : weekDays) {
                dest.writeInt(day.ordinal());
            }
        }
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(stopped);
    }
}
