/*
 * Supplies the URLs that AbstractResourceService uses for each dynamic plan request, all built by
 * UrlBuilderInternal from a plan reference or a list reference. Requests, authentication and JSON
 * conversion are left to the superclass, with the parsers and writer passed in.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic;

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
 * Dynamic plans can be created, fetched, listed, patched and deleted; a whole plan is never saved.
 */
public class TrainingPlanDynamicService extends AbstractResourceService<TrainingPlanDynamic> {

    public TrainingPlanDynamicService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<TrainingPlanDynamic> parser, JsonWriter<TrainingPlanDynamic> writer, JsonParser<? extends EntityList<TrainingPlanDynamic>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    /**
     * The UrlBuilder passed to the constructor must be a UrlBuilderInternal, since every URL
     * method here casts it.
     */
    private UrlBuilderInternal urls() {
        return (UrlBuilderInternal) urlBuilder;
    }

    @Override
    protected URL getCreateUrl() {
        return urls().buildCreateTrainingPlanDynamicUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urls().buildFetchTrainingPlanDynamicUrl(ref);
    }

    /**
     * Page URLs are built from an EntityListRef, not from a single plan Reference.
     */
    @Override
    protected URL getFetchPageUrl(EntityListRef<TrainingPlanDynamic> ref) {
        return urls().buildFetchTrainingPlanDynamicListUrl(ref);
    }

    @Override
    protected URL getSaveUrl(TrainingPlanDynamic entity) {
        // Any save call that reaches this method throws, so callers change a plan through a patch.
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return urls().buildPatchTrainingPlanDynamicUrl(ref);
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urls().buildDeleteTrainingPlanDynamicUrl(ref);
    }
}
