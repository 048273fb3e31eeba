package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.user.Gender;

/**
 * A user who is the actor of a story.
 */
public interface ActivityStoryUserActor extends ActivityStoryActor {

    String getFirstName();

    String getLastName();

    String getTitle();

    Gender getGender();

    ImageUrl getProfilePhoto();

    /**
     * @return true if the user is a friend of the signed-in user.
     */
    Boolean isFriend();
}
