package com.ua.zenvenix.gear;

import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.gear.user.UserGear;

/**
 * Reads the gear catalogue, and keeps the gear users own.
 */
public interface GearManager {

    Gear fetchGear(EntityRef<Gear> ref) throws UaException;

    EntityList<Gear> fetchGearList(EntityListRef<Gear> ref) throws UaException;

    Request fetchGearList(EntityListRef<Gear> ref, FetchCallback<EntityList<Gear>> callback);

    /**
     * @return a new user gear to fill in and create.
     */
    UserGear createEmptyUserGearObject();

    UserGear fetchUserGear(EntityRef<UserGear> ref) throws UaException;

    EntityList<UserGear> fetchUserGear(EntityListRef<UserGear> ref) throws UaException;

    EntityList<UserGear> fetchUserGear(EntityListRef<UserGear> ref, CachePolicy cachePolicy) throws UaException;

    UserGear createUserGear(UserGear userGear) throws UaException;

    /**
     * @param ref the reference of the user gear, as {@link UserGear#getRef()} gives it
     */
    UserGear updateUserGear(EntityRef ref, UserGear userGear) throws UaException;

    void deleteUserGear(EntityRef<UserGear> ref) throws UaException;

    Request deleteUserGear(EntityRef<UserGear> ref, DeleteCallback<EntityRef<UserGear>> callback);
}
