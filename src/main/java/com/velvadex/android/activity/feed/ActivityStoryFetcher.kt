/*
 * Fetches one activity story by reference through the repository's story manager and keeps the
 * result in story for reading after run.
 */
package com.velvadex.android.activity.feed

import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory

internal class ActivityStoryFetcher(private val repository: FeedRepository, private val ref: EntityRef<ActivityStory>?) {
    var story: ActivityStory? = null
        private set

    fun run() {
        story = repository.activityStoryManager.fetchActivityStory(ref)
    }
}
