package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Source;
import com.ua.zenvenix.place.Place;

import java.util.Date;
import java.util.List;

/**
 * A story of a feed: an actor, a verb, an object and the replies to it.
 */
public interface ActivityStory extends Entity<EntityRef<ActivityStory>> {

    String getId();

    ActivityStoryActor getActor();

    ActivityStoryVerb getVerb();

    ActivityStoryObject getObject();

    ActivityStoryTarget getTarget();

    Date getPublished();

    Source getSource();

    ActivityStoryTemplate getTemplate();

    SocialSettings getSocialSettings();

    Place getPlace();

    List<ActivityStoryHighlight> getHighlights();

    ActivityStoryReplySummary getLikesSummary();

    ActivityStoryReplySummary getCommentsSummary();

    ActivityStoryReplySummary getRepostsSummary();

    int getLikeCount();

    int getCommentCount();

    int getRepostCount();

    boolean isLikedByCurrentUser();

    boolean isCommentedByCurrentUser();

    /**
     * @return the list of the likes of the story.
     */
    EntityListRef<ActivityStory> getLikesRef();

    /**
     * @return the list of the comments of the story.
     */
    EntityListRef<ActivityStory> getCommmentsRef();

    int getAttachmentCount();

    Attachment getAttachment(int index) throws IndexOutOfBoundsException;

    void removeAttachment(int index) throws IndexOutOfBoundsException;

    /**
     * @return true if only the attachments of the story are to be sent when it is saved.
     */
    boolean isOnlySendAttachments();

    void setOnlySendAttachments(boolean onlySendAttachments);
}
