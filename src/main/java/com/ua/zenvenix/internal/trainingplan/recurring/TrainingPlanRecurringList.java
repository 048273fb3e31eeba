/*
 * Specializes AbstractEntityList for recurring training plans. It supplies the list key
 * recurringPlans and builds a TrainingPlanRecurringListRef from an href. Parcel handling is left
 * to the superclass, and CREATOR only forwards to it.
 */
package com.ua.zenvenix.internal.trainingplan.recurring;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A list of {@link TrainingPlanRecurring}'s.
 */
public class TrainingPlanRecurringList extends AbstractEntityList<TrainingPlanRecurring, TrainingPlanRecurringListRef> {

    private final static String LIST_KEY_RECURRING = "recurringPlans";

    public TrainingPlanRecurringList() {
        super();
    }

    /* (non-Javadoc)
     * @see com.ua.zenvenix.internal.AbstractEntityList#getListKey()
     */
    @Override
    public String getListKey() {
        return LIST_KEY_RECURRING;
    }

    /* (non-Javadoc)
     * @see com.ua.zenvenix.internal.AbstractEntityList#createEntityListRef(java.lang.String)
     */
    @Override
    public TrainingPlanRecurringListRef createEntityListRef(String href) {
        // The ref holds only the href, and its getId always returns null.
        return new TrainingPlanRecurringListRef(href);
    }

    private TrainingPlanRecurringList(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TrainingPlanRecurringList> CREATOR = new Parcelable.Creator<TrainingPlanRecurringList>() {
        @Override
        public TrainingPlanRecurringList createFromParcel(Parcel source) {
            return new TrainingPlanRecurringList(source);
        }

        @Override
        public TrainingPlanRecurringList[] newArray(int size) {
            return new TrainingPlanRecurringList[size];
        }
    };

}
