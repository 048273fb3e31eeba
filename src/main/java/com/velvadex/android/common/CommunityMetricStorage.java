package com.velvadex.android.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.ua.jalriro.api.communityMetrics.model.CommunityMetricsTO;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The last community distance metric fetched from the server (aggregate in meters, rate of change
 * in meters per second) and when it was stored, so the record screen can extrapolate the current
 * total between requests.
 */
@Singleton
public class CommunityMetricStorage {
    private static final String PREFS_NAME = "CommunityMetricStorage";
    private static final String AGGREGATE = "aggregate";
    private static final String RATE_OF_CHANGE = "rateOfChange";
    private static final String LAST_REQUEST = "lastCommunityMetricsRequest";

    private final SharedPreferences prefs;

    @Inject
    public CommunityMetricStorage(@ApplicationContext Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public Double getAggregate() {
        return Double.longBitsToDouble(prefs.getLong(AGGREGATE, 0L));
    }

    public Double getRateOfChange() {
        return Double.longBitsToDouble(prefs.getLong(RATE_OF_CHANGE, 0L));
    }

    public long getLastCommunityMetricsRequest() {
        return prefs.getLong(LAST_REQUEST, 0L);
    }

    public void setCommunityObject(CommunityMetricsTO metrics) {
        prefs.edit()
                .putLong(AGGREGATE, Double.doubleToLongBits(metrics.getAggregate()))
                .putLong(RATE_OF_CHANGE, Double.doubleToLongBits(metrics.getRateOfChange()))
                .putLong(LAST_REQUEST, System.currentTimeMillis())
                .apply();
    }
}
