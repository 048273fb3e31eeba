/*
 * Identifies a training plan of either kind by id and href, passing both to LinkEntityRef in that
 * order. It can be rebuilt from a Parcel through its CREATOR, which uses the LinkEntityRef parcel
 * constructor.
 */
package com.ua.zenvenix.internal.trainingplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to a training plan, recurring or dynamic, by its id and href.
 */
public class TrainingPlanRef extends LinkEntityRef<TrainingPlan> {

    public TrainingPlanRef(String id, String href) {
        super(id, href);
    }

    private TrainingPlanRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TrainingPlanRef> CREATOR = new Parcelable.Creator<TrainingPlanRef>() {
        @Override
        public TrainingPlanRef createFromParcel(Parcel source) {
            return new TrainingPlanRef(source);
        }

        @Override
        public TrainingPlanRef[] newArray(int size) {
            return new TrainingPlanRef[size];
        }
    };
}
