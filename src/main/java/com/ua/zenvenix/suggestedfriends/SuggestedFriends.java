package com.ua.zenvenix.suggestedfriends;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.ImageUrl;
import com.ua.zenvenix.user.User;

import java.util.List;

/**
 * A user suggested as a friend, and why.
 */
public interface SuggestedFriends extends Entity<EntityRef<SuggestedFriends>> {

    EntityRef<User> getSuggestedFriendRef();

    /**
     * @return the reasons, e.g. "mutual_friends", "facebook".
     */
    List<String> getReasons();

    /**
     * @return the name to show for the suggested user.
     */
    String getSuggestFriendDisplayName();

    /**
     * @return how many friends the signed-in user and the suggested user have in common.
     */
    int getMutualFriendCount();

    /**
     * @return the profile picture of the suggested user, or null.
     */
    ImageUrl getSuggestedFriendsProfilePicture();
}
