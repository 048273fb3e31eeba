/*
 * Supplies URLs for sponsor campaigns to the inherited resource-service machinery. Fetching one
 * campaign and fetching a page each use a UrlBuilderInternal method, while create, save, patch and
 * delete all throw UnsupportedOperationException. Through this service, campaigns can only be
 * read.
 */
package com.ua.zenvenix.internal.sponsorship;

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
 * Sponsor campaigns are read-only: they can be fetched and listed.
 */
public class SponsorCampaignService extends AbstractResourceService<SponsorCampaign> {

    public SponsorCampaignService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<SponsorCampaign> parser, JsonWriter<SponsorCampaign> writer, JsonParser<? extends EntityList<SponsorCampaign>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    /**
     * The injected builder must be a UrlBuilderInternal, or the cast fails when a fetch URL is
     * first requested.
     */
    private UrlBuilderInternal urls() {
        return (UrlBuilderInternal) urlBuilder;
    }

    @Override
    protected URL getCreateUrl() {
        // Creation has no endpoint, so asking for its URL throws.
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urls().buildFetchSponsorCampaignUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<SponsorCampaign> ref) {
        return urls().buildFetchSponsorCampaignListUrl(ref);
    }

    @Override
    protected URL getSaveUrl(SponsorCampaign entity) {
        // Save, patch and delete below are refused in the same way as create.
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
