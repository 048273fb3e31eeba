/*
 * Supplies the endpoint URLs that the inherited resource-service machinery uses for notification
 * subscriptions. Each hook delegates to the UrlBuilderInternal obtained by casting the injected
 * builder. Save and patch share one builder method: save feeds it the entity's own ref and patch
 * the ref it is given. Delete is refused by throwing UnsupportedOperationException.
 */
package com.ua.zenvenix.internal.notifications.subscription;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;
import com.ua.zenvenix.internal.net.UrlBuilderInternal;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Notification subscriptions can be created, fetched, listed and patched, not deleted.
 */
public class NotificationSubscriptionService extends AbstractResourceService<NotificationSubscription> {

    public NotificationSubscriptionService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<NotificationSubscription> parser, JsonWriter<NotificationSubscription> writer, JsonParser<? extends EntityList<NotificationSubscription>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    /**
     * The constructor accepts any UrlBuilder, but these hooks need the subscription-specific
     * builder methods. The builder passed in must also be a UrlBuilderInternal, or every URL hook
     * fails with ClassCastException.
     */
    private UrlBuilderInternal urls() {
        return (UrlBuilderInternal) urlBuilder;
    }

    @Override
    protected URL getCreateUrl() {
        return urls().buildCreateNotificationSubscriptionUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urls().buildFetchNotificationSubscriptionUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<NotificationSubscription> ref) {
        return urls().buildFetchNotificationSubscriptionPageUrl(ref);
    }

    @Override
    protected URL getSaveUrl(NotificationSubscription entity) {
        return urls().buildSaveNotificationSubscriptionUrl(entity.getRef());
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return urls().buildSaveNotificationSubscriptionUrl(ref);
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        // Deletion is not offered for subscriptions, so asking for its URL throws.
        throw new UnsupportedOperationException();
    }
}
