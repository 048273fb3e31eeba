/*
 * A reference to a fitness workout that stores only the href it is given and leaves storage and
 * parcelling to LinkEntityRef. writeToParcel and the private parcel constructor only call the
 * superclass, so the parcel layout is the one LinkEntityRef defines.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.fitnessworkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

/**
 * A lightweight representation of a {@link TrainingPlanFitnessWorkout}.
 */
public class TrainingPlanFitnessWorkoutRef extends LinkEntityRef<TrainingPlanProgram> implements EntityRef<TrainingPlanProgram>, Parcelable {

    /**
     * TrainingPlanFitnessWorkoutImpl.getRef creates this from the self link's href.
     */
    public TrainingPlanFitnessWorkoutRef(String href){
        super(href);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    private TrainingPlanFitnessWorkoutRef(Parcel in){
        super(in);
    }

    public static final Parcelable.Creator<TrainingPlanFitnessWorkoutRef> CREATOR = new Parcelable.Creator<TrainingPlanFitnessWorkoutRef>(){
        @Override
        public TrainingPlanFitnessWorkoutRef createFromParcel(Parcel source) {
            // Android looks up CREATOR to rebuild this type from a parcel; it forwards to the
            // private constructor.
            return new TrainingPlanFitnessWorkoutRef(source);
        }

        @Override
        public TrainingPlanFitnessWorkoutRef[] newArray(int size) {
            return new TrainingPlanFitnessWorkoutRef[size];
        }
    };

}
