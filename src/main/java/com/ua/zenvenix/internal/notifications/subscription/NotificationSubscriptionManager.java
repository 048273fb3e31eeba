package com.ua.zenvenix.internal.notifications.subscription;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Lists the notification subscriptions of a registered client and turns them on or off.
 */
public class NotificationSubscriptionManager extends AbstractManager<NotificationSubscription> {

    public NotificationSubscriptionManager(CacheSettings cacheSettings, Cache cache, DiskCache<NotificationSubscription> diskCache,
                                           EntityService<NotificationSubscription> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    /**
     * @return the subscriptions of the registration the page ref names.
     */
    public EntityList<NotificationSubscription> fetchSubscriptionList(NotificationSubscriptionPageRef ref) throws UaException {
        return fetchPage(ref);
    }

    /**
     * Sends the fields set on the subscription to the referenced one.
     *
     * @return the server's copy of the subscription.
     */
    public NotificationSubscription updateNotificationSubscription(EntityRef<NotificationSubscription> ref,
                                                                   NotificationSubscription subscription) throws UaException {
        return patch(subscription, ref);
    }
}
