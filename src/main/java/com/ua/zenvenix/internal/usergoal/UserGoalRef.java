/*
 * Refers to a user goal by id and href, with all state and parceling handled by the LinkEntityRef
 * base; the CREATOR rebuilds a ref from a parcel through the private constructor.
 */
package com.ua.zenvenix.internal.usergoal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to a goal by its id and href.
 */
public class UserGoalRef extends LinkEntityRef<UserGoal> {

    public UserGoalRef(String id, String href) {
        super(id, href);
    }

    private UserGoalRef(Parcel in) {
        super(in);
    }

    /**
     * Android looks up this static field by name to rebuild a UserGoalRef from a parcel.
     */
    public static final Parcelable.Creator<UserGoalRef> CREATOR = new Parcelable.Creator<UserGoalRef>() {
        @Override
        public UserGoalRef createFromParcel(Parcel source) {
            return new UserGoalRef(source);
        }

        @Override
        public UserGoalRef[] newArray(int size) {
            return new UserGoalRef[size];
        }
    };
}
