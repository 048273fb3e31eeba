/*
 * Criteria item holding the leaderboard sort direction as an enum, stored and parcelled by
 * BaseCriteriaItem under the name "sort".
 */
package com.ua.zenvenix.group.objective;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order of the leaderboard of a group objective.
 */
public class SortCriteriaItem extends BaseCriteriaItem<SortCriteriaItem.Value> {

    /**
     * Key used by CriteriaImpl, so one criteria holds at most one sort item.
     */
    public static final String NAME = "sort";

    /**
     * Each constant carries the lowercase text the server uses; getText() gives that text, while
     * name() gives "ASC" or "DESC".
     */
    public enum Value {
        ASC("asc"),
        DESC("desc");

        private final String text;

        Value(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public SortCriteriaItem() {
    }

    @Override
    public String getName() {
        return NAME;
    }

    private SortCriteriaItem(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SortCriteriaItem> CREATOR = new Parcelable.Creator<SortCriteriaItem>() {
        @Override
        public SortCriteriaItem createFromParcel(Parcel source) {
            return new SortCriteriaItem(source);
        }

        @Override
        public SortCriteriaItem[] newArray(int size) {
            return new SortCriteriaItem[size];
        }
    };
}
