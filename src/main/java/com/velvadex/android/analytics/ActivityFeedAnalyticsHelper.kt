/*
 * Turns feed and workout data into attribute maps and hands them to
 * AnalyticsManager.trackGenericEvent. generateStoryAttributes is the shared base: both report
 * methods and Builder.build start from it and add their own keys. Story attributes always carry
 * the tracking id, feed variant, position and feed type, plus the story's id, type, actor and
 * own-story flag when a story is given. Builder and Event are inner classes, so a built Event
 * sends through this helper's injected analytics manager. Workout events are sent straight from a
 * Workout, or through sendWorkoutAnalyticFromRef after a fetch.
 */
package com.velvadex.android.analytics

import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryObject
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.workout.Workout
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import com.velvadex.android.common.MmfLogger
import javax.inject.Inject

/**
 * Builds and sends the analytics events of the activity feed: story views and actions with their feed
 * position and tracking ids, feed taps and refreshes, story deletes and reports, and workout actions.
 */
class ActivityFeedAnalyticsHelper @Inject constructor() {

    /**
     * These lateinit properties are set by field injection. Any method that reads one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var workoutManager: WorkoutManager

    /**
     * A new builder for one story event.
     */
    val builder: Builder
        get() = Builder()

    /**
     * The screen name of a feed tab, e.g. "activity_feed_friends" for the "friends" feed.
     */
    fun getScreenName(feedType: String?): String =
        if (feedType.isNullOrEmpty()) SCREEN_ACTIVITY_FEED else "${SCREEN_ACTIVITY_FEED}_$feedType"

    /**
     * The attributes that identify a story in the feed: its id, type and author, whether it is the user's own,
     * and where it appeared.
     */
    fun generateStoryAttributes(
        story: ActivityStory?,
        trackingId: String?,
        feedVariantId: String?,
        position: Int,
        feedType: String?
    ): MutableMap<String, Any?> {
        // The four feed keys are put in even when their values are null. Position is whatever the
        // caller passed, e.g. -1 from a Builder whose setFeedProperties was never called.
        val attributes = mutableMapOf<String, Any?>(
            ATTR_TRACKING_ID to trackingId,
            ATTR_FEED_VARIANT_ID to feedVariantId,
            ATTR_POSITION to position,
            ATTR_FEED_TYPE to feedType
        )
        if (story != null) {
            attributes[ATTR_STORY_ID] = story.id
            // The story type is the enum name lowercased, e.g. a constant named FOO_BAR becomes
            // "foo_bar". A null anywhere along the chain stores null.
            attributes[ATTR_STORY_TYPE] = story.`object`?.type?.name?.lowercase()
            val actorId = story.actor?.id
            attributes[ATTR_ACTOR_ID] = actorId
            // Own-story is true only when the actor id is non-null and equals the current user's
            // ref id. With no current user or no actor it is false, never null.
            attributes[ATTR_IS_OWN_STORY] = actorId != null && actorId == userManager.currentUserRef?.id
        }
        return attributes
    }

    /**
     * All three keys are sent even when null.
     */
    fun trackFeedTapped(trackingId: String?, feedVariantId: String?, feedType: String?) {
        analyticsManager.trackGenericEvent(
            EVENT_FEED_TAPPED,
            mapOf(ATTR_TRACKING_ID to trackingId, ATTR_FEED_VARIANT_ID to feedVariantId, ATTR_FEED_TYPE to feedType)
        )
    }

    /**
     * feedType comes first here, unlike in trackFeedTapped, though the map has the same three
     * keys.
     */
    fun trackFeedRefreshed(feedType: String?, trackingId: String?, feedVariantId: String?) {
        analyticsManager.trackGenericEvent(
            EVENT_FEED_REFRESHED,
            mapOf(ATTR_TRACKING_ID to trackingId, ATTR_FEED_VARIANT_ID to feedVariantId, ATTR_FEED_TYPE to feedType)
        )
    }

    /**
     * Only the story type and feed type are sent. A null type is sent as a null value, not left
     * out.
     */
    fun trackDeletedStory(storyType: ActivityStoryObject.Type?, feedType: String?) {
        analyticsManager.trackGenericEvent(
            EVENT_STORY_DELETED,
            mapOf(ATTR_STORY_TYPE to storyType?.name?.lowercase(), ATTR_FEED_TYPE to feedType)
        )
    }

    fun trackReportStory(
        story: ActivityStory,
        isCommentStory: Boolean,
        memberProfileProperty: String?,
        screenName: String?,
        position: Int,
        feedType: String?
    ) {
        // No tracking ids are passed, so those keys are sent as null. The comment flag, member
        // profile property and screen name are added on top.
        val attributes = generateStoryAttributes(story, null, null, position, feedType)
        attributes[ATTR_IS_COMMENT] = isCommentStory
        attributes[ATTR_MEMBER_PROFILE] = memberProfileProperty
        attributes[ATTR_SCREEN_NAME] = screenName
        analyticsManager.trackGenericEvent(EVENT_STORY_REPORTED, attributes)
    }

    /**
     * Reports a story from the feed list, with the tracking ids and adapter position it was shown with.
     */
    fun trackReportStory(
        story: ActivityStory,
        feedType: String?,
        isComment: Boolean,
        trackingId: String?,
        feedVariantId: String?,
        adapterPosition: Int
    ) {
        // Unlike the other overload, this carries tracking ids and adds no screen name or member
        // profile key.
        val attributes = generateStoryAttributes(story, trackingId, feedVariantId, adapterPosition, feedType)
        attributes[ATTR_IS_COMMENT] = isComment
        analyticsManager.trackGenericEvent(EVENT_STORY_REPORTED, attributes)
    }

    /**
     * Fetches the workout (without time series) and then sends [sendWorkoutAnalytic]; nothing is sent for a
     * null ref or a failed fetch.
     */
    fun sendWorkoutAnalyticFromRef(action: String, workoutRef: WorkoutRef?, screenName: String?) {
        if (workoutRef == null) {
            return
        }
        // The event is sent from the fetch callback, and only when a workout comes back. Otherwise
        // the error is logged with the action name.
        workoutManager.fetchWorkout(workoutRef, false) { workout, e ->
            if (workout != null) {
                sendWorkoutAnalytic(action, workout, screenName)
            } else {
                MmfLogger.error(ActivityFeedAnalyticsHelper::class.java, "Unable to fetch workout for $action", e)
            }
        }
    }

    /**
     * Passing no activity type means the id comes from the workout's ref and no activity type name
     * is added.
     */
    fun sendWorkoutAnalytic(action: String, workout: Workout?, screenName: String?) {
        sendWorkoutAnalytic(action, workout, null, screenName)
    }

    /**
     * Sends action with the workout's activity type, distance, active time and start, and the screen it came
     * from.
     */
    fun sendWorkoutAnalytic(action: String, workout: Workout?, activityType: ActivityType?, screenName: String?) {
        // The screen name is always included. With a null workout, only it and, if given, the
        // activity type's name are sent.
        val attributes = mutableMapOf<String, Any?>(ATTR_SCREEN_NAME to screenName)
        if (workout != null) {
            // An activity type that is passed in takes precedence over the workout's own activity
            // type ref.
            attributes[ATTR_ACTIVITY_TYPE_ID] = activityType?.id ?: workout.activityTypeRef?.id
            // Distance and active time are added only when the workout has aggregates.
            workout.aggregates?.let {
                attributes[ATTR_DISTANCE] = it.distanceTotal
                attributes[ATTR_DURATION] = it.activeTimeTotal
            }
            attributes[ATTR_START_TIME] = workout.startTime?.time
        }
        activityType?.let { attributes[ATTR_ACTIVITY_TYPE] = it.name }
        analyticsManager.trackGenericEvent(action, attributes)
    }

    /**
     * Collects the parts of one story event; [build] fixes them into an [Event] that [Event.send] tracks.
     */
    inner class Builder {
        private var trackingId: String? = null
        private var feedVariantId: String? = null
        private var story: ActivityStory? = null
        private var feedType: String? = null
        /**
         * Position defaults to -1 and category to ACTIVITY_FEED until the setters change them.
         * Action has no default, and build requires it.
         */
        private var position: Int = -1
        private var category: AnalyticsManager.EventCategory = AnalyticsManager.EventCategory.ACTIVITY_FEED
        private var action: String? = null
        private var label: String? = null
        private var screenName: String? = null

        /**
         * Each setter returns this builder through apply, so calls chain in any order before
         * build.
         */
        fun setTrackingId(trackingId: String?) = apply { this.trackingId = trackingId }

        fun setFeedVariantId(feedVariantId: String?) = apply { this.feedVariantId = feedVariantId }

        fun setActivityStory(story: ActivityStory?) = apply { this.story = story }

        fun setFeedProperties(feedType: String?, position: Int) = apply {
            this.feedType = feedType
            this.position = position
        }

        fun setEventProperties(
            category: AnalyticsManager.EventCategory,
            action: String,
            label: String?,
            screenName: String?
        ) = apply {
            this.category = category
            this.action = action
            this.label = label
            this.screenName = screenName
        }

        fun build(): Event {
            // Throws IllegalStateException with this message if setEventProperties was never
            // called.
            val eventAction = checkNotNull(action) { "setEventProperties must be called before build" }
            val attributes = generateStoryAttributes(story, trackingId, feedVariantId, position, feedType)
            // The screen name goes in after the story attributes, so the key is always present,
            // even as null.
            attributes[ATTR_SCREEN_NAME] = screenName
            return Event(category, eventAction, label, attributes)
        }
    }

    /**
     * The attributes map is made in build, so later builder calls do not change an Event that has
     * already been built. The internal constructor limits creation to this module.
     */
    inner class Event internal constructor(
        private val category: AnalyticsManager.EventCategory,
        private val action: String,
        private val label: String?,
        private val attributes: Map<String, Any?>
    ) {
        /**
         * Uses the trackGenericEvent overload that takes a category and label. The helper's other
         * methods send only a name and attributes.
         */
        fun send() {
            analyticsManager.trackGenericEvent(category, action, label, attributes)
        }
    }

    companion object {
        /**
         * The public base of every getScreenName result. The event and attribute keys below are
         * private to this helper.
         */
        const val SCREEN_ACTIVITY_FEED = "activity_feed"

        private const val EVENT_FEED_TAPPED = "feed_tapped"
        private const val EVENT_FEED_REFRESHED = "feed_refreshed"
        private const val EVENT_STORY_DELETED = "feed_story_deleted"
        private const val EVENT_STORY_REPORTED = "feed_story_reported"

        private const val ATTR_TRACKING_ID = "tracking_id"
        private const val ATTR_FEED_VARIANT_ID = "feed_variant_id"
        private const val ATTR_POSITION = "feed_position"
        private const val ATTR_FEED_TYPE = "feed_type"
        private const val ATTR_STORY_ID = "story_id"
        private const val ATTR_STORY_TYPE = "story_type"
        private const val ATTR_ACTOR_ID = "actor_id"
        private const val ATTR_IS_OWN_STORY = "is_own_story"
        private const val ATTR_IS_COMMENT = "is_comment"
        private const val ATTR_MEMBER_PROFILE = "member_profile"
        private const val ATTR_SCREEN_NAME = "screen_name"
        private const val ATTR_ACTIVITY_TYPE_ID = "activity_type_id"
        private const val ATTR_ACTIVITY_TYPE = "activity_type"
        private const val ATTR_DISTANCE = "distance_meters"
        private const val ATTR_DURATION = "active_time_seconds"
        private const val ATTR_START_TIME = "start_time"
    }
}
