package com.ua.zenvenix.internal.usergoal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * What a goal counts: the activity tags it is limited to (none for all), the data fields it sums
 * and the thresholds to reach. Thresholds are in groups: all metrics of a group must be reached
 * (AND); reaching any group is enough (OR).
 */
public class UserGoalCriteria implements Parcelable {

    @SerializedName("scope")
    String scope;

    @SerializedName("tags")
    List<String> tags;

    @SerializedName("data_fields")
    List<UserGoalMetric> dataFields;

    @SerializedName("thresholds")
    List<List<UserGoalMetric>> thresholdMetrics;

    public UserGoalCriteria() {
    }

    public String getScope() {
        return scope;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * @return the data fields the goal's progress reports, as metrics without a value.
     */
    public List<UserGoalMetric> getDataFields() {
        return dataFields;
    }

    public List<List<UserGoalMetric>> getThresholdMetrics() {
        return thresholdMetrics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scope);
        dest.writeStringList(tags);
        dest.writeTypedList(dataFields);
        if (thresholdMetrics == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(thresholdMetrics.size());
            for (List<UserGoalMetric> group : thresholdMetrics) {
                dest.writeTypedList(group);
            }
        }
    }

    private UserGoalCriteria(Parcel in) {
        scope = in.readString();
        tags = in.createStringArrayList();
        dataFields = in.createTypedArrayList(UserGoalMetric.CREATOR);
        int groups = in.readInt();
        if (groups >= 0) {
            thresholdMetrics = new ArrayList<>(groups);
            for (int i = 0; i < groups; i++) {
                thresholdMetrics.add(in.createTypedArrayList(UserGoalMetric.CREATOR));
            }
        }
    }

    public static final Parcelable.Creator<UserGoalCriteria> CREATOR = new Parcelable.Creator<UserGoalCriteria>() {
        @Override
        public UserGoalCriteria createFromParcel(Parcel source) {
            return new UserGoalCriteria(source);
        }

        @Override
        public UserGoalCriteria[] newArray(int size) {
            return new UserGoalCriteria[size];
        }
    };
}
