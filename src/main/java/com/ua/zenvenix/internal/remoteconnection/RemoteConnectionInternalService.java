/*
 * Maps the inherited resource-service operations for remote connections onto URLs from the
 * UrlBuilderInternal cast out of the injected builder. Create, single fetch, page fetch and delete
 * each have their own builder method. Save and patch throw UnsupportedOperationException, so a
 * connection cannot be changed in place, only deleted and created again.
 */
package com.ua.zenvenix.internal.remoteconnection;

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
 * Remote connections can be created, fetched, listed and deleted, not saved or patched.
 */
public class RemoteConnectionInternalService extends AbstractResourceService<RemoteConnectionInternal> {

    public RemoteConnectionInternalService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<RemoteConnectionInternal> parser, JsonWriter<RemoteConnectionInternal> writer, JsonParser<? extends EntityList<RemoteConnectionInternal>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    /**
     * Because the cast happens on every call, a builder that is not a UrlBuilderInternal fails
     * with ClassCastException at the first URL request, not at construction.
     */
    private UrlBuilderInternal urls() {
        return (UrlBuilderInternal) urlBuilder;
    }

    @Override
    protected URL getCreateUrl() {
        return urls().buildCreateRemoteConnectionInternalUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urls().buildFetchRemoteConnectionInternalUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<RemoteConnectionInternal> ref) {
        return urls().buildFetchRemoteConnectionInternalListUrl(ref);
    }

    @Override
    protected URL getSaveUrl(RemoteConnectionInternal entity) {
        // Connections have no save endpoint, so asking for one throws.
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        // Patching is refused in the same way as saving.
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urls().buildDeleteRemoteConnectionInternalUrl(ref);
    }
}
