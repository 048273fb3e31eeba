/*
 * Holds a recurring training plan: the shared plan fields from TrainingPlanApiTransferObject plus
 * the repeat frequency, session template and description. Its id and ref both come from the self
 * link. The copy constructor assigns every field it lists by reference, so the weekDays list and
 * template object are shared with the source plan and not copied. Parcelling appends this class's
 * three fields after the superclass's data.
 */
package com.ua.zenvenix.internal.trainingplan.recurring;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.trainingplan.TrainingPlan;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanApiTransferObject;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;

import java.util.List;

/**
 * Representation of a recurring training plan.
 */
public class TrainingPlanRecurringImpl extends TrainingPlanApiTransferObject implements TrainingPlan, TrainingPlanRecurring, Parcelable {

    @SerializedName("repeats")
    TrainingPlanRepetitionFrequency repeats;

    @SerializedName("session_template")
    TrainingPlanSession sessionTemplate;

    @SerializedName("description")
    String description;

    public TrainingPlanRecurringImpl(){
        super();
    }

    public TrainingPlanRecurringImpl(TrainingPlanRecurringImpl trainingPlan){
        super();
        this.name = trainingPlan.name;
        this.notificationReminder = trainingPlan.notificationReminder;
        this.notificationReminderTime = trainingPlan.notificationReminderTime;
        // Only the reference is assigned, so both plans share one weekDays list, and a change made
        // through either one shows in both.
        this.weekDays = trainingPlan.weekDays;
        this.endDate = trainingPlan.endDate;
        this.startDate = trainingPlan.startDate;
        this.stopped = trainingPlan.stopped;
        this.description = trainingPlan.description;
        this.sessionTemplate = trainingPlan.sessionTemplate;
        this.repeats = trainingPlan.repeats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Long getId() {
        // The self link's id is parsed as a long, so an id that is not a number makes Long.valueOf
        // throw NumberFormatException.
        return Long.valueOf(getLink("self").getId());
    }

    @Override
    public TrainingPlanRef getRef() {
        Link link = getLink("self");
        if (link == null) {
            return null;
        }

        // Unlike the fitness workout ref, this ref keeps both the id and the href of the self
        // link.
        return new TrainingPlanRef(link.getId(), link.getHref());
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Boolean getNotificationReminder() {
        return notificationReminder;
    }

    @Override
    public String getNotificationReminderTime() {
        return notificationReminderTime;
    }

    @Override
    public List<WeekDay> getWeekDays() {
        return weekDays;
    }

    @Override
    public LocalDate getEndDate() {
        return endDate;
    }

    @Override
    public LocalDate getStartDate() {
        return startDate;
    }

    @Override
    public Boolean isStopped() {
        return stopped;
    }

    @Override
    public TrainingPlanRepetitionFrequency getRepeats() {
        return repeats;
    }

    /**
     * This is the class's only setter. The builder writes the other fields directly.
     */
    public void setRepeats(TrainingPlanRepetitionFrequency repeats) {
        this.repeats = repeats;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // repeats goes through Java serialization, so its type must be Serializable. The template
        // uses writeValue, which handles null and any type that Parcel supports.
        dest.writeSerializable(repeats);
        dest.writeValue(sessionTemplate);
        dest.writeString(description);
    }

    private TrainingPlanRecurringImpl(Parcel in) {
        super(in);

        // Reads must follow the write order exactly: superclass data, then repeats,
        // sessionTemplate and description.
        repeats = (TrainingPlanRepetitionFrequency) in.readSerializable();
        sessionTemplate = (TrainingPlanSession) in.readValue(TrainingPlanSession.class.getClassLoader());
        description = in.readString();
    }

    public static final Parcelable.Creator<TrainingPlanRecurringImpl> CREATOR = new Parcelable.Creator<TrainingPlanRecurringImpl>() {
        @Override
        public TrainingPlanRecurringImpl createFromParcel(Parcel source) {
            return new TrainingPlanRecurringImpl(source);
        }

        @Override
        public TrainingPlanRecurringImpl[] newArray(int size) {
            return new TrainingPlanRecurringImpl[size];
        }
    };
}
