package com.ua.zenvenix.activitystory;

import android.net.Uri;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.object.ActivityStoryRepostObjectImpl;
import com.ua.zenvenix.activitystory.object.ActivityStoryStatusObjectImpl;
import com.ua.zenvenix.autocomplete.Mention;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.place.Place;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;
import com.ua.zenvenix.workout.Workout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.IllegalArgumentMessageThrower;

/**
 * Builder class to initialize {@link ActivityStory}s.
 * <p/>
 * The user of this builder class should provide appropriate arguments to the appropriate method calls
 * to properly construct the {@link ActivityStoryObject} that the user wants to build.
 * </br></br>
 * Ex. for a status object the user should call: <code> ActivityStoryBuilder.setStatus(String, Privacy.Level, SocialSettings) </code>
 */
public class ActivityStoryBuilder {

    protected ActivityStoryObject object;
    protected SocialSettings socialSettings;
    private ActivityStoryTarget storyTarget;
    private ActivityStoryActor actor;
    private ActivityStoryVerb verb;
    private List<Uri> images;
    private List<Uri> videos;
    private List<Mention> mentions;
    private Workout workout;
    private EntityRef<Place> place;


    /**
     * Creates an {@link ActivityStoryObject} of status type with the given text and privacy level and sets it in
     * the {@link ActivityStoryBuilder}.
     *
     * @param message        Status update
     * @param socialSettings Sharing settings for the post.
     * @return this <code>ActivityStoryBuilder</code> object.
     */
    public ActivityStoryBuilder setStatus(String message, Privacy.Level level, SocialSettings socialSettings) {
        object = new ActivityStoryStatusObjectImpl(message, PrivacyHelper.getPrivacy(level));
        this.verb = ActivityStoryVerb.POST;
        this.socialSettings = socialSettings;

        return this;
    }


    /**
     * Creates an {@link ActivityStoryObject} of status type with the given text and privacy level for the given
     * target and sets it in the {@link ActivityStoryBuilder}.
     *
     * @param message        Status update
     * @param socialSettings Sharing settings for the post.
     * @return this <code>ActivityStoryBuilder</code> object.
     */
    public ActivityStoryBuilder setStatus(final ActivityStoryTarget activityStoryTarget, String message, Privacy.Level level, SocialSettings socialSettings) {
        object = new ActivityStoryStatusObjectImpl(message, PrivacyHelper.getPrivacy(level));
        this.verb = ActivityStoryVerb.POST;
        this.socialSettings = socialSettings;
        this.storyTarget = activityStoryTarget;
        return this;
    }


    /**
     * Creates an {@link ActivityStoryObject} of repost object type and sets it in the {@link ActivityStoryBuilder}.
     * Falls back to a plain status if no entity is given.
     *
     * @param message Status update.
     * @param entity  The entity to reference in the activity story.
     * @return this <code>ActivityStoryBuilder</code> object.
     */
    public ActivityStoryBuilder setStatus(final ActivityStory entity, String message, Privacy.Level level, SocialSettings socialSettings) {
        if (entity != null) {
            object = new ActivityStoryRepostObjectImpl(entity.getId(), message, PrivacyHelper.getPrivacy(level));
            this.verb = ActivityStoryVerb.REPOST;
            this.socialSettings = socialSettings;
            return this;
        }
        return setStatus(message, level, socialSettings);
    }


    /**
     * A null list is ignored; repeated calls append, so duplicates are kept.
     */
    public ActivityStoryBuilder addAllMentions(List<Mention> mentions) {
        if (mentions == null) {
            return this;
        }
        if (this.mentions == null) {
            this.mentions = new ArrayList<>(mentions.size());
        }
        this.mentions.addAll(mentions);
        return this;
    }


    /**
     * Adds an image URI to the list of image attachments of this <code>ActivityStoryBuilder</code>.
     *
     * @param uri Represents the Uri of the image being added as an attachment.
     * @return this <code>ActivityStoryBuilder</code> object.
     */
    public ActivityStoryBuilder addImageAttachment(Uri uri) {
        // Null URIs are rejected; each call appends one entry in call order.
        Precondition.isNotNull(uri, "Image URI");
        if (images == null) {
            images = new ArrayList<>(1);
        }
        images.add(uri);
        return this;
    }


    /**
     * Adds a video URI to the list of video attachments to this <code>ActivityStoryBuilder</code>.
     *
     * @param uri Represents the Uri of video being added as an attachment.
     * @return this <code>ActivityStoryBuilder</code> object.
     */
    public ActivityStoryBuilder addVideoAttachment(Uri uri) {
        // Null URIs are rejected; videos are kept only for getVideos and add no attachment entries
        // in build.
        Precondition.isNotNull(uri, "Video URI");
        if (videos == null) {
            videos = new ArrayList<>(1);
        }
        videos.add(uri);
        return this;
    }


    /**
     * Requires an actor and one of the setStatus calls; otherwise it throws before reaching the
     * return null.
     */
    public ActivityStoryImpl build() {
        Precondition.isNotNull(actor, "actor");
        if (verb == null || object == null) {
            IllegalArgumentMessageThrower.throwIllegalArgument("Status (text, privacy, social settings) or (text, privacy, social settings, entity ref) must be set to build ActivityStoryStatus!");
            return null;
        }

        ActivityStoryImpl post = new ActivityStoryImpl();
        post.actor = actor;
        post.object = object;
        ((ActivityStoryStatusObjectImpl) post.object).setMentions(mentions);
        post.verb = verb;
        post.sharingSettngs = socialSettings;
        post.target = storyTarget;

        if (images != null) {
            if (post.attachments == null) {
                post.attachments = new Attachments();
            }
            // One PHOTO entry per image URI, e.g. three images give three PHOTO attachments; the
            // URIs themselves are not stored on the story.
            for (int i = 0; i < images.size(); i++) {
                post.attachments.addAttachment(Attachment.Type.PHOTO);
            }
        }

        // Videos only ensure an empty attachments container exists; no VIDEO entries are added.
        if (videos != null && post.attachments == null) {
            post.attachments = new Attachments();
        }

        return post;
    }


    /**
     * Returns the list of image attachments' Uris of this <code>ActivityStoryBuilder</code>
     *
     * @return An unmodifiable list of Uris, specifying an empty list if there are no image attachments.
     */
    public List<Uri> getImages() {
        // Read-only views; the builder's own list can still grow behind them.
        return (images == null) ? Collections.<Uri>emptyList() : Collections.unmodifiableList(images);
    }


    /**
     * Returns the list of video attachments' Uris of this <code>ActivityStoryBuilder</code>.
     *
     * @return An unmodifiable list of Uris, specifying an empty list if there are no video attachments.
     */
    public List<Uri> getVideos() {
        return (videos == null) ? Collections.<Uri>emptyList() : Collections.unmodifiableList(videos);
    }


    public ActivityStoryBuilder setActor(ActivityStoryActor actor) {
        this.actor = actor;
        return this;
    }

    /**
     * A story of a workout is made by creating the workout; the server then posts its story.
     */
    public ActivityStoryBuilder setWorkout(Workout workout) {
        this.workout = workout;
        return this;
    }

    public Workout getWorkout() {
        return workout;
    }

    /**
     * Checks the actor in at the place when the story is created.
     */
    public ActivityStoryBuilder setPlace(EntityRef<Place> place) {
        this.place = place;
        return this;
    }

    public EntityRef<Place> getPlace() {
        return place;
    }
}
