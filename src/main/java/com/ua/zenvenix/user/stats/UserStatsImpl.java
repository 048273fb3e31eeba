/*
 * Holds a user's statistics decoded from JSON, where the per-type and summary lists sit inside an
 * "_embedded" object that maps to the Embedded class. The getters hide that nesting and return
 * copies, so callers can change the lists they get without touching this object. Its reference
 * comes from the "self" link. Parceling writes both lists after the superclass state and rebuilds
 * Embedded when read.
 */
package com.ua.zenvenix.user.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Statistics as the server sends them: the totals under "_embedded".
 */
public class UserStatsImpl extends ApiTransferObject implements UserStats {

    static class Embedded {
        @SerializedName("stats")
        List<StatsImpl> stats;
        @SerializedName("summary_stats")
        List<StatsImpl> summaryStats;
    }

    @SerializedName("_embedded")
    Embedded embedded;

    public UserStatsImpl() {
    }

    @Override
    public UserStatsRef getRef() {
        Link self = getLink("self");
        return self == null ? null : new UserStatsRef(self.getHref());
    }

    @Override
    public List<Stats> getStats() {
        // A missing "_embedded" or "stats" gives an immutable empty list, so callers need no null
        // check here, unlike getSummaryStats.
        if (embedded == null || embedded.stats == null) {
            return Collections.emptyList();
        }
        return new ArrayList<Stats>(embedded.stats);
    }

    @Override
    public List<Stats> getSummaryStats() {
        if (embedded == null || embedded.summaryStats == null) {
            // Null here means the summaries were absent. hasSummaryStats is stricter and also
            // answers false for a present but empty list.
            return null;
        }
        return new ArrayList<Stats>(embedded.summaryStats);
    }

    @Override
    public boolean hasSummaryStats() {
        return embedded != null && embedded.summaryStats != null && !embedded.summaryStats.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList marks a null list, so createTypedArrayList reads it back as null. This
        // keeps getSummaryStats' null meaning across a parcel.
        dest.writeTypedList(embedded == null ? null : embedded.stats);
        dest.writeTypedList(embedded == null ? null : embedded.summaryStats);
    }

    private UserStatsImpl(Parcel in) {
        super(in);
        embedded = new Embedded();
        embedded.stats = in.createTypedArrayList(StatsImpl.CREATOR);
        embedded.summaryStats = in.createTypedArrayList(StatsImpl.CREATOR);
    }

    public static final Parcelable.Creator<UserStatsImpl> CREATOR = new Parcelable.Creator<UserStatsImpl>() {
        @Override
        public UserStatsImpl createFromParcel(Parcel source) {
            return new UserStatsImpl(source);
        }

        @Override
        public UserStatsImpl[] newArray(int size) {
            return new UserStatsImpl[size];
        }
    };
}
