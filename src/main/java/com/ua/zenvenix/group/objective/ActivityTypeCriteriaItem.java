/*
 * Criteria item that limits a group objective to one activity type, holding the type id as an
 * Integer and parcelling it through BaseCriteriaItem.
 */
package com.ua.zenvenix.group.objective;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Counts only workouts of one activity type, given by its id.
 */
public class ActivityTypeCriteriaItem extends BaseCriteriaItem<Integer> {

    /**
     * MultiActivityTypeCriteriaItem returns this same name, so adding either item to a
     * CriteriaImpl replaces the other.
     */
    public static final String NAME = "activity_type_id";

    public ActivityTypeCriteriaItem() {
    }

    @Override
    public String getName() {
        return NAME;
    }

    private ActivityTypeCriteriaItem(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ActivityTypeCriteriaItem> CREATOR = new Parcelable.Creator<ActivityTypeCriteriaItem>() {
        @Override
        public ActivityTypeCriteriaItem createFromParcel(Parcel source) {
            return new ActivityTypeCriteriaItem(source);
        }

        @Override
        public ActivityTypeCriteriaItem[] newArray(int size) {
            return new ActivityTypeCriteriaItem[size];
        }
    };
}
