package com.velvadex.android.event.type;

import com.ua.zenvenix.activitytype.ActivityType;

/**
 * The user picked another activity type for the workout; carries the new type.
 */
public class ActivityTypeChangedEvent extends AbstractEvent {

    private final ActivityType activityType;

    public ActivityTypeChangedEvent(ActivityType activityType) {
        this.activityType = activityType;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    @Override
    public String getEventName() {
        return "ActivityTypeChangedEvent";
    }
}
