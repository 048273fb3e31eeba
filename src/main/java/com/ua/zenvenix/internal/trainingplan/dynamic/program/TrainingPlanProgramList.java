/*
 * Adapts the shared entity-list base to programs by supplying the key of the entry array and the
 * type of reference made from an href. All reading, paging and parcel state belong to
 * AbstractEntityList; this class adds no fields of its own.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of programs, read from the JSON array under the "programs" key.
 */
public class TrainingPlanProgramList extends AbstractEntityList<TrainingPlanProgram, TrainingPlanProgramListRef> {

    /**
     * The same key is returned for every instance.
     */
    private static final String LIST_KEY = "programs";

    public TrainingPlanProgramList() {
        super();
    }

    private TrainingPlanProgramList(Parcel in) {
        // The whole parcel is read by the superclass, since this class adds nothing to it.
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected TrainingPlanProgramListRef createEntityListRef(String href) {
        // Wraps a raw href in a program list reference, keeping list references typed to programs.
        return new TrainingPlanProgramListRef(href);
    }

    public static final Parcelable.Creator<TrainingPlanProgramList> CREATOR = new Parcelable.Creator<TrainingPlanProgramList>() {
        @Override
        public TrainingPlanProgramList createFromParcel(Parcel source) {
            return new TrainingPlanProgramList(source);
        }

        @Override
        public TrainingPlanProgramList[] newArray(int size) {
            return new TrainingPlanProgramList[size];
        }
    };
}
