/*
 * Holds the reason list Gson reads from "ineligibility_reasons" and carries it through a Parcel.
 * writeToParcel writes the one list, and the private constructor, reached through CREATOR, reads
 * it back.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The coaching eligibility of a workout as the server sends it.
 */
public class CoachingEligibilityImpl implements CoachingEligibility {

    @SerializedName("ineligibility_reasons")
    List<String> ineligibilityReasons;

    public CoachingEligibilityImpl() {
    }

    @Override
    public List<String> getIneligibilityReasons() {
        // Returned as stored, so it is null when the key was absent; callers must check for both
        // null and empty.
        return ineligibilityReasons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(ineligibilityReasons);
    }

    private CoachingEligibilityImpl(Parcel in) {
        // Reads the single list writeToParcel wrote; a list written as null comes back as null.
        ineligibilityReasons = in.createStringArrayList();
    }

    public static final Parcelable.Creator<CoachingEligibilityImpl> CREATOR = new Parcelable.Creator<CoachingEligibilityImpl>() {
        @Override
        public CoachingEligibilityImpl createFromParcel(Parcel source) {
            return new CoachingEligibilityImpl(source);
        }

        @Override
        public CoachingEligibilityImpl[] newArray(int size) {
            return new CoachingEligibilityImpl[size];
        }
    };
}
