/*
 * Builds a check-in of a user at a place, stamped with the current time. It hands the check-in to
 * the create path of AbstractManager, whose caches, service and executor come from this
 * constructor.
 */
package com.ua.zenvenix.checkin;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.place.Place;
import com.ua.zenvenix.user.User;

import java.util.Date;
import java.util.concurrent.ExecutorService;

/**
 * Creates check-ins through the check-in service.
 */
public class CheckinManagerImpl extends AbstractManager<Checkin> implements CheckinManager {

    public CheckinManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<Checkin> diskCache,
            EntityService<Checkin> service, ExecutorService executor) {
        super(cacheSettings, cache, diskCache, service, executor);
    }

    @Override
    public Checkin createCheckin(EntityRef<User> user, EntityRef<Place> place) throws UaException {
        // Both references are checked before the check-in is built or sent.
        Precondition.isNotNull(user, "user");
        Precondition.isNotNull(place, "place");
        CheckinImpl checkin = new CheckinImpl();
        checkin.setUserRef(user);
        checkin.setPlaceRef(place);
        // The device clock at the moment of the call, not a time from the server.
        checkin.checkinDatetime = new Date();
        return create(checkin);
    }
}
