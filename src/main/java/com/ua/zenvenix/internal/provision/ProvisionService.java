/*
 * Resource service for provisions that supports creating only. Every fetch, page, patch, delete
 * and save URL getter throws UnsupportedOperationException, so any of those operations fails as
 * soon as its URL is requested. The create URL comes from
 * UrlBuilderInternal.buildProvisionUserLinkUrl.
 */
package com.ua.zenvenix.internal.provision;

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

public class ProvisionService extends AbstractResourceService<Provision> {

    public ProvisionService(OkHttpClient client, AuthenticationManager authManager, UrlBuilder urlBuilder, JsonParser<Provision> parser, JsonWriter<Provision> writer) {
        super(client, authManager, urlBuilder, parser, writer, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URL getFetchUrl(Reference ref) {
        // No fetch endpoint exists for provisions, so any fetch fails here before a request is
        // built.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URL getFetchPageUrl(EntityListRef<Provision> ref) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URL getCreateUrl() {
        // The cast requires the injected urlBuilder to also be a UrlBuilderInternal. Any other
        // UrlBuilder throws ClassCastException at this point.
        return ((UrlBuilderInternal)urlBuilder).buildProvisionUserLinkUrl();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URL getSaveUrl(Provision entity) {
        throw new UnsupportedOperationException();
    }

}
