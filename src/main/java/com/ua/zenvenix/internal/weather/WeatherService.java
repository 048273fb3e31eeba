/*
 * Lets the shared resource service fetch a single weather observation by ref, with the URL built
 * by the internal builder. Create, page fetch, save, patch and delete all throw
 * UnsupportedOperationException before any request.
 */
package com.ua.zenvenix.internal.weather;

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
 * Weather is read-only: observations are fetched by href.
 */
public class WeatherService extends AbstractResourceService<Weather> {

    public WeatherService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<Weather> parser, JsonWriter<Weather> writer, JsonParser<? extends EntityList<Weather>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    /**
     * Casts on each call, so a builder that is not a UrlBuilderInternal fails with
     * ClassCastException at the first fetch.
     */
    private UrlBuilderInternal urls() {
        return (UrlBuilderInternal) urlBuilder;
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        // The only operation here that builds a URL.
        return urls().buildFetchWeatherUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<Weather> ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getSaveUrl(Weather entity) {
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
