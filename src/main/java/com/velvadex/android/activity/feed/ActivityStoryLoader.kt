/*
 * Reloads a given story by passing its own ref to the story manager and keeps the returned copy in
 * activityStory.
 */
package com.velvadex.android.activity.feed

import com.ua.zenvenix.activitystory.ActivityStory

internal class ActivityStoryLoader(private val repository: FeedRepository, private val story: ActivityStory) {
    var activityStory: ActivityStory? = null
        private set

    fun run() {
        activityStory = repository.activityStoryManager.fetchActivityStory(story.ref)
    }

}
