/*
 * Gives the feed screen suspend access to activity stories, workouts, activity types, fitness
 * sessions, friends, groups and routes by wrapping injected SDK managers. Most methods switch to
 * the IO dispatcher and return the manager's result, with null passed straight through.
 * loadAdditionalWorkoutInfo runs the activity type, workout and fitness session fetches
 * concurrently and assembles them into a FeedStory. generateWorkoutInfoWithRoute builds on that
 * result: it adds a route, converts the workout and stores it in the in-memory workout-info cache.
 * The class keeps no state of its own beyond its injected dependencies.
 */
package com.velvadex.android.activity.feed

import com.velvadex.android.activity.feed.model.FeedStory
import com.velvadex.android.activity.settings.appsettings.recentlydeleted.RecentlyDeletedWorkoutRepository
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.cache.WorkoutMemoryCache
import com.velvadex.android.dal.workouts.WorkoutDataSource
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.EntityListRef
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.activitystory.ActivityStoryImpl
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.ActivityStoryReplySummaryImpl
import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.user.GroupUserImpl
import com.ua.zenvenix.group.user.GroupUserManager
import com.ua.zenvenix.moderation.ModerationManager
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.suggestedfriends.SuggestedFriends
import com.ua.zenvenix.suggestedfriends.SuggestedFriendsListRef
import com.ua.zenvenix.user.User
import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef
import com.ua.zenvenix.workout.WorkoutManager
import com.ua.zenvenix.workout.WorkoutRef
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Every dependency is constructor-injected and internal, so code in the same module can reach the
 * managers directly as well as through these methods.
 */
class FeedRepository @Inject constructor(
    internal val activityStoryManager: ActivityStoryManager,
    internal val dispatcherProvider: DispatcherProvider,
    internal val pendingWorkoutManager: PendingWorkoutManager,
    internal val workoutConverter: WorkoutConverter,
    internal val workoutDataSource: WorkoutDataSource,
    internal val activityTypeManager: ActivityTypeManager,
    internal val workoutManager: WorkoutManager,
    internal val friendshipManager: FriendshipManager,
    internal val userManager: UserManager,
    internal val userProfilePhotoManager: UserProfilePhotoManager,
    internal val groupUserManager: GroupUserManager,
    internal val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
    internal val uacfAuthProvider: UacfAuthProvider,
    internal val rolloutManager: RolloutManager,
    internal val moderationManager: ModerationManager,
    internal val routeManager: RouteManager,
    internal val workoutInfoMemoryCache: WorkoutInfoMemoryCache,
    internal val workoutMemoryCache: WorkoutMemoryCache,
    internal val recentlyDeletedWorkoutRepository: RecentlyDeletedWorkoutRepository,
    internal val workoutPhotoDeleteHelper: WorkoutPhotoDeleteHelper
) {

    /**
     * Fetches one story by ref on the IO dispatcher; a null from the manager is returned
     * unchanged.
     */
    suspend fun fetchActivityStory(ref: EntityRef<ActivityStory>): ActivityStory? {
        return withContext(dispatcherProvider.io()) {
            activityStoryManager.fetchActivityStory(ref)
        }
    }

    suspend fun getActivityStoryList(ref: EntityListRef<ActivityStory>): EntityList<ActivityStory>? {
        return withContext(dispatcherProvider.io()) {
            activityStoryManager.fetchActivityStoryList(ref)
        }
    }

    /**
     * Reloads a story by its own ref. likeStory and removeLikeFromStory call it after changing a
     * reply so the caller gets current like data.
     */
    private suspend fun getActivityStory(story: ActivityStory): ActivityStory? {
        return withContext(dispatcherProvider.io()) {
            activityStoryManager.fetchActivityStory(story.ref)
        }
    }

    suspend fun fetchActivityType(ref: ActivityTypeRef): ActivityType? {
        return withContext(dispatcherProvider.io()) {
            activityTypeManager.fetchActivityType(ref)
        }
    }

    /**
     * Reads the session with NETWORK_ONLY, so any cached copy is bypassed. It then builds a new
     * template from the session's recorded actuals, still owned by the session owner. Returns null
     * when the SDK finds no session.
     */
    private suspend fun fetchFitnessSession(id: String): UacfFitnessSessionTemplate? {
        return withContext(dispatcherProvider.io()) {
            fitnessSessionServiceSdk.getFitnessSession(id, UacfCachePolicy.NETWORK_ONLY)?.let { fitnessSession ->
                UacfFitnessSessionBuilder().init(fitnessSession, fitnessSession.ownerId)
                    .generateNewTemplateFromSessionActuals()
            }
        }
    }

    suspend fun loadAdditionalWorkoutInfo(story: ActivityStoryImpl, forceWorkoutLoad: Boolean = false): FeedStory {
        // Precondition: the story's object must be an ActivityStoryWorkoutObject; any other object
        // makes this cast throw ClassCastException before any fetch starts.
        val workoutStoryObject = story.`object` as ActivityStoryWorkoutObject

        return withContext(dispatcherProvider.io()) {
            // When this workout's photos were deleted, its attachments are stripped by removing
            // index 0 until none remain; three attachments take three removals. This runs before
            // the workout check below, so a stripped story only loads its workout when
            // forceWorkoutLoad is true.
            if (workoutPhotoDeleteHelper.isWorkoutWithPhotosDeleted(workoutStoryObject.workoutRef?.id)) {
                if (story.attachmentCount > 0) {
                    while (story.attachmentCount != 0) {
                        story.removeAttachment(0)
                    }
                }
            }
            // async children belong to the withContext scope, so the fetches run concurrently and
            // the block cannot finish until all of them complete. The activity type is always
            // fetched.
            val activityType = async { activityTypeManager.fetchActivityType(workoutStoryObject.activityTypeRef) }

            // The workout is fetched only if attachments remain or the caller forces it; otherwise
            // FeedStory.workout stays null.
            val workoutDeferred = if (story.attachmentCount > 0 || forceWorkoutLoad) {
                async { workoutManager.fetchWorkout(workoutStoryObject.workoutRef) }
            } else {
                null
            }

            // The fitness session is fetched only when the rollout allows showing workouts and the
            // story carries a session; otherwise the template stays null.
            val fitnessSessionDeferred = if (rolloutManager.shouldShowWorkouts() && workoutStoryObject.fitnessSession != null) {
                async { workoutStoryObject.fitnessSession?.let { fetchFitnessSession(it.id) } }
            } else {
                null
            }

            // If any child throws, the scope cancels the other fetches and the exception leaves
            // this method.
            val workout = workoutDeferred?.await()
            val templateFitnessSession = fitnessSessionDeferred?.await()

            // Each awaited result is placed on a new FeedStory wrapping the story, so unfetched
            // parts stay null.
            return@withContext FeedStory(story).apply {
                this.activityType = activityType.await()
                this.workout = workout
                this.fitnessSessionTemplate = templateFitnessSession
            }
        }
    }

    /**
     * The list ref for the current user is built on the caller's dispatcher, and only the network
     * fetch moves to IO.
     */
    suspend fun fetchRecommendedFriends(): EntityList<SuggestedFriends>? {
        val listRef = SuggestedFriendsListRef.getBuilder()
            .setUser(userManager.currentUserRef)
            .build()

        return withContext(dispatcherProvider.io()) {
            friendshipManager.fetchSuggestedFriends(listRef)
        }
    }

    suspend fun likeStory(story: ActivityStory): ActivityStory? {
        var activityStory: ActivityStory? = null
        withContext(dispatcherProvider.io()) {
            // When createLike returns null, the story is not re-fetched and the method returns
            // null.
            val replyStory = activityStoryManager.createLike(story.getRef(), null)
            replyStory?.let {
                // re-fetch the story so its like summary is current, then remember the new like's id
                activityStory = getActivityStory(story)
                val likesStory = activityStory as? ActivityStoryImpl
                val summary = likesStory?.likesSummary

                // The new like's id is recorded only when the re-fetched story and its likes
                // summary are the Impl types.
                if (summary is ActivityStoryReplySummaryImpl) {
                    summary.setReplyId(replyStory.id)
                }

                likesStory
            }
        }
        // Returns the re-fetched story, which is null if the like failed or the reload found
        // nothing.
        return activityStory
    }

    suspend fun removeLikeFromStory(story: ActivityStory): ActivityStory? {
        return withContext(dispatcherProvider.io()) {
            // The like is removed first, then the story is reloaded so the returned copy reflects
            // the removal.
            activityStoryManager.removeLike(story.ref)
            getActivityStory(story)
        }
    }

    suspend fun getPendingWorkouts(): List<FeedStory> {
        val pendingStories = mutableListOf<FeedStory>()

        withContext(dispatcherProvider.io()) {
            // A null pending list leaves the result empty.
            val pendingWorkouts = pendingWorkoutManager.readyPendingWorkouts

            pendingWorkouts?.forEach {
                // Pending stories have no activity story behind them and are built with the fourth
                // constructor argument set to true.
                val story = FeedStory(null, null, null, true).apply {
                    workout = workoutConverter.toUaSdkWorkout(it.workoutInfo, it, null)
                }

                pendingStories.add(story)
            }

            // A second pass looks up the photo URI and activity type one story at a time. Stories
            // whose converted workout or referenceKey is null keep neither.
            pendingStories.forEach {
                it.workout?.referenceKey?.let { workoutId ->
                    it.pendingWorkoutPhotoUri = workoutDataSource.getPendingWorkoutPhotoUri(workoutId)
                    it.activityType = activityTypeManager.fetchActivityType(it.workout?.activityTypeRef)
                }
            }
        }

        return pendingStories
    }

    /**
     * Returns an empty list when the manager returns no list or a list with no items.
     */
    suspend fun fetchComments(ref: EntityListRef<ActivityStory>): MutableList<ActivityStory> {
        return mutableListOf<ActivityStory>().also {
            withContext(dispatcherProvider.io()) {
                val comments = activityStoryManager.fetchActivityStoryList(ref)
                comments?.all?.let { list ->
                    it.addAll(list)
                }
            }
        }
    }

    suspend fun createComment(commentStr: String, ref: EntityRef<ActivityStory>): ActivityStory? {
        return withContext(dispatcherProvider.io()) {
            activityStoryManager.createComment(ref, commentStr)
        }
    }

    /**
     * Deleting a comment goes through the same manager call as deleteStory.
     */
    suspend fun deleteComment(story: ActivityStory) {
        withContext(dispatcherProvider.io()) {
            activityStoryManager.deleteStory(story.getRef())
        }
    }

    suspend fun deleteStory(story: ActivityStory) {
        withContext(dispatcherProvider.io()) {
            activityStoryManager.deleteStory(story.getRef())
        }
    }

    suspend fun updateWorkoutPrivacy(story: FeedStory, level: Privacy.Level) {
        // Does nothing when the FeedStory wraps no activity story or the story's object is not a
        // workout.
        val activityStory = story.story ?: return
        val workoutObject = activityStory.`object` as? ActivityStoryWorkoutObject
        if (workoutObject != null) {
            withContext(dispatcherProvider.io()) {
                activityStoryManager.updateStoryPrivacy(activityStory, level)
            }
        }
    }

    suspend fun updateStatusPrivacy(status: ActivityStory, level: Privacy.Level) {
        withContext(dispatcherProvider.io()) {
            activityStoryManager.updateStoryPrivacy(status, level)
        }
    }

    suspend fun deleteWorkout(workoutRef: WorkoutRef) {
        withContext(dispatcherProvider.io()) {
            // Save the workout to recently deleted first; the deletion is aborted if that fails.
            if (!recentlyDeletedWorkoutRepository.saveWorkoutToRecentlyDeleted(workoutRef)) {
                // Throwing here means workoutManager.deleteWorkout is never reached, and the
                // exception leaves the coroutine.
                throw WorkoutDeleteFailedException()
            }

            workoutManager.deleteWorkout(workoutRef)
        }
    }

    suspend fun reportStory(storyToReport: ActivityStory) {
        withContext(dispatcherProvider.io()) {
            moderationManager.flagEntity(storyToReport.ref)
        }
    }

    suspend fun requestFriend(friendRef: EntityRef<User>, message: String) {
        withContext(dispatcherProvider.io()) {
            friendshipManager.createNewFriendRequest(friendRef, message)
        }
    }

    suspend fun fetchUserProfilePhoto(id: String?): UserProfilePhoto? {
        // The id may be null; it is passed to the builder as given.
        val ref = UserProfilePhotoRef.getBuilder()
            .setId(id)
            .build()

        return withContext(dispatcherProvider.io()) {
            userProfilePhotoManager.fetchUserProfilePhoto(ref)
        }
    }

    suspend fun joinUserGroup(ref: EntityRef<Group>) {
        withContext(dispatcherProvider.io()) {
            // The membership request always names the current user as the one joining the given
            // group.
            val params = GroupUserImpl.Builder().apply {
                setGroupRef(ref)
                setUserRef(userManager.currentUserRef)
            }.build()
            groupUserManager.createGroupUser(params)
        }
    }

    /**
     * Fetches the session the same way fetchFitnessSession does, but re-owns the template and
     * saves it. Returns the SDK's save result, or null when no session is found.
     */
    suspend fun saveFitnessSession(id: String): UacfFitnessSessionTemplate? {
        return withContext(dispatcherProvider.io()) {
            fitnessSessionServiceSdk.getFitnessSession(id, UacfCachePolicy.NETWORK_ONLY)?.let { fitnessSession ->
                val builder = UacfFitnessSessionBuilder().init(fitnessSession, fitnessSession.ownerId)
                // The template is re-owned by the signed-in user before saving; if no user id is
                // available the owner id is left empty.
                builder.ownerId = uacfAuthProvider.longUacfUserId?.toString().orEmpty()
                // ownerId is assigned before the template is generated from the builder.
                fitnessSessionServiceSdk.saveFitnessSessionTemplate(builder.generateNewTemplateFromSessionActuals())
            }
        }
    }

    /**
     * This does the work of creating and adding workout info to a converted activity story.
     */
    suspend fun generateWorkoutInfoWithRoute(element: FeedStory): FeedStory? {
        // Returns null when the FeedStory wraps no activity story, which is the case for stories
        // built from pending workouts.
        val uaActivityStory = element.story ?: return null
        // A story without a workout is reloaded with forceWorkoutLoad set to true, so the workout
        // is fetched even when it has no attachments. A story that already has a workout is reused
        // as is. Either way the story is returned, even if its workout is still null.
        return (if (element.workout == null) loadAdditionalWorkoutInfo(uaActivityStory, true) else element).also {
            val uaWorkout = it.workout
            val routeRef: RouteRef? = uaWorkout?.routeRef

            var route: Route? = null
            // The route is fetched only when the workout has a route ref; otherwise conversion
            // proceeds with a null route.
            if (uaWorkout != null && routeRef != null) {
                withContext(dispatcherProvider.io()) {
                    route = routeManager.fetchRoute(routeRef)
                }
            }
            if (uaWorkout != null) {
                // Conversion and the cache write run on the caller's dispatcher, not IO. The story
                // then holds only the id returned by put, not the converted info itself.
                val workoutInfo = workoutConverter.fromUaSdkWorkout(uaWorkout, route)
                val workoutInfoId = workoutInfoMemoryCache.put(workoutInfo)
                it.workoutInfoId = workoutInfoId
            }
        }
    }
}
