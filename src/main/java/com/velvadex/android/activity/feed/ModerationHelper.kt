package com.velvadex.android.activity.feed

import javax.inject.Inject

/**
 * Remembers the stories and comments the user reported or deleted in this session, so lists can
 * leave them out before the server reflects the change.
 */
class ModerationHelper @Inject constructor() {

    private val storyIds: MutableSet<String> = HashSet()
    private val commentIds: MutableSet<String> = HashSet()

    @Synchronized
    fun addStory(storyId: String?) {
        if (storyId != null) {
            storyIds.add(storyId)
        }
    }

    @Synchronized
    fun addComment(commentId: String?) {
        if (commentId != null) {
            commentIds.add(commentId)
        }
    }

    @Synchronized
    fun containsStory(storyId: String?): Boolean {
        return storyId != null && storyIds.contains(storyId)
    }

    @Synchronized
    fun containsComment(commentId: String?): Boolean {
        return commentId != null && commentIds.contains(commentId)
    }
}
