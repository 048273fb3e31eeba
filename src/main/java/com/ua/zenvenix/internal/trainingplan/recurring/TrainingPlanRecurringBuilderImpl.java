package com.ua.zenvenix.internal.trainingplan.recurring;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;

import java.util.List;

/**
 * The implementation of {@link TrainingPlanRecurringBuilder}.
 */
public class TrainingPlanRecurringBuilderImpl implements TrainingPlanRecurringBuilder, Parcelable {

    private TrainingPlanRecurringImpl trainingPlan;
    private boolean isPatch;

    /**
     * The constructor of a {@link TrainingPlanRecurring} builder.
     * Creates a new builder that will build a {@link TrainingPlanRecurring}.
     */
    public TrainingPlanRecurringBuilderImpl(){
        this.trainingPlan = new TrainingPlanRecurringImpl();
        this.isPatch = false;
    }

    /**
     * The constructor of a {@link TrainingPlanRecurring} builder.
     * Validates an existing {@link TrainingPlanRecurring} and creates a patch builder that starts
     * from an empty {@link TrainingPlanRecurring}.
     *
     * @param trainingPlan is the existing instance to validate.
     */
    public TrainingPlanRecurringBuilderImpl(TrainingPlanRecurring trainingPlan) {
        // The cast requires a TrainingPlanRecurringImpl and will throw for any other
        // implementation. It also throws if a required field is missing.
        this.validateFullRecurringTrainingPlan((TrainingPlanRecurringImpl) trainingPlan);
        // In patch mode the builder starts from an empty plan, so only the fields set afterwards
        // are carried. build() also skips validation in this mode.
        this.isPatch = true;
        this.trainingPlan = new TrainingPlanRecurringImpl();
    }

    /**
     * Checks to see if all the fields are set correctly for a valid {@link TrainingPlanRecurring}.
     *
     * @param trainingPlanRecurring is the {@link TrainingPlanRecurring} in question.
     */
    private void validateFullRecurringTrainingPlan(TrainingPlanRecurringImpl trainingPlanRecurring){
        // Checks that type, start date, end date, repeats and reminder are all non-null, and that
        // weekDays is non-empty. Name, reminder time, session template and stopped are optional.
        Precondition.isNotNull(trainingPlanRecurring.type, "Training plan type");
        Precondition.isNotNull(trainingPlanRecurring.startDate, "Training plan start date");
        Precondition.isNotNull(trainingPlanRecurring.endDate, "Training plan end date");
        Precondition.isNotNull(trainingPlanRecurring.repeats, "Training plan repeats");
        Precondition.isNotEmpty(trainingPlanRecurring.weekDays, "Training plan weekdays");
        Precondition.isNotNull(trainingPlanRecurring.notificationReminder, "Training plan reminder");
    }

    @Override
    public TrainingPlanRecurringBuilder setWeekDays(List<WeekDay> weekdays) {
        trainingPlan.weekDays = weekdays;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setType(TrainingPlanType type) {
        trainingPlan.type = type;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setName(String name) {
        trainingPlan.name = name;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setStartDate(LocalDate startDate) {
        trainingPlan.startDate = startDate;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setEndDate(LocalDate endDate) {
        trainingPlan.endDate = endDate;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setHasNotificationReminders(Boolean hasNotificationReminders) {
        // A null argument is stored as false. This means the reminder check in validation can
        // never fail once this setter has been called.
        trainingPlan.notificationReminder = hasNotificationReminders == null ? false : hasNotificationReminders;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setNotificationReminderTime(String notificationReminderTime) {
        trainingPlan.notificationReminderTime = notificationReminderTime;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setRepeats(TrainingPlanRepetitionFrequency repetitionFrequency) {
        trainingPlan.repeats = repetitionFrequency;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setSessionTemplate(TrainingPlanSession sessionTemplate) {
        trainingPlan.sessionTemplate = sessionTemplate;
        return this;
    }

    @Override
    public TrainingPlanRecurringBuilder setStopped(boolean stopped) {
        trainingPlan.stopped = stopped;
        return this;
    }

    @Override
    public TrainingPlanRecurring build() {
        // Only full builds are validated. Patch builds return whatever fields were set.
        if(!isPatch){
            validateFullRecurringTrainingPlan(trainingPlan);
        }
        // Returns the builder's own instance, not a copy.
        return trainingPlan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isPatch is parcelled too, so a restored builder keeps its patch or full mode.
        dest.writeParcelable(trainingPlan, flags);
        dest.writeByte((byte) (isPatch ? 1 : 0));
    }

    private TrainingPlanRecurringBuilderImpl(Parcel in) {
        // this() sets isPatch to false and creates a throwaway plan, which the parcelled plan and
        // mode then replace.
        this();
        trainingPlan = in.readParcelable(TrainingPlanRecurringImpl.class.getClassLoader());
        isPatch = in.readByte() != 0;
    }

    public static final Creator<TrainingPlanRecurringBuilderImpl> CREATOR = new Creator<TrainingPlanRecurringBuilderImpl>() {
        @Override
        public TrainingPlanRecurringBuilderImpl createFromParcel(Parcel source) {
            return new TrainingPlanRecurringBuilderImpl(source);
        }

        @Override
        public TrainingPlanRecurringBuilderImpl[] newArray(int size) {
            return new TrainingPlanRecurringBuilderImpl[size];
        }
    };
}
