/*
 * Holds a gym session as Gson reads it: its id, name, owner id, the template id of the routine,
 * and the activity names. Android carries it between components as a Parcelable. The Parcel form
 * writes and reads the five fields in one order.
 */
package com.ua.zenvenix.activitystory.fitnesssession;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The gym session a workout story tells of: its routine, its owner and its activities.
 */
public class FitnessSession implements Parcelable {

    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;
    @SerializedName("owner_id")
    String ownerId;
    @SerializedName("template_id")
    String templateId;
    @SerializedName("activities")
    List<String> activities;

    public FitnessSession() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOwnerId() {
        return ownerId;
    }

    /**
     * @return the id of the routine the session followed, or null.
     */
    public String getTemplateId() {
        return templateId;
    }

    /**
     * @return the names of the session's activities.
     */
    public List<String> getActivities() {
        // Returns the stored list itself, so changes made by the caller change the session. It is
        // null when the JSON had no activities.
        return activities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(ownerId);
        dest.writeString(templateId);
        // writeStringList accepts null, and createStringArrayList then returns null, so a session
        // without activities keeps a null list after the round trip.
        dest.writeStringList(activities);
    }

    protected FitnessSession(Parcel in) {
        id = in.readString();
        name = in.readString();
        ownerId = in.readString();
        templateId = in.readString();
        activities = in.createStringArrayList();
    }

    public static final Creator<FitnessSession> CREATOR = new Creator<FitnessSession>() {
        @Override
        public FitnessSession createFromParcel(Parcel source) {
            return new FitnessSession(source);
        }

        @Override
        public FitnessSession[] newArray(int size) {
            return new FitnessSession[size];
        }
    };
}
