/*
 * Page of training plan sessions. AbstractEntityList does the entity handling and parceling; this
 * class only supplies the list key "sessions" and turns an href into a TrainingPlanSessionListRef.
 */
package com.ua.zenvenix.internal.trainingplan.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

public class TrainingPlanSessionList extends AbstractEntityList<TrainingPlanSession, TrainingPlanSessionListRef> {

    private static final String LIST_KEY = "sessions";

    public TrainingPlanSessionList() {
        super();
    }

    /**
     * Wraps an href in the list ref type that this list pairs with.
     */
    @Override
    public TrainingPlanSessionListRef createEntityListRef(String href) {
        return new TrainingPlanSessionListRef(href);
    }


    @Override
    public String getListKey() {
        return LIST_KEY;
    }

    // Private Constructor only called by CREATOR;
    private TrainingPlanSessionList(Parcel in) {
        super(in);
    }

    /**
     * Android needs this public static CREATOR to rebuild the list from a Parcel. It delegates to
     * the private constructor, which leaves all reading to AbstractEntityList.
     */
    public static final Parcelable.Creator<TrainingPlanSessionList> CREATOR = new Parcelable.Creator<TrainingPlanSessionList>() {
        @Override
        public TrainingPlanSessionList[] newArray(int size) {
            return new TrainingPlanSessionList[size];
        }

        @Override
        public TrainingPlanSessionList createFromParcel(Parcel source) {
            return new TrainingPlanSessionList(source);
        }
    };
}
