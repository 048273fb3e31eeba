/*
 * Supplies the URLs that the inherited resource service uses for gear brand requests. Only page
 * fetching has a URL, which UrlBuilder builds from the list reference; every other URL hook
 * returns null.
 */
package com.ua.zenvenix.gear.brand;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

public class GearBrandService extends AbstractResourceService<GearBrand> {

    /**
     * The builder is kept here as well as passed to the superclass so that getFetchPageUrl can
     * call the gear-brand-specific URL method.
     */
    private final UrlBuilder urlBuilder;

    public GearBrandService(OkHttpClient httpClient, AuthenticationManager authenticationManager, UrlBuilder urlBuilder, JsonParser<EntityList<GearBrand>> jsonParser) {
        super(httpClient, authenticationManager, urlBuilder, null, null, jsonParser);
        this.urlBuilder = urlBuilder;
    }

    @Override
    protected URL getFetchUrl(Reference reference) {
        return null;
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<GearBrand> reference) {
        return urlBuilder.buildGetGearBrandUrl(reference);
    }

    @Override
    protected URL getCreateUrl() {
        return null;
    }

    @Override
    protected URL getSaveUrl(GearBrand entity) {
        return null;
    }

    @Override
    protected URL getPatchUrl(Reference reference) {
        return null;
    }

    @Override
    protected URL getDeleteUrl(Reference reference) {
        return null;
    }
}
