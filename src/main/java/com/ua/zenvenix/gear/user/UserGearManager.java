package com.ua.zenvenix.gear.user;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;

/**
 * Reads and changes the gear users own.
 */
public interface UserGearManager {

    UserGear fetchUserGear(EntityRef<UserGear> ref) throws UaException;

    Request fetchUserGear(EntityRef<UserGear> ref, FetchCallback<UserGear> callback);

    UserGear fetchUserGear(EntityRef<UserGear> ref, CachePolicy cachePolicy) throws UaException;

    EntityList<UserGear> fetchUserGearList(EntityListRef<UserGear> ref) throws UaException;

    /**
     * @param ref the reference of the user gear, as {@link UserGear#getRef()} gives it
     */
    UserGear updateUserGear(EntityRef ref, UserGear userGear) throws UaException;
}
