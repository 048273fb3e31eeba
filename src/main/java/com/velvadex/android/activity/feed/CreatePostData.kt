package com.velvadex.android.activity.feed

import java.io.Serializable

/**
 * A post the user has just created, handed from the composer to the feed (as the
 * "createPostData" result extra, or through ShareStoryFeedListener) so the feed can show it
 * before the server returns the story.
 */
class CreatePostData : Serializable {
    private companion object {
        private const val serialVersionUID = 1L
    }
}
