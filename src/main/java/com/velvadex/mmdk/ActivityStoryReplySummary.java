/*
 * Parcelable reply summary: a list of reply stories, their reference, and a total count.
 */
package com.velvadex.mmdk;

import android.os.Parcelable;

import java.util.List;

public interface ActivityStoryReplySummary extends Parcelable
{
    List<ActivityStory> getItems();
    EntityRef<ActivityStory> getReplyRef();
    int getTotalCount();
}
