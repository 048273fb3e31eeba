/*
 * Implements the promotional manager on top of the inherited create, fetch and fetchPage methods
 * of AbstractManager, which receives the caches, entity service and executor from the constructor.
 * Creation builds a PromotionalImpl locally, marks it as an email preference, links it to the user
 * when the user has a ref, and hands it to create. The two fetch methods pass their refs straight
 * through.
 */
package com.ua.zenvenix.internal.promotional;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.user.User;

import java.util.concurrent.ExecutorService;

/**
 * Promotional preferences through the shared manager machinery. A new preference is of the email
 * marketing type and linked to its user.
 */
public class PromotionalManagerImpl extends AbstractManager<Promotional> implements PromotionalManager {

    /**
     * Every preference created here carries this type, since createPromotional has no parameter
     * for choosing another.
     */
    static final String PREFERENCE_TYPE_EMAIL = "email";
    private static final String LINK_USER = "user";

    public PromotionalManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<Promotional> diskCache,
                                  EntityService<Promotional> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public Promotional createPromotional(User user, String regionIsoCode, String privacyStandard, boolean choice) throws UaException {
        // Only the user is checked. Region and privacy standard may be null and are stored as
        // given.
        Precondition.isNotNull(user, "user");
        PromotionalImpl promotional = new PromotionalImpl();
        promotional.choice = choice;
        promotional.preferenceType = PREFERENCE_TYPE_EMAIL;
        promotional.regionIsoCode = regionIsoCode;
        promotional.privacyStandard = privacyStandard;
        EntityRef<User> userRef = user.getRef();
        // A user whose ref is null still gets a promotional, only one without a user link. Link
        // takes the href first and the id second.
        if (userRef != null) {
            promotional.setLink(LINK_USER, new Link(userRef.getHref(), userRef.getId()));
        }
        return create(promotional);
    }

    @Override
    public Promotional fetchPromotional(EntityRef<Promotional> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public EntityList<Promotional> fetchPromotionalList(PromotionalListRef ref) throws UaException {
        return fetchPage(ref);
    }
}
