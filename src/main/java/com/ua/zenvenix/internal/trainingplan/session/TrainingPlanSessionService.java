/*
 * Maps each resource operation for training plan sessions to a URL. AbstractResourceService makes
 * the requests with the HTTP client, authentication manager, parsers and writer given to the
 * constructor. Create and save are not offered and throw UnsupportedOperationException. Each URL
 * method casts the stored urlBuilder to UrlBuilderInternal, so the builder passed in must
 * implement that type or a ClassCastException follows.
 */
package com.ua.zenvenix.internal.trainingplan.session;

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

public class TrainingPlanSessionService extends AbstractResourceService<TrainingPlanSession> {

    public TrainingPlanSessionService(OkHttpClient httpClient, AuthenticationManager auth, UrlBuilder urlBuilder, JsonParser<TrainingPlanSession> jsonParser, JsonWriter<TrainingPlanSession> jsonWriter, JsonParser<? extends EntityList<TrainingPlanSession>> listParser) {
        super(httpClient, auth, urlBuilder, jsonParser, jsonWriter, listParser);
    }

    @Override
    public URL getCreateUrl() {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        final UrlBuilderInternal urlBuilderInternal = (UrlBuilderInternal) urlBuilder;
        return urlBuilderInternal.buildPatchTrainingPlanSessionUrl(ref);
    }

    /**
     * The page URL is derived from the list ref, whose href carries the date range, limit, time
     * zone and measure parameters.
     */
    @Override
    public URL getFetchPageUrl(EntityListRef<TrainingPlanSession> ref) {
        final UrlBuilderInternal urlBuilderInternal = (UrlBuilderInternal) urlBuilder;
        return urlBuilderInternal.buildFetchTrainingPlanSessionUrl(ref);
    }

    @Override
    public URL getSaveUrl(TrainingPlanSession object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        final UrlBuilderInternal urlBuilderInternal = (UrlBuilderInternal) urlBuilder;
        return urlBuilderInternal.buildDeleteTrainingPlanSessionUrl(ref);
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        final UrlBuilderInternal urlBuilderInternal = (UrlBuilderInternal) urlBuilder;
        return urlBuilderInternal.buildPatchTrainingPlanSessionUrl(ref);
    }
}
