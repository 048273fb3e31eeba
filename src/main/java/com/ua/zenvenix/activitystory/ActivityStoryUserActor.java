package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.user.Gender;
import com.ua.zenvenix.user.UserRef;

/**
 * A user who is the actor of a story.
 */
public interface ActivityStoryUserActor extends ActivityStoryActor {

    String getFirstName();

    String getLastName();

    String getTitle();

    Gender getGender();

    ImageUrl getProfilePhoto();

    void setProfilePhoto(ImageUrl profilePhoto);

    /**
     * @return a reference to this user.
     */
    UserRef getUserRef();

    /**
     * @return true if the user is a friend of the signed-in user.
     */
    Boolean isFriend();
}
