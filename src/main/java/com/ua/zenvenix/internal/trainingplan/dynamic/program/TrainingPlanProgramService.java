/*
 * Maps program operations onto URLs for the shared resource service, which works with the given
 * OkHttp client, authentication manager and JSON parsers and writer. Only fetching one program and
 * fetching a page produce URLs; create, save, patch and delete throw
 * UnsupportedOperationException, so programs can only be read.
 */
package com.ua.zenvenix.internal.trainingplan.dynamic.program;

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
 * Programs are read-only: they can be fetched by href and listed.
 */
public class TrainingPlanProgramService extends AbstractResourceService<TrainingPlanProgram> {

    public TrainingPlanProgramService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<TrainingPlanProgram> parser, JsonWriter<TrainingPlanProgram> writer, JsonParser<? extends EntityList<TrainingPlanProgram>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    /**
     * The inherited urlBuilder is cast to UrlBuilderInternal to reach the program-specific URL
     * methods, so a builder of any other type makes each fetch fail with ClassCastException.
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
        return urls().buildFetchTrainingPlanProgramUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<TrainingPlanProgram> ref) {
        // The list reference's href, with any filters set on its Builder, is handed to the URL
        // builder.
        return urls().buildFetchTrainingPlanProgramListUrl(ref);
    }

    @Override
    protected URL getSaveUrl(TrainingPlanProgram entity) {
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
