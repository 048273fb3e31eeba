/*
 * Gson model of the metrics reply; the list stays null when the reply has no "metrics" key.
 */
package com.ua.jalriro.api.communityMetrics.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MetricListTO {

    @SerializedName("metrics")
    private List<CommunityMetricsTO> metrics;

    public List<CommunityMetricsTO> getMetrics() {
        return metrics;
    }
}
