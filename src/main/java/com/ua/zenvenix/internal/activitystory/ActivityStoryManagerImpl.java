/*
 * Creates, reposts and edits activity stories, adding place checkins and stories that come from
 * saved workouts. Each callback method submits a Runnable to the inherited executor that runs its
 * blocking overload and hands the result or UaException to a CreateRequest or SaveRequest.
 * Blocking creators use the current user as the actor when none is given and build an
 * ActivityStoryImpl with ActivityStoryBuilder. When a place is given they create a checkin and
 * attach its ref, then pass the story to the inherited create. Workout stories are not created
 * directly: the workout is saved and the story list for its id is polled until a story appears.
 * Updates pass a new story holding only the replacement object to patch, together with the
 * target's ref.
 */
package com.ua.zenvenix.internal.activitystory;

import android.net.Uri;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryBuilder;
import com.ua.zenvenix.activitystory.ActivityStoryImpl;
import com.ua.zenvenix.activitystory.ActivityStoryList;
import com.ua.zenvenix.activitystory.ActivityStoryListRef;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryTarget;
import com.ua.zenvenix.activitystory.ActivityStoryType;
import com.ua.zenvenix.activitystory.SocialSettings;
import com.ua.zenvenix.activitystory.actor.ActivityStoryUserActorImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryRepostObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryStatusObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryWorkoutObjectImpl;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.checkin.CheckinManager;
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.concurrent.SaveRequest;
import com.ua.zenvenix.internal.AbstractEntityList;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.place.Place;
import com.ua.zenvenix.premium.workout.WorkoutImpl;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserManager;
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoManager;
import com.ua.zenvenix.workout.WorkoutManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Depends on members it does not declare (executor, mUserManager, create, patch and
 * fetchActivityStoryList), which come from its supertypes.
 */
public class ActivityStoryManagerImpl extends com.ua.zenvenix.activitystory.ActivityStoryManagerImpl implements ActivityStoryManager {

    /**
     * Maximum number of polls for a workout's story; with the 5000 ms sleep after every failed
     * poll, including the last, waiting can reach 12 × 5000 ms = 60 seconds plus the fetch time.
     */
    private static final int ATTEMPTS_THRESHOLD = 12;
    /**
     * Called only when a place ref is given, and always before the story or workout is created, so
     * a failing checkin throws before anything else is saved.
     */
    protected final CheckinManager checkinManager;
    /**
     * Used only by workoutToActivityStory, to save the builder's workout before polling.
     */
    protected final WorkoutManager workoutManager;

    @Deprecated
    @Override
    public Request createStatusWithImage(final String status,
                                          final Privacy.Level privacy,
                                          final SocialSettings socialSettings,
                                          final ActivityStoryActor activityStoryActor,
                                          final ActivityStoryTarget activityStoryTarget,
                                          final List<Mention> mentions, final EntityRef<Place> place,
                                          final CreateCallback<ActivityStory> callback) {
        // The request is built before submit so the Runnable can capture it; its future can only
        // be attached once submit has returned it.
        final CreateRequest<ActivityStory> cr = new CreateRequest<ActivityStory>(callback);
        Future<?> future = executor.submit(new Runnable() {
            public void run() {
                try {
                    // Runs the blocking overload with the same arguments, place included.
                    ActivityStory activityStory = createStatusWithImage(status, privacy, socialSettings, activityStoryActor, activityStoryTarget, mentions, place);
                    // Only UaException is caught below, so any other exception ends the task
                    // without calling done on the request.
                    cr.done(activityStory, null);
                } catch (UaException e) {
                    cr.done(null, e);
                }
            }
        });

        // Links the returned request to the submitted task.
        cr.setFuture(future);

        return cr;
    }

    @Deprecated
    @Override
    public Request createStatusWithVideo(final String status,
                                          final Privacy.Level privacy,
                                          final SocialSettings socialSettings,
                                          final ActivityStoryActor activityStoryActor,
                                          final ActivityStoryTarget activityStoryTarget,
                                          final List<Mention> mentions,
                                          final EntityRef<Place> placeRef,
                                         final CreateCallback<ActivityStory> callback) {
        // Same pattern as the image variant: the blocking video overload runs on the executor and
        // reports through the CreateRequest.
        final CreateRequest<ActivityStory> cr = new CreateRequest<ActivityStory>(callback);
        Future<?> future = executor.submit(new Runnable() {
            public void run() {
                try {
                    ActivityStory activityStory = createStatusWithVideo(status, privacy, socialSettings, activityStoryActor, activityStoryTarget, mentions, placeRef);
                    cr.done(activityStory, null);
                } catch (UaException e) {
                    cr.done(null, e);
                }
            }
        });
        cr.setFuture(future);
        return cr;
    }

    @Override
    public Request createStatus(final ActivityStoryBuilder activityStoryBuilder,
                                final CreateCallback<ActivityStory> callback) {
        final CreateRequest<ActivityStory> cr = new CreateRequest<ActivityStory>(callback);
        Future<?> future = executor.submit(new Runnable() {
            public void run() {
                try {
                    // Goes to the builder overload, which for a workout can block on this executor
                    // thread for the whole polling loop.
                    ActivityStory activityStory = createStatus(activityStoryBuilder);
                    cr.done(activityStory, null);
                } catch (UaException e) {
                    cr.done(null, e);
                }
            }
        });
        cr.setFuture(future);
        return cr;
    }

    /**
     * Deprecated text-only creator: the story is built from the separate arguments, not from a
     * caller-supplied builder.
     */
    @Deprecated
    @Override
    public ActivityStory createStatus(String status,
                               Privacy.Level privacy,
                               SocialSettings socialSettings,
                               ActivityStoryActor activityStoryActor,
                               ActivityStoryTarget activityStoryTarget,
                               List<Mention> mentions,
                               EntityRef<Place> placeRef) throws UaException {

        ActivityStoryActor actor = activityStoryActor;
        // A null actor becomes a user actor for the current user's id, so the story always has an
        // actor.
        if (actor == null) {
            actor = new ActivityStoryUserActorImpl(mUserManager.getCurrentUserRef().getId());
        }

        ActivityStoryImpl activityStoryImpl = new ActivityStoryBuilder()
                .setStatus(activityStoryTarget, status, privacy, socialSettings)
                .addAllMentions(mentions)
                .setActor(actor)
                .build();

        // The checkin is created first so its ref can be set on the story; if create later fails,
        // the checkin has already been made.
        if (placeRef != null) {
            EntityRef<User> userRef = mUserManager.getCurrentUserRef();
            Entity checkin = checkinManager.createCheckin(userRef, placeRef);
            activityStoryImpl.setCheckin(checkin.getRef());
        }

        // Returns whatever the inherited create returns for the built story.
        return create(activityStoryImpl);
    }

    @Deprecated
    @Override
    public Request repostStatus(final ActivityStory activityStory,
                                final String status,
                                final Privacy.Level privacy,
                                final SocialSettings socialSettings,
                                final ActivityStoryActor activityStoryActor,
                                final List<Mention> mentions,
                                final EntityRef<Place> placeRef,
                                final CreateCallback<ActivityStory> callback) {
        // Runs the blocking repostStatus on the executor and passes its result or UaException to
        // the callback request.
        final CreateRequest<ActivityStory> cr = new CreateRequest<ActivityStory>(callback);
        Future<?> future = executor.submit(new Runnable() {
            public void run() {
                try {
                    ActivityStory activityStory1 = repostStatus(activityStory, status, privacy, socialSettings, activityStoryActor, mentions, placeRef);
                    cr.done(activityStory1, null);
                } catch (UaException e) {
                    cr.done(null, e);
                }
            }
        });

        cr.setFuture(future);

        return cr;
    }

    @Deprecated
    @Override
    public Request createStatus(final String status,
                                final Privacy.Level privacy,
                                final SocialSettings socialSettings,
                                final ActivityStoryActor activityStoryActor,
                                final ActivityStoryTarget activityStoryTarget,
                                final List<Mention> mentions,
                                final EntityRef<Place> placeRef,
                                final CreateCallback<ActivityStory> callback) {
        // Runs the deprecated blocking createStatus with the same arguments on the executor.
        final CreateRequest<ActivityStory> cr = new CreateRequest<ActivityStory>(callback);
        Future<?> future = executor.submit(new Runnable() {
            public void run() {
                try {
                    ActivityStory activityStory = createStatus(status, privacy, socialSettings, activityStoryActor, activityStoryTarget, mentions, placeRef);
                    cr.done(activityStory, null);
                } catch (UaException e) {
                    cr.done(null, e);
                }
            }
        });
        cr.setFuture(future);
        return cr;
    }

    @Override
    public Request updateStoryStatus(final ActivityStory targetStory,
                                     final String newStatus,
                                     final List<Mention> newMentions,
                                     final EntityRef<Place> newPlace,
                                     final SaveCallback<ActivityStory> callback) {
        // Uses a SaveRequest with a SaveCallback rather than a CreateRequest, since this edits an
        // existing story.
        final SaveRequest<ActivityStory> sr = new SaveRequest<ActivityStory>(callback);
        Future<?> future = executor.submit(new Runnable() {
            public void run() {
                try {
                    ActivityStory activityStory = updateStoryStatus(targetStory, newStatus, newMentions, newPlace);
                    sr.done(activityStory, null);
                } catch (UaException e) {
                    sr.done(null, e);
                }
            }
        });
        sr.setFuture(future);
        return sr;
    }

    /**
     * Activity Story Manager
     *
     * @param checkinManager                    Used to create checkins when tagging a place
     * @param workoutManager                    Used to create workouts and poll for the respective activity story
     * @param userManager                       The user manager to use.
     * @param userProfilePhotoManager           The user profile photo manager to use.
     * @param cacheSettings                     The activity story manager's cache settings.
     * @param cache                             The activity story manager's cache
     * @param diskCache                         The disk based activity story manager cache.
     * @param entityService                     The entityService implementation to use for server communication.
     * @param executorService                   The executor service to run task on.
     */
    public ActivityStoryManagerImpl(CheckinManager checkinManager,
                                    WorkoutManager workoutManager,
                                    UserManager userManager,
                                    UserProfilePhotoManager userProfilePhotoManager,
                                    CacheSettings cacheSettings,
                                    Cache cache,
                                    DiskCache<ActivityStory> diskCache,
                                    EntityService<ActivityStory> entityService,
                                    ExecutorService executorService) {
        // Every dependency except the checkin and workout managers is passed to the superclass
        // constructor.
        super(userManager, userProfilePhotoManager, cacheSettings, cache, diskCache, entityService, executorService);
        this.checkinManager = checkinManager;
        this.workoutManager = workoutManager;
    }

    /**
     * Saves the builder's workout, then looks up stories of type WORKOUT keyed by the new
     * workout's id; returns the first story found, or null if none appears.
     */
    private ActivityStory workoutToActivityStory(ActivityStoryBuilder builder)
            throws UaException {
        Entity workout = workoutManager.createWorkout(builder.getWorkout());
        // The list ref uses the workout's id, not a story id, so the lookup finds stories made
        // from that workout.
        ActivityStoryListRef activityStoryListRef = ActivityStoryListRef.getBuilder()
                .setId(workout.getRef().getId())
                .setActivityStoryType(ActivityStoryType.WORKOUT)
                .build();

        // Stays null if every fetch throws, which the final check treats the same as an empty
        // list.
        AbstractEntityList<ActivityStory, ?> storyList = null;
        int attempt = 0;
        boolean found = false;
        // Stops on the first non-empty list or after 12 attempts; attempt is raised first, so the
        // log counts from 1.
        while (!found && attempt < ATTEMPTS_THRESHOLD) {
            attempt++;
            UaLog.debug("Poll attempt #" + attempt + " for workout -> activity story...");
            try {
                storyList = (ActivityStoryList) fetchActivityStoryList(activityStoryListRef);
                // An empty list means the story for the workout is not available yet, so polling
                // goes on.
                found = !storyList.isEmpty();
            } catch (UaException e) {
                // A failed fetch is only logged and spends one attempt instead of ending the loop.
                UaLog.error("Unable to find activity story!", e);
            }
            if (!found) {
                try {
                    // Sleeps only after a failed poll, so a story found on the first try returns
                    // without waiting.
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    UaLog.error("Unable to find activity story!", e);
                    // Restores the interrupt flag and stops polling; the last list was empty or
                    // null, so the method then returns null.
                    Thread.currentThread().interrupt();
                    break;
                }
            }

        }
        // When no story appears in time the result is null, not an exception, though the workout
        // has already been saved.
        if (storyList == null || storyList.isEmpty()) return null;
        return storyList.get(0);
    }

    /**
     * Picks one of three paths: a workout is saved and its story polled for, a place alone adds a
     * checkin to the story, and otherwise the built story is created as it is.
     */
    @Override
    public ActivityStory createStatus(ActivityStoryBuilder builder) throws UaException {
        EntityRef<User> userRef = mUserManager.getCurrentUserRef();

        //create activityStory
        ActivityStoryImpl activityStory = builder.build();

        // Example: place plus workout gives checkin, then workout with checkin, then polling;
        // place alone gives checkin on the story, then create.
        if (builder.getPlace() != null) {
            Entity checkinEntity = checkinManager.createCheckin(userRef, builder.getPlace());
            if (builder.getWorkout() != null) {
                ((WorkoutImpl) builder.getWorkout()).setCheckin(checkinEntity.getRef());
                return workoutToActivityStory(builder);
            } else {
                activityStory.setCheckin(checkinEntity.getRef());
            }
        }
        // Reached with a workout only when no place was given, since the place-and-workout case
        // has already returned.
        if (builder.getWorkout() != null) {
            return workoutToActivityStory(builder);
        } else {
            return create(activityStory);
        }
    }

    /**
     * Deprecated blocking image creator; it differs from the text-only createStatus only by the
     * image attachment added to the builder.
     */
    @Deprecated
    @Override
    public ActivityStory createStatusWithImage(String status,
                                               Privacy.Level privacy,
                                               SocialSettings socialSettings,
                                               ActivityStoryActor activityStoryActor,
                                               ActivityStoryTarget activityStoryTarget,
                                               List<Mention> mentions,
                                               EntityRef<Place> placeRef) throws UaException {

        ActivityStoryActor actor = activityStoryActor;
        if (actor == null) {
            actor = new ActivityStoryUserActorImpl(mUserManager.getCurrentUserRef().getId());
        }

        // The image attachment is added with Uri.EMPTY as its URI, before the actor is set.
        ActivityStoryImpl activityStoryImpl = new ActivityStoryBuilder()
                .setStatus(activityStoryTarget, status, privacy, socialSettings)
                .addAllMentions(mentions)
                .addImageAttachment(Uri.EMPTY)
                .setActor(actor)
                .build();


        // As in the other creators, the checkin is created and attached before create is called.
        if (placeRef != null) {
            EntityRef<User> userRef = mUserManager.getCurrentUserRef();
            Entity checkin = checkinManager.createCheckin(userRef, placeRef);
            activityStoryImpl.setCheckin(checkin.getRef());
        }

        return create(activityStoryImpl);

    }

    /**
     * Deprecated blocking video creator, same as the image variant but with a video attachment
     * whose URI is Uri.EMPTY.
     */
    @Deprecated
    @Override
    public ActivityStory createStatusWithVideo(String status,
                                               Privacy.Level privacy,
                                               SocialSettings socialSettings,
                                               ActivityStoryActor activityStoryActor,
                                               ActivityStoryTarget activityStoryTarget,
                                               List<Mention> mentions,
                                               EntityRef<Place> placeRef) throws UaException {

        ActivityStoryActor actor = activityStoryActor;
        if (actor == null) {
            actor = new ActivityStoryUserActorImpl(mUserManager.getCurrentUserRef().getId());
        }

        ActivityStoryImpl activityStoryImpl = new ActivityStoryBuilder()
                .setStatus(activityStoryTarget, status, privacy, socialSettings)
                .addAllMentions(mentions)
                .addVideoAttachment(Uri.EMPTY)
                .setActor(actor)
                .build();

        if (placeRef != null) {
            EntityRef<User> userRef = mUserManager.getCurrentUserRef();
            Entity checkin = checkinManager.createCheckin(userRef, placeRef);
            activityStoryImpl.setCheckin(checkin.getRef());
        }

        return create(activityStoryImpl);
    }

    /**
     * Builds a new status story whose target is the story being reposted, then links that original
     * into the created story's object.
     */
    @Deprecated
    @Override
    public ActivityStory repostStatus(ActivityStory activityStory,
                                      String status,
                                      Privacy.Level privacy,
                                      SocialSettings socialSettings,
                                      ActivityStoryActor activityStoryActor,
                                      List<Mention> mentions,
                                      EntityRef<Place> placeRef) throws UaException {

        ActivityStoryActor actor = activityStoryActor;
        if (actor == null) {
            actor = new ActivityStoryUserActorImpl(mUserManager.getCurrentUserRef().getId());
        }

        // setStatus gets the original story as its target, so the new status refers to the story
        // being reposted.
        ActivityStoryImpl activityStoryImpl = new ActivityStoryBuilder()
                .setStatus(activityStory, status, privacy, socialSettings)
                .addAllMentions(mentions)
                .setActor(actor)
                .build();

        if (placeRef != null) {
            EntityRef<User> userRef = mUserManager.getCurrentUserRef();
            Entity checkin = checkinManager.createCheckin(userRef, placeRef);
            activityStoryImpl.setCheckin(checkin.getRef());
        }
        ActivityStory returnStory = create(activityStoryImpl);

        // The returned object is cast to ActivityStoryRepostObjectImpl; an object of any other
        // class would throw ClassCastException here.
        if (returnStory != null) {
            ((ActivityStoryRepostObjectImpl) returnStory.getObject())
                    .setOriginalStory(activityStory);
        }

        return returnStory;

    }

    /**
     * Rebuilds only the story object for the target's type and patches it onto the target's ref;
     * the target itself is not changed.
     */
    @Override
    public ActivityStory updateStoryStatus(ActivityStory targetStory,
                                    String newStatus,
                                    List<Mention> newMentions,
                                    EntityRef<Place> newPlace) throws UaException {

        // The object's type picks which object class carries the new status and mentions.
        ActivityStoryObject.Type type = targetStory.getObject().getType();

        // A fresh story holding only the replacement object is what goes to patch.
        ActivityStoryImpl patchStory = new ActivityStoryImpl();


        switch (type) {
            case WORKOUT:
                // Workout objects take the status and mentions in their constructor.
                patchStory.setObject(new ActivityStoryWorkoutObjectImpl(newStatus, newMentions));
                break;
            case REPOST:
                // Repost objects are built with null as the first and third arguments, and their
                // mentions are set by a cast to ActivityStoryStatusObjectImpl.
                patchStory.setObject(new ActivityStoryRepostObjectImpl(null, newStatus, null));
                ((ActivityStoryStatusObjectImpl) patchStory.getObject()).setMentions(newMentions);
                break;
            case STATUS:
                // Status objects get null as the second argument, and their mentions are set
                // afterwards through the same cast.
                patchStory.setObject(new ActivityStoryStatusObjectImpl(newStatus, null));
                ((ActivityStoryStatusObjectImpl) patchStory.getObject()).setMentions(newMentions);
                break;
            default:
                // Any type other than WORKOUT, REPOST or STATUS is refused before anything is
                // sent.
                throw new UaException("Attempted to update status on a story type that is not compatible");
        }
        // The target's ref names the story to patch, since patchStory has no identity of its own.
        return patch(patchStory, targetStory.getRef());
    }
}
