/*
 * Points every request kind this service supports at the same actigraphy settings URL, built from
 * the base URL, whatever reference or entity is given. Paged fetches and deletes throw
 * UnsupportedOperationException. The settings JSON parser and request writer passed to the
 * superclass turn responses into settings and settings into request bodies.
 */
package com.ua.zenvenix.actigraphysettings;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.net.UrlBuilder;
import com.ua.zenvenix.internal.net.v7.UrlBuilderImpl;
import com.ua.zenvenix.net.json.GsonFactory;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * The recorder priorities of the signed-in user: read at one address, and changed by posting the
 * recorder to put first there.
 */
@Deprecated
public class ActigraphySettingsService extends AbstractResourceService<ActigraphySettings> {

    private static final String ACTIGRAPHY_SETTINGS = "/v7.1/actigraphy_settings/";

    public ActigraphySettingsService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder) {
        super(httpClient, authManager, urlBuilder, new ActigraphySettingsJsonParser(GsonFactory.newInstance()),
                new ActigraphySettingsRequestWriter(), null);
    }

    private URL url() {
        // The null first argument and the fixed path give one URL for all calls; the references
        // and entities handed to the get…Url methods are never read.
        return UrlBuilderImpl.getUrl(null, urlBuilder.getBaseUrl(), ACTIGRAPHY_SETTINGS);
    }

    @Override
    protected URL getCreateUrl() {
        return url();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return url();
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<ActigraphySettings> ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getSaveUrl(ActigraphySettings entity) {
        return url();
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return url();
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }
}
