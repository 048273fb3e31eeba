/*
 * Holds two ordered lists of recorder names, one for activity and one for sleep, which the setters
 * fill and the interface getters read, and carries them across a Parcel. It has no reference of
 * its own: getRef returns null, and ActigraphySettingsService addresses these settings by one
 * fixed URL whatever reference it is given.
 */
package com.ua.zenvenix.actigraphysettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.Reference;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorder priorities of the signed-in user.
 */
@Deprecated
public class ActigraphySettingsImpl implements ActigraphySettings {

    private List<String> activityPriority;
    private List<String> sleepPriority;

    public ActigraphySettingsImpl() {
    }

    public void setActivityPriority(List<String> activityPriority) {
        // The setters store a copy, so later changes to the caller's list do not reach the
        // settings; the getters, however, return the stored list itself.
        this.activityPriority = activityPriority == null ? null : new ArrayList<>(activityPriority);
    }

    public void setSleepPriority(List<String> sleepPriority) {
        this.sleepPriority = sleepPriority == null ? null : new ArrayList<>(sleepPriority);
    }

    @Override
    public List<String> getActivityRecorderPriorities() {
        return activityPriority;
    }

    @Override
    public List<String> getSleepRecorderPriorities() {
        return sleepPriority;
    }

    @Override
    public Reference getRef() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as null and createStringArrayList reads it back as null, so an
        // unset priority stays unset after parcelling.
        dest.writeStringList(activityPriority);
        dest.writeStringList(sleepPriority);
    }

    private ActigraphySettingsImpl(Parcel in) {
        // Read in the order written: activity first, then sleep.
        activityPriority = in.createStringArrayList();
        sleepPriority = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ActigraphySettingsImpl> CREATOR = new Parcelable.Creator<ActigraphySettingsImpl>() {
        @Override
        public ActigraphySettingsImpl createFromParcel(Parcel source) {
            return new ActigraphySettingsImpl(source);
        }

        @Override
        public ActigraphySettingsImpl[] newArray(int size) {
            return new ActigraphySettingsImpl[size];
        }
    };
}
