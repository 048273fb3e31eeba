/*
 * A page of dynamic plans whose parsing, paging and parceling come from AbstractEntityList. This
 * class supplies the JSON key and how page references are made.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;
import com.ua.zenvenix.internal.LinkListRef;

/**
 * A page of dynamic plans, read from the JSON array under the "dynamicPlans" key.
 */
@SuppressWarnings("rawtypes")
public class TrainingPlanDynamicList extends AbstractEntityList<TrainingPlanDynamic, LinkListRef> {

    private static final String LIST_KEY = "dynamicPlans";

    public TrainingPlanDynamicList() {
        super();
    }

    /**
     * Used only by CREATOR when Android rebuilds the list from a parcel.
     */
    private TrainingPlanDynamicList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected LinkListRef createEntityListRef(String href) {
        // Builds the reference for another page from its href. The raw LinkListRef in the
        // superclass type is why raw-type warnings are suppressed.
        return new LinkListRef<TrainingPlanDynamic>(href);
    }

    public static final Parcelable.Creator<TrainingPlanDynamicList> CREATOR = new Parcelable.Creator<TrainingPlanDynamicList>() {
        @Override
        public TrainingPlanDynamicList createFromParcel(Parcel source) {
            return new TrainingPlanDynamicList(source);
        }

        @Override
        public TrainingPlanDynamicList[] newArray(int size) {
            return new TrainingPlanDynamicList[size];
        }
    };
}
