/*
 * Gives the shared resource service the endpoint for each goal operation, all built by the
 * internal URL builder. Create, fetch, page fetch, patch and delete each map to their own builder
 * method, while a full save throws, so changes to a goal must go through patch.
 */
package com.ua.zenvenix.internal.usergoal;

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
 * Goals can be created, fetched, listed, patched and deleted; a whole goal is never saved.
 */
public class UserGoalService extends AbstractResourceService<UserGoal> {

    public UserGoalService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<UserGoal> parser, JsonWriter<UserGoal> writer, JsonParser<? extends EntityList<UserGoal>> listParser) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    /**
     * Casts the builder passed to the constructor on every call, so a UrlBuilder that is not a
     * UrlBuilderInternal fails here with a ClassCastException at the first URL request, not at
     * construction.
     */
    private UrlBuilderInternal urls() {
        return (UrlBuilderInternal) urlBuilder;
    }

    @Override
    protected URL getCreateUrl() {
        return urls().buildCreateUserGoalUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urls().buildFetchUserGoalUrl(ref);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<UserGoal> ref) {
        return urls().buildFetchUserGoalListUrl(ref);
    }

    @Override
    protected URL getSaveUrl(UserGoal entity) {
        // Throws at once instead of building a URL, so saving a whole goal fails before any
        // request is made.
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return urls().buildPatchUserGoalUrl(ref);
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urls().buildDeleteUserGoalUrl(ref);
    }
}
