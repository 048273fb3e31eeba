package com.ua.zenvenix.checkin;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.place.Place;
import com.ua.zenvenix.user.User;

/**
 * Checks users in at places.
 */
public interface CheckinManager {

    /**
     * @return the check-in of the user at the place, as the server has it.
     */
    Checkin createCheckin(EntityRef<User> user, EntityRef<Place> place) throws UaException;
}
