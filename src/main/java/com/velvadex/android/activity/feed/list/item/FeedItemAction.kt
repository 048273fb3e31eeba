package com.velvadex.android.activity.feed.list.item

/**
 * The user actions a feed item reports to its [FeedItemListener].
 */
enum class FeedItemAction {
    STORY_CLICKED,
    STORY_DETAILS_CLICKED,
    COMMENT_CLICK,
    OPTION_CLICK,
    LIKE_CLICKED,
    DISLIKE_CLICKED,
    IMAGE_CLICKED,
    SHARE_CLICKED,
    PRIVACY_CLICKED,
    PRIVACY_ERROR,
    REMOVE_ITEM,
    FEED_EMPTY,
    FRIEND_REQUESTED,
    FIND_AND_INVITE_FRIENDS,
    JOIN_GROUP,
    SAVE_FITNESS_SESSION,
    VIEW_FITNESS_SESSION
}
