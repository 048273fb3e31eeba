/*
 * Binds the generic resource service to checkin endpoints. Each override asks the shared
 * UrlBuilder for the URL of one operation, while the client, auth manager, parsers and writer go
 * straight to the base class.
 */
package com.ua.zenvenix.checkin;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

public class CheckinService extends AbstractResourceService<Checkin> {

    public CheckinService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder, JsonParser<Checkin> parser, JsonWriter<Checkin> writer, JsonParser<? extends EntityList<Checkin>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        return urlBuilder.buildGetCheckinUrl(ref);
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<Checkin> resourceRef) {
        return urlBuilder.buildGetCheckinListUrl(resourceRef);
    }

    @Override
    public URL getCreateUrl() {
        return urlBuilder.buildCreateCheckinUrl();
    }

    /**
     * Saving and patching are not offered for checkins: both URL lookups throw
     * UnsupportedOperationException, so any call that reaches them fails.
     */
    @Override
    public URL getSaveUrl(Checkin resource) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildDeleteCheckinUrl(ref);
    }

}
