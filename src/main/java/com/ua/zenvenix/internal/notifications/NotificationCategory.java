package com.ua.zenvenix.internal.notifications;

/**
 * Category a push notification names in its "category" field, as the lower-case constant name.
 * Values this version does not know parse to {@link #UNKNOWN}.
 */
public enum NotificationCategory {
    ACCOUNT_ACTIVITY("account_activity"),
    ACTIVITY_STORY_COMMENTED_ON("activity_story_commented_on"),
    ACTIVITY_STORY_LIKED("activity_story_liked"),
    ACTIVITY_STORY_PUBLISHED("activity_story_published"),
    ACTIVITY_STORY_THREAD_REPLIED("activity_story_thread_replied"),
    BRAND_CHALLENGE_ENDED("brand_challenge_ended"),
    BRAND_CHALLENGE_STARTED("brand_challenge_started"),
    FACEBOOK_FRIEND_JOINED("facebook_friend_joined"),
    FOLLOWED_PAGE_PUBLISHED("followed_page_published"),
    FRIEND_CHALLENGE_END("friend_challenge_end"),
    FRIEND_CHALLENGE_INVITE("friend_challenge_invite"),
    FRIEND_CHALLENGE_NEW_MEMBER("friend_challenge_new_member"),
    FRIEND_CHALLENGE_RESTARTING("friend_challenge_restarting"),
    FRIEND_CHALLENGE_START("friend_challenge_start"),
    FRIEND_CHALLENGE_UPDATE("friend_challenge_update"),
    FRIEND_LIVE("friend_live"),
    FRIEND_MEDIA_STATUS_PUBLISHED("friend_media_status_published"),
    FRIEND_REPOST_PUBLISHED("friend_repost_published"),
    FRIEND_REQUEST_ACCEPTED("friend_request_accepted"),
    FRIEND_REQUEST_RECEIVED("friend_request_received"),
    FRIEND_STATUS_PUBLISHED("friend_status_published"),
    FRIEND_WORKOUT("friend_workout"),
    GAIT_COACHING_INSIGHT("gait_coaching_insight"),
    UNKNOWN("unknown");

    private final String value;

    NotificationCategory(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * @return the category of the value (case ignored), or UNKNOWN for a null or unknown value.
     */
    public static NotificationCategory parse(String value) {
        if (value != null) {
            for (NotificationCategory category : values()) {
                if (category.value.equalsIgnoreCase(value)) {
                    return category;
                }
            }
        }
        return UNKNOWN;
    }
}
