/*
 * Serves stories by building on the generic fetch, page, create, patch and delete of
 * AbstractManager. A like or comment is a new story made by reply, with the actor, a verb, an
 * object and a target that points at the answered story's id, and it is sent through create. A
 * like is taken back by paging through the story's likes from the network until the signed-in
 * user's like is found, then deleting that like story. Each callback form runs the matching
 * blocking method on the executor and passes either its result or its UaException to the request.
 */
package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.activitystory.actor.ActivityStoryUserActorImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryCommentObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryLikeObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryStatusObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryWorkoutObjectImpl;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Stories through the activity story service. Likes and comments are stories themselves, whose
 * target is the story they answer.
 */
public class ActivityStoryManagerImpl extends AbstractManager<ActivityStory> implements ActivityStoryManager {

    /**
     * Supplies the signed-in user for default actors and for finding one's own like.
     */
    protected final UserManager mUserManager;
    protected final UserProfilePhotoManager mUserProfilePhotoManager;

    public ActivityStoryManagerImpl(UserManager userManager, UserProfilePhotoManager userProfilePhotoManager,
            CacheSettings cacheSettings, Cache cache, DiskCache<ActivityStory> diskCache,
            EntityService<ActivityStory> entityService, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, entityService, executorService);
        this.mUserManager = userManager;
        this.mUserProfilePhotoManager = userProfilePhotoManager;
    }

    /**
     * A given actor is used as is; null means the signed-in user, and with no one signed in the
     * call fails with NOT_AUTHENTICATED before anything is sent.
     */
    private ActivityStoryActor actorOrCurrentUser(ActivityStoryActor actor) throws UaException {
        if (actor != null) {
            return actor;
        }
        EntityRef<User> user = mUserManager.getCurrentUserRef();
        if (user == null) {
            throw new UaException(UaException.Code.NOT_AUTHENTICATED, "No user is signed in");
        }
        return new ActivityStoryUserActorImpl(user.getId());
    }

    private ActivityStoryImpl reply(EntityRef<ActivityStory> storyRef, ActivityStoryActor actor,
            ActivityStoryVerb verb, ActivityStoryObject object) throws UaException {
        // The story reference must not be null, because the target needs its id.
        Precondition.isNotNull(storyRef, "storyRef");
        ActivityStoryImpl reply = new ActivityStoryImpl();
        reply.actor = actorOrCurrentUser(actor);
        reply.verb = verb;
        reply.object = object;
        // The target uses only the reference's id, so a reference that holds only an href gives a
        // target with a null id.
        reply.target = new ActivityStoryTargetImpl(ActivityStoryTarget.Type.ACTIVITY_STORY, storyRef.getId());
        return reply;
    }

    @Override
    public EntityList<ActivityStory> fetchActivityStoryList(EntityListRef<ActivityStory> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchActivityStoryList(EntityListRef<ActivityStory> ref, FetchCallback<EntityList<ActivityStory>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public ActivityStory fetchActivityStory(EntityRef<ActivityStory> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchActivityStory(EntityRef<ActivityStory> ref, FetchCallback<ActivityStory> callback) {
        return fetch(ref, callback);
    }

    @Override
    public ActivityStory createLike(EntityRef<ActivityStory> storyRef, ActivityStoryActor actor) throws UaException {
        // The like object carries no fields; the verb and target mark the new story as a like of
        // the referenced story.
        return create(reply(storyRef, actor, ActivityStoryVerb.LIKE, new ActivityStoryLikeObjectImpl()));
    }

    @Override
    public Request createLike(final EntityRef<ActivityStory> storyRef, final ActivityStoryActor actor,
            CreateCallback<ActivityStory> callback) {
        // The blocking createLike runs on the executor; a UaException goes to the callback as the
        // error with a null result.
        final CreateRequest<ActivityStory> request = new CreateRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(createLike(storyRef, actor), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        // The future is attached so the returned request is tied to the submitted task.
        request.setFuture(future);
        return request;
    }

    /**
     * Finds the signed-in user's like among the likes of the story and deletes it.
     */
    @Override
    public void deleteLike(ActivityStory story) throws UaException {
        Precondition.isNotNull(story, "story");
        EntityRef<User> user = mUserManager.getCurrentUserRef();
        EntityListRef<ActivityStory> page = story.getLikesRef();
        // Each pass reads one page of likes; the loop ends with no signed-in user, with no likes
        // reference, or after the last page, and all three lead to the NOT_FOUND throw.
        while (user != null && page != null) {
            // NETWORK_ONLY keeps cached pages from hiding a recent like or showing one already
            // taken back.
            EntityList<ActivityStory> likes = fetchPage(page, CachePolicy.NETWORK_ONLY);
            for (ActivityStory like : likes.getAll()) {
                // Likes without an actor are skipped; for example, with the user "u1", page 1
                // holding only other users' likes and page 2 holding a like by "u1", the loop
                // follows getNextPage to page 2 and deletes that like.
                if (like.getActor() != null && user.getId() != null && user.getId().equals(like.getActor().getId())) {
                    // Only the first match is deleted, and the method then returns without reading
                    // further pages.
                    delete(like.getRef());
                    return;
                }
            }
            page = likes.getNextPage();
        }
        throw new UaException(UaException.Code.NOT_FOUND, "The signed-in user has not liked the story");
    }

    @Override
    public void removeLike(EntityRef<ActivityStory> storyRef) throws UaException {
        // The story is read fresh from the network so deleteLike works from its current likes link
        // and id.
        deleteLike(fetch(storyRef, CachePolicy.NETWORK_ONLY));
    }

    @Override
    public ActivityStory createComment(EntityRef<ActivityStory> storyRef, String comment) throws UaException {
        // A null actor makes the comment come from the signed-in user.
        return createComment(comment, storyRef, null);
    }

    @Override
    public ActivityStory createComment(String comment, EntityRef<ActivityStory> storyRef, ActivityStoryActor actor) throws UaException {
        return create(reply(storyRef, actor, ActivityStoryVerb.COMMENT, new ActivityStoryCommentObjectImpl(comment)));
    }

    @Override
    public Request createComment(final String comment, final EntityRef<ActivityStory> storyRef,
            final ActivityStoryActor actor, CreateCallback<ActivityStory> callback) {
        final CreateRequest<ActivityStory> request = new CreateRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(createComment(comment, storyRef, actor), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    /**
     * Sends only the new privacy, in an object of the story's kind.
     */
    @Override
    public ActivityStory updateStoryPrivacy(ActivityStory story, Privacy.Level level) throws UaException {
        Precondition.isNotNull(story, "story");
        // PrivacyHelper turns the level into the Privacy object that the story object carries.
        Privacy privacy = PrivacyHelper.getPrivacy(level);
        ActivityStoryImpl patch = new ActivityStoryImpl();
        ActivityStoryObject object = story.getObject();
        // Workout stories get a workout object; every other kind, and a story with no object, gets
        // a status object, and only the privacy is set on either.
        if (object != null && object.getType() == ActivityStoryObject.Type.WORKOUT) {
            ActivityStoryWorkoutObjectImpl workout = new ActivityStoryWorkoutObjectImpl();
            workout.setPrivacy(privacy);
            patch.object = workout;
        } else {
            ActivityStoryStatusObjectImpl status = new ActivityStoryStatusObjectImpl();
            status.setPrivacy(privacy);
            patch.object = status;
        }
        // Patches at the story's own reference, which comes from its self link or its id.
        return patch(patch, story.getRef());
    }

    @Override
    public Request updateStoryPrivacy(final ActivityStory story, final Privacy.Level level, SaveCallback<ActivityStory> callback) {
        // Same executor pattern as createLike, with a SaveRequest carrying the result or the
        // UaException.
        final com.ua.zenvenix.concurrent.SaveRequest<ActivityStory> request = new com.ua.zenvenix.concurrent.SaveRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(updateStoryPrivacy(story, level), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    @Override
    public Request patchActivityStory(final ActivityStoryImpl story, final EntityRef<ActivityStory> ref,
            final SaveCallback<ActivityStory> callback) {
        final com.ua.zenvenix.concurrent.SaveRequest<ActivityStory> request = new com.ua.zenvenix.concurrent.SaveRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(patchActivityStory(story, ref), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    @Override
    public ActivityStory patchActivityStory(ActivityStoryImpl story, EntityRef<ActivityStory> ref) throws UaException {
        // Sends the given story to the reference's location through the inherited patch.
        return patch(story, ref);
    }

    @Override
    public void deleteStory(EntityRef<ActivityStory> ref) throws UaException {
        // Deletes the story at the reference through the inherited delete, which also serves likes
        // and comments because they are stories too.
        delete(ref);
    }

    @Override
    public Request deleteStory(EntityRef<ActivityStory> ref, DeleteCallback<EntityRef<ActivityStory>> callback) {
        return delete(ref, callback);
    }
}
