/*
 * Supplies the URLs the inherited resource service uses for each registration request, all drawn
 * from the internal URL builder. Save and patch resolve to the same builder method: save uses the
 * entity's own ref and patch uses a ref passed in.
 */
package com.ua.zenvenix.internal.notifications.registration;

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
 * Notification registrations can be created, fetched, listed, patched and deleted.
 */
public class NotificationRegistrationService extends AbstractResourceService<NotificationRegistration> {

    /**
     * The builder is typed as a plain UrlBuilder, but urls() casts it, so it must be a
     * UrlBuilderInternal or every URL getter throws ClassCastException.
     */
    public NotificationRegistrationService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<NotificationRegistration> parser, JsonWriter<NotificationRegistration> writer, JsonParser<? extends EntityList<NotificationRegistration>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    private UrlBuilderInternal urls() {
        return (UrlBuilderInternal) urlBuilder;
    }

    @Override
    protected URL getCreateUrl() {
        return urls().buildCreateNotificationRegistrationUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urls().buildFetchNotificationRegistrationUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<NotificationRegistration> ref) {
        // The page ref goes to the page builder unchanged.
        return urls().buildFetchNotificationRegistrationPageUrl(ref);
    }

    @Override
    protected URL getSaveUrl(NotificationRegistration entity) {
        // The ref comes from the entity itself, so the entity must already carry one.
        return urls().buildSaveNotificationRegistrationUrl(entity.getRef());
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return urls().buildSaveNotificationRegistrationUrl(ref);
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urls().buildDeleteNotificationRegistrationUrl(ref);
    }
}
