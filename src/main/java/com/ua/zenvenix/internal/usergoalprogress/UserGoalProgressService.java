/*
 * Supports only page fetches of goal progress: the list parser is the one parser given to the base
 * service, and every other URL method throws. Because the single-entity parser and writer are
 * passed as null, each path that would need them is closed off by the matching throw.
 */
package com.ua.zenvenix.internal.usergoalprogress;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.net.UrlBuilder;
import com.ua.zenvenix.internal.net.UrlBuilderInternal;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Goal progress is computed by the server and only ever listed.
 */
public class UserGoalProgressService extends AbstractResourceService<UserGoalProgress> {

    public UserGoalProgressService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                                   JsonParser<? extends EntityList<UserGoalProgress>> listParser) {
        // No single-entity parser or writer is given, since no operation here reads or writes one
        // progress object.
        super(httpClient, authManager, urlBuilder, null, null, listParser);
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<UserGoalProgress> ref) {
        // Casts at call time, so a builder that is not a UrlBuilderInternal fails here with
        // ClassCastException.
        return ((UrlBuilderInternal) urlBuilder).buildFetchUserGoalProgressListUrl(ref);
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected URL getSaveUrl(UserGoalProgress entity) {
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
