package com.ua.jalriro.api.communityMetrics.model;

import com.google.gson.annotations.SerializedName;

/**
 * One community-wide metric: its running total and how fast it grows, so a counter can keep
 * climbing between fetches.
 */
public class CommunityMetricsTO {

    @SerializedName("metric_name")
    private String metricName;

    @SerializedName("aggregate")
    private Double aggregate;

    /**
     * Growth of the aggregate per second.
     */
    @SerializedName("rate_of_change")
    private Double rateOfChange;

    public String getMetricName() {
        return metricName;
    }

    public Double getAggregate() {
        return aggregate;
    }

    public Double getRateOfChange() {
        return rateOfChange;
    }
}
