/*
 * Supplies the endpoints that the generic resource service needs for weather associations. The
 * create URL and the fetch-by-reference URL come from the URL builder. Page fetch, save, patch and
 * delete throw UnsupportedOperationException as soon as their URL is asked for. Sending requests
 * and reading and writing JSON are left to AbstractResourceService, which gets the HTTP client,
 * authentication manager, URL builder and parsers unchanged.
 */
package com.ua.zenvenix.internal.weather.association;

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
 * Weather associations are fetched by href and can be created.
 */
public class WeatherAssociationService extends AbstractResourceService<WeatherAssociation> {

    public WeatherAssociationService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<WeatherAssociation> parser, JsonWriter<WeatherAssociation> writer, JsonParser<? extends EntityList<WeatherAssociation>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    /**
     * The builder given to the constructor must implement UrlBuilderInternal, which has the
     * weather association URL methods. Any other builder makes this cast throw ClassCastException
     * on the first create or fetch.
     */
    private UrlBuilderInternal urls() {
        return (UrlBuilderInternal) urlBuilder;
    }

    @Override
    protected URL getCreateUrl() {
        return urls().buildCreateWeatherAssociationUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urls().buildFetchWeatherAssociationUrl(ref);
    }

    /**
     * As a result, pages of weather associations cannot be fetched through this service.
     */
    @Override
    protected URL getFetchPageUrl(EntityListRef<WeatherAssociation> ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getSaveUrl(WeatherAssociation entity) {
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
