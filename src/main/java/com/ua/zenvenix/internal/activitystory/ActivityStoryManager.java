/*
 * Extends the public story manager with calls that post, repost and edit statuses. Each blocking
 * method returns the story or throws UaException; its twin takes a callback and returns a Request
 * instead. Most positional create overloads are deprecated, but the builder forms, the callback
 * form of positional createStatus, repost and update are not.
 */
package com.ua.zenvenix.internal.activitystory;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryBuilder;
import com.ua.zenvenix.activitystory.ActivityStoryTarget;
import com.ua.zenvenix.activitystory.SocialSettings;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.place.Place;
import com.ua.zenvenix.privacy.Privacy;

import java.util.List;

/**
 * The activity story operations the app adds to the public manager: posting statuses (with an
 * image, a video or a workout), reposting stories and changing a posted status. Each blocking call
 * has a twin that runs it in the background and reports through a callback.
 */
public interface ActivityStoryManager extends com.ua.zenvenix.activitystory.ActivityStoryManager {

    /**
     * Takes every field of the new status from the builder and returns the created story.
     */
    ActivityStory createStatus(ActivityStoryBuilder builder) throws UaException;

    /**
     * Callback form of the builder overload; the story or the failure reaches the callback rather
     * than the return value.
     */
    Request createStatus(ActivityStoryBuilder activityStoryBuilder, CreateCallback<ActivityStory> callback);

    /**
     * Passes the status text, privacy, social settings, actor, target, mentions and place as
     * positional arguments.
     */
    @Deprecated
    ActivityStory createStatus(String status, Privacy.Level privacy, SocialSettings socialSettings, ActivityStoryActor activityStoryActor,
                               ActivityStoryTarget activityStoryTarget, List<Mention> mentions, EntityRef<Place> placeRef) throws UaException;

    /**
     * Callback twin of the deprecated positional overload above; this form is not itself
     * deprecated.
     */
    Request createStatus(String status, Privacy.Level privacy, SocialSettings socialSettings, ActivityStoryActor activityStoryActor,
                         ActivityStoryTarget activityStoryTarget, List<Mention> mentions, EntityRef<Place> placeRef,
                         CreateCallback<ActivityStory> callback);

    /**
     * Same positional arguments as createStatus; only the method name differs.
     */
    @Deprecated
    ActivityStory createStatusWithImage(String status, Privacy.Level privacy, SocialSettings socialSettings, ActivityStoryActor activityStoryActor,
                                        ActivityStoryTarget activityStoryTarget, List<Mention> mentions, EntityRef<Place> placeRef) throws UaException;

    /**
     * Same as the blocking form, except that the place parameter is named place.
     */
    @Deprecated
    Request createStatusWithImage(String status, Privacy.Level privacy, SocialSettings socialSettings, ActivityStoryActor activityStoryActor,
                                  ActivityStoryTarget activityStoryTarget, List<Mention> mentions, EntityRef<Place> place,
                                  CreateCallback<ActivityStory> callback);

    /**
     * Same positional arguments as createStatus; only the method name differs.
     */
    @Deprecated
    ActivityStory createStatusWithVideo(String status, Privacy.Level privacy, SocialSettings socialSettings, ActivityStoryActor activityStoryActor,
                                        ActivityStoryTarget activityStoryTarget, List<Mention> mentions, EntityRef<Place> placeRef) throws UaException;

    @Deprecated
    Request createStatusWithVideo(String status, Privacy.Level privacy, SocialSettings socialSettings, ActivityStoryActor activityStoryActor,
                                  ActivityStoryTarget activityStoryTarget, List<Mention> mentions, EntityRef<Place> placeRef,
                                  CreateCallback<ActivityStory> callback);

    /**
     * Takes the story to repost in place of an ActivityStoryTarget argument; the other arguments
     * match createStatus.
     */
    ActivityStory repostStatus(ActivityStory activityStory, String status, Privacy.Level privacy, SocialSettings socialSettings,
                               ActivityStoryActor activityStoryActor, List<Mention> mentions, EntityRef<Place> placeRef) throws UaException;

    /**
     * Callback twin of the blocking repost; it reports through a CreateCallback, as the create
     * methods do.
     */
    Request repostStatus(ActivityStory activityStory, String status, Privacy.Level privacy, SocialSettings socialSettings,
                         ActivityStoryActor activityStoryActor, List<Mention> mentions, EntityRef<Place> placeRef,
                         CreateCallback<ActivityStory> callback);

    /**
     * Replaces the status text, mentions and place of an existing story and returns the changed
     * story.
     */
    ActivityStory updateStoryStatus(ActivityStory targetStory, String newStatus, List<Mention> newMentions, EntityRef<Place> newPlace) throws UaException;

    /**
     * Reports through a SaveCallback rather than a CreateCallback, unlike every create and repost
     * twin.
     */
    Request updateStoryStatus(ActivityStory targetStory, String newStatus, List<Mention> newMentions, EntityRef<Place> newPlace,
                              SaveCallback<ActivityStory> callback);
}
