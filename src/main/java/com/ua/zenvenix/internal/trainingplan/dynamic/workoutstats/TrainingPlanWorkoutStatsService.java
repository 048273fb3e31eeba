/*
 * Maps each generic resource operation on workout stats to a URL. Create and fetch-by-reference
 * take their URLs from the internal URL builder. Page fetch, save, patch and delete throw
 * UnsupportedOperationException, so only creating and fetching single stats can reach the server.
 * The constructor only forwards the HTTP client, authentication, parsers and writer to the
 * superclass; these overrides supply nothing but URLs.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats;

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
 * Workout stats are fetched by href, and can be created; they are not listed, saved, patched or deleted.
 */
public class TrainingPlanWorkoutStatsService extends AbstractResourceService<TrainingPlanWorkoutStats> {

    public TrainingPlanWorkoutStatsService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<TrainingPlanWorkoutStats> parser, JsonWriter<TrainingPlanWorkoutStats> writer, JsonParser<? extends EntityList<TrainingPlanWorkoutStats>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    /**
     * Casts the UrlBuilder held by the superclass to the internal builder that has the training
     * plan URL methods. The builder passed to the constructor must implement UrlBuilderInternal,
     * or this throws ClassCastException.
     */
    private UrlBuilderInternal urls() {
        return (UrlBuilderInternal) urlBuilder;
    }

    @Override
    protected URL getCreateUrl() {
        return urls().buildCreateTrainingPlanWorkoutStatsUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urls().buildFetchTrainingPlanWorkoutStatsUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<TrainingPlanWorkoutStats> ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getSaveUrl(TrainingPlanWorkoutStats entity) {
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
