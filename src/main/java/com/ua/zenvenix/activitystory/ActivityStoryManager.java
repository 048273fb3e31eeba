package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.privacy.Privacy;

/**
 * Reads feeds and stories, and likes, comments on, changes and deletes stories. The blocking
 * forms throw {@link UaException}; the forms taking a callback run in the background.
 */
public interface ActivityStoryManager {

    EntityList<ActivityStory> fetchActivityStoryList(EntityListRef<ActivityStory> ref) throws UaException;

    Request fetchActivityStoryList(EntityListRef<ActivityStory> ref, FetchCallback<EntityList<ActivityStory>> callback);

    ActivityStory fetchActivityStory(EntityRef<ActivityStory> ref) throws UaException;

    Request fetchActivityStory(EntityRef<ActivityStory> ref, FetchCallback<ActivityStory> callback);

    /**
     * Likes the story as the given actor, or as the signed-in user if the actor is null.
     *
     * @return the like story.
     */
    ActivityStory createLike(EntityRef<ActivityStory> storyRef, ActivityStoryActor actor) throws UaException;

    Request createLike(EntityRef<ActivityStory> storyRef, ActivityStoryActor actor, CreateCallback<ActivityStory> callback);

    /**
     * Takes back the signed-in user's like of the story.
     */
    void deleteLike(ActivityStory story) throws UaException;

    /**
     * Takes back the signed-in user's like of the story of the reference.
     */
    void removeLike(EntityRef<ActivityStory> storyRef) throws UaException;

    /**
     * Comments on the story as the signed-in user.
     *
     * @return the comment story.
     */
    ActivityStory createComment(EntityRef<ActivityStory> storyRef, String comment) throws UaException;

    /**
     * Comments on the story as the given actor, or as the signed-in user if the actor is null.
     */
    ActivityStory createComment(String comment, EntityRef<ActivityStory> storyRef, ActivityStoryActor actor) throws UaException;

    Request createComment(String comment, EntityRef<ActivityStory> storyRef, ActivityStoryActor actor, CreateCallback<ActivityStory> callback);

    /**
     * Changes who may see a status or workout story.
     *
     * @return the story as the server has it now.
     */
    ActivityStory updateStoryPrivacy(ActivityStory story, Privacy.Level level) throws UaException;

    Request updateStoryPrivacy(ActivityStory story, Privacy.Level level, SaveCallback<ActivityStory> callback);

    /**
     * Sends the set fields of the story to the story of the reference.
     */
    Request patchActivityStory(ActivityStoryImpl story, EntityRef<ActivityStory> ref, SaveCallback<ActivityStory> callback);

    ActivityStory patchActivityStory(ActivityStoryImpl story, EntityRef<ActivityStory> ref) throws UaException;

    void deleteStory(EntityRef<ActivityStory> ref) throws UaException;

    Request deleteStory(EntityRef<ActivityStory> ref, DeleteCallback<EntityRef<ActivityStory>> callback);
}
