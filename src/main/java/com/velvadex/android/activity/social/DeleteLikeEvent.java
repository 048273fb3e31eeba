package com.velvadex.android.activity.social;

import androidx.annotation.Nullable;

import com.ua.zenvenix.activitystory.ActivityStory;

/**
 * Posted when removing the like of an activity story finished, with the story and whether it succeeded.
 */
public class DeleteLikeEvent {
    @Nullable
    private final ActivityStory activityStory;
    private final boolean success;

    public DeleteLikeEvent(@Nullable ActivityStory activityStory, boolean success) {
        this.activityStory = activityStory;
        this.success = success;
    }

    @Nullable
    public ActivityStory getActivityStory() {
        return activityStory;
    }

    public boolean isSuccess() {
        return success;
    }
}
