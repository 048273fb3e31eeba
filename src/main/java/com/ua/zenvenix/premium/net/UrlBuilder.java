package com.ua.zenvenix.premium.net;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.premium.livetracking.LiveTracking;

import java.net.URL;

/**
 * Builds the addresses of the services of the premium SDK, on top of those of the SDK.
 */
public interface UrlBuilder extends com.ua.zenvenix.internal.net.UrlBuilder {

    URL buildCreateLiveTrackerUrl();

    URL buildFetchLiveTrackerUrl(Reference ref);

    URL buildFetchLiveTrackerListUrl(EntityListRef<LiveTracking> ref);

    URL buildPatchLiveTrackerUrl(Reference ref);

    URL buildDeleteLiveTrackerUrl(Reference ref);

    URL buildGetTosUrl(Reference ref);

    URL buildGetTosPagedCollectionUrl(EntityListRef ref);

    URL buildGetUserTosAcceptanceUrl(Reference ref);

    URL buildSaveUserTosAcceptanceUrl(Reference ref);
}
