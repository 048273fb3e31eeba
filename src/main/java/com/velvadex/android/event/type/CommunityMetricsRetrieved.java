package com.velvadex.android.event.type;

/**
 * The community metrics were fetched and stored, so they can be shown.
 */
public class CommunityMetricsRetrieved extends AbstractEvent {

    @Override
    public String getEventName() {
        return "CommunityMetricsRetrieved";
    }
}
