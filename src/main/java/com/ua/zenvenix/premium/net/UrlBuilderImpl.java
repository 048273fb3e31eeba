/*
 * Extends the v7 URL builder with premium paths for live trackers, terms of service and
 * terms-of-service acceptance. Every method calls the inherited static getUrl with null first,
 * then the base URL. It then passes either a path template together with the reference id, or the
 * href carried by the reference. Fetching, patching and deleting a single tracker all resolve to
 * the same id-based template, so only the HTTP method chosen by the caller tells them apart.
 */
package com.ua.zenvenix.premium.net;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.premium.livetracking.LiveTracking;

import java.net.URL;

public class UrlBuilderImpl extends com.ua.zenvenix.internal.net.v7.UrlBuilderImpl implements UrlBuilder {

    /**
     * Also used as the path root by the TosEntityListRef and TosRef builders; TosRef appends
     * "{tos_id}/" to it.
     */
    public static final String TOS = "/v7.2/tos/";

    public static final String LIVE_TRACKER = "/v7.2/live_tracker/";
    /**
     * The %s slot is where the tracker id is placed; fetch, patch and delete all share this
     * template.
     */
    public static final String LIVE_TRACKER_WITH_ID = "/v7.2/live_tracker/%s/";
    public static final String USER_TOS_ACCEPTANCE_SAVE = "/v7.2/user_tos_acceptance/%s/";

    public UrlBuilderImpl(String baseUrl) {
        super(baseUrl);
    }

    public UrlBuilderImpl() {
        super();
    }

    @Override
    public URL buildCreateLiveTrackerUrl() {
        return com.ua.zenvenix.internal.net.v7.UrlBuilderImpl.getUrl(null, getBaseUrl(), LIVE_TRACKER);
    }

    @Override
    public URL buildFetchLiveTrackerUrl(Reference ref) {
        return com.ua.zenvenix.internal.net.v7.UrlBuilderImpl.getUrl(null, getBaseUrl(), LIVE_TRACKER_WITH_ID, ref.getId());
    }

    @Override
    public URL buildFetchLiveTrackerListUrl(EntityListRef<LiveTracking> ref) {
        // The list URL is taken from the ref's href instead of a constant, so the path and query
        // the ref carries are used as they are.
        return com.ua.zenvenix.internal.net.v7.UrlBuilderImpl.getUrl(null, getBaseUrl(), ref.getHref());
    }

    @Override
    public URL buildPatchLiveTrackerUrl(Reference ref) {
        return com.ua.zenvenix.internal.net.v7.UrlBuilderImpl.getUrl(null, getBaseUrl(), LIVE_TRACKER_WITH_ID, ref.getId());
    }

    @Override
    public URL buildDeleteLiveTrackerUrl(Reference ref) {
        return com.ua.zenvenix.internal.net.v7.UrlBuilderImpl.getUrl(null, getBaseUrl(), LIVE_TRACKER_WITH_ID, ref.getId());
    }

    @Override
    public URL buildGetTosUrl(Reference ref) {
        // The single-entry fetch is also href-based, so it relies on the ref having an href; the
        // id is not used here.
        return com.ua.zenvenix.internal.net.v7.UrlBuilderImpl.getUrl(null, getBaseUrl(), ref.getHref());
    }

    @Override
    public URL buildGetTosPagedCollectionUrl(EntityListRef ref) {
        return com.ua.zenvenix.internal.net.v7.UrlBuilderImpl.getUrl(null, getBaseUrl(), ref.getHref());
    }

    public URL buildGetUserTosAcceptanceUrl(Reference ref) {
        return com.ua.zenvenix.internal.net.v7.UrlBuilderImpl.getUrl(null, getBaseUrl(), ref.getHref());
    }

    @Override
    public URL buildSaveUserTosAcceptanceUrl(Reference ref) {
        // Unlike the other TOS methods, saving an acceptance builds its path from the ref's id in
        // USER_TOS_ACCEPTANCE_SAVE rather than from an href.
        return com.ua.zenvenix.internal.net.v7.UrlBuilderImpl.getUrl(null, getBaseUrl(), USER_TOS_ACCEPTANCE_SAVE, ref.getId());
    }
}
