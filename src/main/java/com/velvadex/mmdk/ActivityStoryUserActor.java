package com.velvadex.mmdk;

import com.velvadex.mmdk.internal.Sex;

/**
 * Actor backed by a user.
 */
public interface ActivityStoryUserActor extends ActivityStoryActor
{
    EntityRef<User> getUserRef();
    /**
     * The user's display name.
     * @return the user's display name
     */
    String getTitle();

    Sex getGender();
    String getLastName();
    String getFirstName();

    ImageUrl getProfilePhoto();

    FriendshipStatus getFriendshipStatus();
}
