/*
 * Identifies one training plan session by id and href, both stored and parceled by LinkEntityRef.
 * TrainingPlanSessionImpl.getRef builds one from the session's self link.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.LinkEntityRef;

public class TrainingPlanSessionRef extends LinkEntityRef<TrainingPlanSession> implements EntityRef<TrainingPlanSession> {

    public TrainingPlanSessionRef(String id, String href) {
        super(id, href);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    private TrainingPlanSessionRef(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds the ref through the private constructor, which reads back what LinkEntityRef's
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<TrainingPlanSessionRef> CREATOR = new Parcelable.Creator<TrainingPlanSessionRef>() {
        @Override
        public TrainingPlanSessionRef[] newArray(int size) {
            return new TrainingPlanSessionRef[size];
        }

        @Override
        public TrainingPlanSessionRef createFromParcel(Parcel source) {
            return new TrainingPlanSessionRef(source);
        }
    };
}
