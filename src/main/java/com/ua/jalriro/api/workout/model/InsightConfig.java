package com.ua.jalriro.api.workout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Texts that go with one gait coaching insight, as configured on the server.
 */
public class InsightConfig {

    @SerializedName("interaction_id")
    private String interactionId;

    @SerializedName("insight_detail")
    private InsightDetail insightDetail;

    public String getInteractionId() {
        return interactionId;
    }

    public InsightDetail getInsightDetail() {
        return insightDetail;
    }

    public static class InsightDetail {

        @SerializedName("headline")
        private String headline;

        /**
         * Title of the "focus on this" card; null when the insight has none.
         */
        @SerializedName("description_title")
        private String descriptionTitle;

        /**
         * Tips in display order; the last one is the main tip.
         */
        @SerializedName("descriptions")
        private List<String> descriptions;

        public String getHeadline() {
            return headline;
        }

        public String getDescriptionTitle() {
            return descriptionTitle;
        }

        public List<String> getDescriptions() {
            return descriptions;
        }
    }
}
