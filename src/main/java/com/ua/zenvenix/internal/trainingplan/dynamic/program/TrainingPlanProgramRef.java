/*
 * References a single program by href; storing and parceling the href are left to LinkEntityRef,
 * and the private constructor with CREATOR lets Android rebuild the reference from a parcel
 * through that superclass.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to a program, by href.
 */
public class TrainingPlanProgramRef extends LinkEntityRef<TrainingPlanProgram> {

    public TrainingPlanProgramRef(String href) {
        super(href);
    }

    private TrainingPlanProgramRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TrainingPlanProgramRef> CREATOR = new Parcelable.Creator<TrainingPlanProgramRef>() {
        @Override
        public TrainingPlanProgramRef createFromParcel(Parcel source) {
            return new TrainingPlanProgramRef(source);
        }

        @Override
        public TrainingPlanProgramRef[] newArray(int size) {
            return new TrainingPlanProgramRef[size];
        }
    };
}
