package com.velvadex.android.event.type;

/**
 * The learn-more button of a gait coaching card was tapped.
 */
public class GaitCoachingLearnMoreClickedEvent extends AbstractEvent {

    @Override
    public String getEventName() {
        return "GaitCoachingLearnMoreClickedEvent";
    }
}
