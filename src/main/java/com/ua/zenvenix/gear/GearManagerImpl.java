/*
 * Serves the gear catalogue through its own AbstractManager and hands the user gear fetch, create,
 * update and delete calls to a nested UserGearManagerImpl that it receives at construction.
 * Catalogue reads go to the base class's fetch and fetchPage. User gear calls go to the nested
 * manager's fetch, fetchPage, create, patch and delete. The two managers are joined only through
 * the userGear field, so the nested one must be built first and passed in.
 * createEmptyUserGearObject is the one user gear method handled here without the nested manager.
 */
package com.ua.zenvenix.gear;

import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.gear.user.UserGearImpl;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;

/**
 * The gear catalogue through the gear service, and owned gear through the user gear service.
 */
public class GearManagerImpl extends AbstractManager<Gear> implements GearManager {

    /**
     * Owned gear has a service of its own.
     */
    public static class UserGearManagerImpl extends AbstractManager<UserGear> implements com.ua.zenvenix.gear.user.UserGearManager {

        public UserGearManagerImpl(CacheSettings cacheSettings, EntityService<UserGear> service, ExecutorService executor) {
            // Passes null for the second and third base-class arguments, just as the outer
            // constructor does.
            super(cacheSettings, null, null, service, executor);
        }

        @Override
        public UserGear fetchUserGear(EntityRef<UserGear> ref) throws UaException {
            return fetch(ref);
        }

        @Override
        public Request fetchUserGear(EntityRef<UserGear> ref, FetchCallback<UserGear> callback) {
            return fetch(ref, callback);
        }

        @Override
        public UserGear fetchUserGear(EntityRef<UserGear> ref, CachePolicy cachePolicy) throws UaException {
            return fetch(ref, cachePolicy);
        }

        @Override
        public EntityList<UserGear> fetchUserGearList(EntityListRef<UserGear> ref) throws UaException {
            return fetchPage(ref);
        }

        /**
         * Package-private, like createUserGear and both deleteUserGear methods: UserGearManager
         * declares none of them, so outside this package they are reached through
         * GearManagerImpl's public methods.
         */
        EntityList<UserGear> fetchUserGearList(EntityListRef<UserGear> ref, CachePolicy cachePolicy) throws UaException {
            return fetchPage(ref, cachePolicy);
        }

        @Override
        @SuppressWarnings("unchecked")
        public UserGear updateUserGear(EntityRef ref, UserGear userGear) throws UaException {
            // ref is checked before the call so a missing reference fails here; note that patch
            // takes the entity first and the ref second.
            Precondition.isNotNull(ref, "ref");
            return patch(userGear, ref);
        }

        UserGear createUserGear(UserGear userGear) throws UaException {
            return create(userGear);
        }

        void deleteUserGear(EntityRef<UserGear> ref) throws UaException {
            delete(ref);
        }

        Request deleteUserGear(EntityRef<UserGear> ref, DeleteCallback<EntityRef<UserGear>> callback) {
            return delete(ref, callback);
        }
    }

    /**
     * Nested manager that the user gear calls are forwarded to; set once in the constructor.
     */
    private final UserGearManagerImpl userGear;

    public GearManagerImpl(CacheSettings cacheSettings, EntityService<Gear> service, UserGearManagerImpl userGear,
            ExecutorService executor) {
        super(cacheSettings, null, null, service, executor);
        this.userGear = userGear;
    }

    @Override
    public Gear fetchGear(EntityRef<Gear> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public EntityList<Gear> fetchGearList(EntityListRef<Gear> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchGearList(EntityListRef<Gear> ref, FetchCallback<EntityList<Gear>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public UserGear createEmptyUserGearObject() {
        // Returns a new UserGearImpl with every field null and no links; nothing goes to the
        // server until it is passed to createUserGear.
        return new UserGearImpl();
    }

    @Override
    public UserGear fetchUserGear(EntityRef<UserGear> ref) throws UaException {
        return userGear.fetchUserGear(ref);
    }

    @Override
    public EntityList<UserGear> fetchUserGear(EntityListRef<UserGear> ref) throws UaException {
        // The interface names this overload fetchUserGear, but it takes a list reference and reads
        // a page, so it maps to fetchUserGearList.
        return userGear.fetchUserGearList(ref);
    }

    @Override
    public EntityList<UserGear> fetchUserGear(EntityListRef<UserGear> ref, CachePolicy cachePolicy) throws UaException {
        return userGear.fetchUserGearList(ref, cachePolicy);
    }

    @Override
    public UserGear createUserGear(UserGear userGear) throws UaException {
        // this. is needed because the parameter userGear shadows the field; without it the call
        // would be made on the UserGear argument.
        return this.userGear.createUserGear(userGear);
    }

    @Override
    public UserGear updateUserGear(EntityRef ref, UserGear userGear) throws UaException {
        return this.userGear.updateUserGear(ref, userGear);
    }

    @Override
    public void deleteUserGear(EntityRef<UserGear> ref) throws UaException {
        userGear.deleteUserGear(ref);
    }

    @Override
    public Request deleteUserGear(EntityRef<UserGear> ref, DeleteCallback<EntityRef<UserGear>> callback) {
        return userGear.deleteUserGear(ref, callback);
    }
}
