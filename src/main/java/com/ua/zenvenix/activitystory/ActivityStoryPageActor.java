package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.ImageUrl;

/**
 * A page (a brand, a club) that is the actor of a story.
 */
public interface ActivityStoryPageActor extends ActivityStoryActor {

    String getTitle();

    String getUrl();

    ImageUrl getProfilePhoto();

    ImageUrl getCoverPhoto();
}
