package com.ua.zenvenix.group.objective;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Counts only workouts of the given activity types, by their ids. It is sent under the same name
 * as {@link ActivityTypeCriteriaItem}, with a list as its value.
 */
public class MultiActivityTypeCriteriaItem extends BaseCriteriaItem<List<Integer>> {

    public MultiActivityTypeCriteriaItem() {
    }

    @Override
    public String getName() {
        return ActivityTypeCriteriaItem.NAME;
    }

    private MultiActivityTypeCriteriaItem(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MultiActivityTypeCriteriaItem> CREATOR = new Parcelable.Creator<MultiActivityTypeCriteriaItem>() {
        @Override
        public MultiActivityTypeCriteriaItem createFromParcel(Parcel source) {
            return new MultiActivityTypeCriteriaItem(source);
        }

        @Override
        public MultiActivityTypeCriteriaItem[] newArray(int size) {
            return new MultiActivityTypeCriteriaItem[size];
        }
    };
}
