/*
 * Maps the generic resource operations on recurring plans to URLs from the internal URL builder.
 * Create, fetch by reference, page fetch, patch and delete each have a URL, while save throws
 * UnsupportedOperationException. The constructor only forwards the HTTP client, authentication,
 * parsers and writer to the superclass; these overrides supply nothing but URLs.
 */
package com.ua.zenvenix.internal.trainingplan.recurring;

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
 * Recurring plans can be created, fetched, listed, patched and deleted; a whole plan is never saved.
 */
public class TrainingPlanRecurringService extends AbstractResourceService<TrainingPlanRecurring> {

    public TrainingPlanRecurringService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<TrainingPlanRecurring> parser, JsonWriter<TrainingPlanRecurring> writer, JsonParser<? extends EntityList<TrainingPlanRecurring>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    /**
     * The UrlBuilder passed in must also implement UrlBuilderInternal, or every URL lookup here
     * fails with ClassCastException.
     */
    private UrlBuilderInternal urls() {
        return (UrlBuilderInternal) urlBuilder;
    }

    @Override
    protected URL getCreateUrl() {
        return urls().buildCreateTrainingPlanRecurringUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urls().buildFetchTrainingPlanRecurringUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<TrainingPlanRecurring> ref) {
        return urls().buildFetchTrainingPlanRecurringListUrl(ref);
    }

    @Override
    protected URL getSaveUrl(TrainingPlanRecurring entity) {
        // Whole-plan saves are not offered; changes go through getPatchUrl instead.
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return urls().buildPatchTrainingPlanRecurringUrl(ref);
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urls().buildDeleteTrainingPlanRecurringUrl(ref);
    }
}
