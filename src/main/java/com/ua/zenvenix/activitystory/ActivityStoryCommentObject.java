package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.autocomplete.Mention;

import java.util.List;

/**
 A comment is typically initiated when a User wishes to comment on an ActivityStory or an Activity. This object tracks the actual comment the user made.
 */
public interface ActivityStoryCommentObject extends ActivityStoryObject {
    /**
     * Narrows the inherited getType to this interface's contract for comment objects.
     */
    @Override
    ActivityStoryObject.Type getType();
    String getText();
    List<Mention> getMentions();
}
