package com.ua.zenvenix.friendship;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.user.User;

import java.util.Date;

/**
 * A friendship, or a request for one, from one user to another.
 */
public interface Friendship extends Entity<EntityRef<Friendship>> {

    EntityRef<User> getFromUserEntityRef();

    EntityRef<User> getToUserEntityRef();

    FriendshipStatus getStatus();

    /**
     * @return the message sent with the request, or null.
     */
    String getMessage();

    Date getCreatedDateTime();
}
