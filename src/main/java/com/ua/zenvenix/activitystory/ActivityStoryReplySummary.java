package com.ua.zenvenix.activitystory;

import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;

import java.util.List;

/**
 * The likes, comments or reposts of a story: how many, whether the signed-in user is among them,
 * and the first few.
 */
public interface ActivityStoryReplySummary extends Parcelable {

    List<ActivityStory> getItems();

    EntityRef<ActivityStory> getReplyRef();

    int getTotalCount();

    boolean isReplied();

    void addStory(ActivityStory story);

    void removeStory(ActivityStory story);

    void setReplied(boolean replied);

    void setTotalCount(int totalCount);
}
