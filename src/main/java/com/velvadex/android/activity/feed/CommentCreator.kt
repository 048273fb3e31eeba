/*
 * Posts a comment on an activity story through the story manager and keeps the story object the
 * manager returns in commentStory.
 */
package com.velvadex.android.activity.feed

import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory

internal class CommentCreator(private val repository: FeedRepository, private val comment: String?, private val activityStoryRef: EntityRef<ActivityStory>?) {
    var commentStory: ActivityStory? = null
        private set

    fun run() {
        commentStory = repository.activityStoryManager.createComment(comment, activityStoryRef, null)
    }
}
