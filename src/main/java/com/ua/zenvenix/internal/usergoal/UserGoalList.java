/*
 * Plugs goals into AbstractEntityList. getListKey names the JSON array that holds the entries, and
 * createEntityListRef wraps an href as a UserGoalListRef. The Parcel constructor leaves all
 * restoring to the base class, since this class adds no fields of its own.
 */
package com.ua.zenvenix.internal.usergoal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

import java.util.List;

/**
 * A page of goals, read from the JSON array under the "user_goals" key.
 */
public class UserGoalList extends AbstractEntityList<UserGoal, UserGoalListRef> {

    private static final String LIST_KEY = "user_goals";

    public UserGoalList() {
        super();
    }

    private UserGoalList(Parcel in) {
        super(in);
    }

    /**
     * @return the goals of this page, in order.
     */
    public List<UserGoal> getElements() {
        return getAll();
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected UserGoalListRef createEntityListRef(String href) {
        // Each href, whatever page it points to, becomes a plain UserGoalListRef without its query
        // being parsed.
        return new UserGoalListRef(href);
    }

    public static final Parcelable.Creator<UserGoalList> CREATOR = new Parcelable.Creator<UserGoalList>() {
        @Override
        public UserGoalList createFromParcel(Parcel source) {
            return new UserGoalList(source);
        }

        @Override
        public UserGoalList[] newArray(int size) {
            return new UserGoalList[size];
        }
    };
}
