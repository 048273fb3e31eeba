package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.user.User;

/**
 * A user a story is about, e.g. a new friend.
 */
public interface ActivityStoryUserObject extends ActivityStoryObject {

    String getId();

    EntityRef<User> getUserRef();
}
