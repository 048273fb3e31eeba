/*
 * Ties the generic entity list to workouts. The base class reads and parcels the page, and this
 * subclass supplies only the list key and the ref type for its links.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of workouts; they are read under the "workouts" key.
 */
public class WorkoutList extends AbstractEntityList<Workout, WorkoutListRef> implements Parcelable {

    public WorkoutList() {
        super();
    }

    @Override
    public String getListKey() {
        return "workouts";
    }

    @Override
    public WorkoutListRef createEntityListRef(String self) {
        // Each href string the base class passes in becomes a WorkoutListRef, which holds only
        // that string.
        return new WorkoutListRef(self);
    }

    /**
     * Used only by CREATOR. The base class reads the parcel, so the field order is fixed there.
     */
    private WorkoutList(Parcel in) {
        super(in);
    }

    public static final Creator<WorkoutList> CREATOR = new Creator<WorkoutList>() {
        @Override
        public WorkoutList createFromParcel(Parcel in) {
            return new WorkoutList(in);
        }

        @Override
        public WorkoutList[] newArray(int size) {
            return new WorkoutList[size];
        }
    };
}
