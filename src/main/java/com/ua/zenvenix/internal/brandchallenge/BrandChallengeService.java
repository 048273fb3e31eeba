/*
 * Supplies the brand challenge URLs to AbstractResourceService, which holds the HTTP client,
 * authentication, URL builder, JSON parsers and writer. Fetch and page URLs come from the internal
 * URL builder. The create, save, patch and delete hooks throw UnsupportedOperationException, so
 * any write fails before a URL exists.
 */
package com.ua.zenvenix.internal.brandchallenge;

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
 * Brand challenges are read-only: they can be fetched and listed.
 */
public class BrandChallengeService extends AbstractResourceService<BrandChallenge> {

    public BrandChallengeService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<BrandChallenge> parser, JsonWriter<BrandChallenge> writer, JsonParser<? extends EntityList<BrandChallenge>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    private UrlBuilderInternal urls() {
        // The cast requires the builder passed in to also implement UrlBuilderInternal; with a
        // plain UrlBuilder each fetch throws ClassCastException.
        return (UrlBuilderInternal) urlBuilder;
    }

    @Override
    protected URL getCreateUrl() {
        // Brand challenges cannot be created here; any create path that asks for this URL ends in
        // this exception.
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urls().buildFetchBrandChallengeUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<BrandChallenge> ref) {
        return urls().buildFetchBrandChallengeListUrl(ref);
    }

    @Override
    protected URL getSaveUrl(BrandChallenge entity) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }
}
