/*
 * Wraps a page of goal progress for the shared entity-list code, which is told to find the items
 * under the "user_goal_progresses" key and to turn each href it meets into a
 * UserGoalProgressListRef.
 */
package com.ua.zenvenix.internal.usergoalprogress;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of goal progress, read from the JSON array under the "user_goal_progresses" key.
 */
public class UserGoalProgressList extends AbstractEntityList<UserGoalProgress, UserGoalProgressListRef> {

    private static final String LIST_KEY = "user_goal_progresses";

    public UserGoalProgressList() {
        super();
    }

    private UserGoalProgressList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected UserGoalProgressListRef createEntityListRef(String href) {
        // Uses the href-only constructor, so refs made here skip the builder and its goal id
        // check.
        return new UserGoalProgressListRef(href);
    }

    public static final Parcelable.Creator<UserGoalProgressList> CREATOR = new Parcelable.Creator<UserGoalProgressList>() {
        @Override
        public UserGoalProgressList createFromParcel(Parcel source) {
            return new UserGoalProgressList(source);
        }

        @Override
        public UserGoalProgressList[] newArray(int size) {
            return new UserGoalProgressList[size];
        }
    };
}
