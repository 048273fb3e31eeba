/*
 * Premium workout model that adds a checkin link to the base workout, filled from the builder,
 * from JSON under the "checkin" key or through setCheckin, and carried through Android parcels
 * after the base fields.
 */
package com.ua.zenvenix.premium.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.checkin.Checkin;

public class WorkoutImpl extends com.ua.zenvenix.workout.WorkoutImpl implements Workout {

    @SerializedName(value = "checkin")
    String checkinHref;

    public WorkoutImpl() { }

    public WorkoutImpl(WorkoutBuilderImpl builder) {
        super(builder);
        this.checkinHref = builder.checkinHref;
    }

    public void setCheckin(EntityRef<Checkin> checkin) {
        // Keeps only the href of the reference; a null checkin throws NullPointerException.
        checkinHref = checkin.getHref();
    }

    /*
    *  Parcelable implementation
     */

    public static final Parcelable.Creator<WorkoutImpl> CREATOR
            = new Parcelable.Creator<WorkoutImpl>() {
        public WorkoutImpl[] newArray(int size) {
            return new WorkoutImpl[size];
        }

        public WorkoutImpl createFromParcel(Parcel in) {
            return new WorkoutImpl(in);
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written after the base fields, matching the read order in the Parcel constructor.
        parcel.writeString(checkinHref);
    }

    private WorkoutImpl(Parcel in) {
        super(in);
        checkinHref = in.readString();
    }
}
