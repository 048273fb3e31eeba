/*
 * Shared base for feed view models that turns user actions on feed stories (delete, report, change
 * privacy, open workout edit, track analytics) into repository calls and analytics events. Every
 * network action goes through enqueueExceptionTask, which runs the work in viewModelScope and
 * reports the outcome on feedNetworkStatus as a success flag paired with the request type.
 * Moderation bookkeeping and analytics run before or inside that task, depending on the action.
 * Workout edit arguments come back through workoutEditParams and should be cleared with
 * clearWorkoutEditArgs once they have been used.
 */
package com.velvadex.android.activity.feed

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.feed.detail.FeedDetailViewModel
import com.velvadex.android.activity.feed.model.FeedNetworkRequestType
import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryObject
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitystory.`object`.ActivityStoryStatusObjectImpl
import com.ua.zenvenix.activitystory.`object`.ActivityStoryWorkoutObjectImpl
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.privacy.PrivacyHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

open class BaseFeedViewModel(
    val feedRepository: FeedRepository,
    protected val analytics: AnalyticsManager,
    protected val dispatcherProvider: DispatcherProvider,
    protected val activityFeedAnalyticHelper: ActivityFeedAnalyticsHelper,
    protected val moderationHelper: ModerationHelper
) : BaseViewModel() {

    /**
     * The first value is true when the task finished without throwing; the second says which
     * request it was, or NO_INTERNET_CONNECTION for failed feed list loads.
     */
    private val mutableFeedNetworkStatus = MutableLiveData<Pair<Boolean, FeedNetworkRequestType>>()

    /**
     * A widely observable feed status to determine how to update the UI if there is an error
     */
    val feedNetworkStatus: LiveData<Pair<Boolean, FeedNetworkRequestType>>
        get() = mutableFeedNetworkStatus

    /**
     * Only set by loadWorkoutEditArgs when both the workout info id and the activity type are
     * present.
     */
    private val mutableWorkoutEditParameters = MutableLiveData<Pair<String, ActivityType>>()

    /**
     * Workout info id and activity type used to open the workout edit flow
     */
    val workoutEditParams: LiveData<Pair<String, ActivityType>>
        get() = mutableWorkoutEditParameters

    /**
     * Handler for deleting a story or story comment.
     */
    fun deleteStory(feedStory: FeedStory, feedType: String) {
        // A comment is preferred over its parent story, so deleting a comment never deletes the
        // story; if both are null, nothing is tracked or sent.
        val actStory: ActivityStory = feedStory.commentStory ?: feedStory.story ?: return

        // Only comments are registered with the moderation helper here, and this happens before
        // the network call, whatever its outcome.
        feedStory.commentStory?.let { moderationHelper.addComment(actStory.id) }

        // Tracking happens immediately, before the delete is attempted, so it is recorded even if
        // the repository call fails.
        activityFeedAnalyticHelper.trackDeletedStory(actStory.`object`?.type, feedType)
        enqueueExceptionTask(FeedNetworkRequestType.DELETE_STORY) {
            feedRepository.deleteStory(actStory)
        }
    }

    /**
     * Handler for deleting a workout.
     */
    fun deleteWorkout(story: FeedStory?) {
        (story?.story?.`object` as? ActivityStoryWorkoutObject)?.workoutRef?.let { ref ->
            enqueueExceptionTask(FeedNetworkRequestType.DELETE_WORKOUT) {
                // Stories whose object is not a workout, or that have no workout reference, are
                // silently ignored and no status is posted.
                feedRepository.deleteWorkout(ref)
            }
        }
    }

    /**
     * Handler for reporting a story or story comment
     */
    fun reportStory(feedStory: FeedStory, position: Int, feedType: String) {
        val story: ActivityStory = feedStory.commentStory ?: feedStory.story ?: return
        // The same choice as deleteStory: when commentStory is set, the comment is reported rather
        // than the story.
        val isComment = feedStory.commentStory != null

        if (isComment) moderationHelper.addComment(story.id)
        else moderationHelper.addStory(story.id)

        // Tracking runs inside the task, so an exception thrown by the tracker skips reportStory
        // and is posted as a REPORT_STORY failure.
        enqueueExceptionTask(FeedNetworkRequestType.REPORT_STORY) {
            activityFeedAnalyticHelper.trackReportStory(
                story = story,
                isComment = isComment,
                trackingId = feedStory.trackingId,
                feedVariantId = feedStory.feedVariantId,
                adapterPosition = position,
                feedType = feedType
            )
            feedRepository.reportStory(story)
        }
    }

    /**
     * A helper to simplify tracking the event
     *
     * @param feedStory the absctracted FeedStory used to collect all IDs to assist in tracking as well as identify the ActivityStory
     * @param action the action performed
     * @param kClass the source view where the event ocurred
     * @param feedType the feed type
     * @param position the adapter position
     */
    fun trackEvent(
        feedStory: FeedStory,
        action: String,
        kClass: KClass<*>,
        feedType: String,
        position: Int
    ) {
        // Unlike delete and report, only the top-level story is used; a comment-only FeedStory is
        // not tracked.
        val story = feedStory.story ?: return

        activityFeedAnalyticHelper.builder
            .setTrackingId(feedStory.trackingId)
            .setFeedVariantId(feedStory.feedVariantId)
            .setActivityStory(story)
            .setFeedProperties(feedType, position)
            .setEventProperties(
                AnalyticsManager.EventCategory.ACTIVITY_FEED,
                action,
                story.id,
                kClass.java.name
            )
            .build().send()
    }



    /**
     * Updates the privacy of the passed story, then dispatches a network call to persist the change.
     * It returns the updated story, or null if nothing was changed.
     */
    fun updateStoryPrivacy(feedStory: FeedStory, privacyLevel: Privacy.Level?): ActivityStoryImpl? {
        val story = feedStory.story ?: return null
        privacyLevel ?: return null

        // If the level maps to no Privacy, the method stops before changing the story, sending
        // analytics, or making a network call.
        val privacy = PrivacyHelper.getPrivacy(privacyLevel) ?: return null

        var isWorkout = false
        // The story object is changed in place before the network call, so the caller sees the new
        // privacy even if persisting it later fails.
        if (story.`object`?.type == ActivityStoryObject.Type.STATUS) {
            (story.`object` as? ActivityStoryStatusObjectImpl)?.privacy = privacy
        } else if (story.`object`?.type == ActivityStoryObject.Type.WORKOUT) {
            isWorkout = true
            (story.`object` as? ActivityStoryWorkoutObjectImpl)?.privacy = privacy
        }

        //track the selected privacy level
        analytics.trackGenericEvent(
            AnalyticsManager.EventCategory.ACTIVITY_FEED,
            "status_post_select_privacy",
            privacyLevel.name
        )

        enqueueExceptionTask(FeedNetworkRequestType.PRIVACY_UPDATE) {
            // Any object type other than WORKOUT, including one that matched neither branch above,
            // goes through updateStatusPrivacy.
            if (isWorkout) feedRepository.updateWorkoutPrivacy(feedStory, privacyLevel)
            else feedRepository.updateStatusPrivacy(story, privacyLevel)
        }
        return story
    }

    /**
     * Clears the pending workout edit parameters
     */
    fun clearWorkoutEditArgs() {
        // Posting null means an observer attached later receives null rather than the earlier
        // pair, so it does not reopen the edit flow.
        mutableWorkoutEditParameters.postValue(null)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun enqueueExceptionTask(requestType: FeedNetworkRequestType, task: suspend CoroutineScope.() -> Unit): Job {
        // Returns the Job so callers or tests can wait for the task; postValue is used because the
        // status may be posted off the main thread.
        return viewModelScope.launch {
            try {
                // Wrapping the task in coroutineScope makes it wait for any children it launches,
                // so their failures also reach the catch below.
                coroutineScope {
                    task()
                }
                mutableFeedNetworkStatus.postValue(true to requestType)
            } catch (e: Exception) {
                MmfLogger.error(
                    FeedDetailViewModel::class.java,
                    "Error encountered when attempting ${requestType.name}",
                    e
                )
                val uaException = e as? UaException

                // Only feed list loads are mapped to NO_INTERNET_CONNECTION; for example,
                // DELETE_STORY failing with NOT_CONNECTED still posts false to DELETE_STORY.
                if (requestType == FeedNetworkRequestType.FEED_LIST &&
                    (uaException?.code == UaException.Code.TRANSIT_ERROR || uaException?.code == UaException.Code.NOT_CONNECTED)) {

                    mutableFeedNetworkStatus.postValue(false to FeedNetworkRequestType.NO_INTERNET_CONNECTION)
                } else {
                    mutableFeedNetworkStatus.postValue(false to requestType)
                }
            }
        }
    }

    fun loadWorkoutEditArgs(feedStory: FeedStory) {
        enqueueExceptionTask(FeedNetworkRequestType.FETCH_WORKOUT) {
            val story = feedRepository.generateWorkoutInfoWithRoute(feedStory)
            // Returning early from the lambda is a normal completion, so a missing id or type
            // posts nothing here, but FETCH_WORKOUT is still reported as a success.
            val id = story?.workoutInfoId ?: return@enqueueExceptionTask
            val type = story.activityType ?: return@enqueueExceptionTask
            mutableWorkoutEditParameters.postValue(id to type)
        }
    }
}
