/*
 * Supplies the live-tracker endpoints to the shared resource-service base class. Each URL hook
 * casts the inherited urlBuilder to the premium UrlBuilder and delegates to its matching
 * live-tracker method. The constructor passes every parser and the writer straight through to the
 * base. Patch requests reuse the base request builder and add one header. Save has no endpoint
 * here.
 */
package com.ua.zenvenix.premium.livetracking;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.premium.net.UrlBuilder;

import java.io.IOException;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class LiveTrackingService extends AbstractResourceService<LiveTracking> {

    public LiveTrackingService(OkHttpClient okHttpClient,
                               AuthenticationManager authManager,
                               UrlBuilder urlBuilder,
                               JsonParser<LiveTracking> entityParser,
                               JsonWriter<LiveTracking> entityWriter,
                               JsonParser<? extends EntityList<LiveTracking>> pageParser) {
        super(okHttpClient, authManager, urlBuilder, entityParser, entityWriter, pageParser);
    }

    @Override
    public URL getCreateUrl() {
        // The constructor only accepts the premium UrlBuilder, which is why this cast holds for a
        // builder set through it; the same cast recurs in every URL hook below.
        return ((UrlBuilder)urlBuilder).buildCreateLiveTrackerUrl();
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        return ((UrlBuilder)urlBuilder).buildFetchLiveTrackerUrl(ref);
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<LiveTracking> ref) {
        return ((UrlBuilder)urlBuilder).buildFetchLiveTrackerListUrl(ref);
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        return ((UrlBuilder)urlBuilder).buildPatchLiveTrackerUrl(ref);
    }

    @Override
    public Request.Builder createRequestBuilderForPatch(URL url) throws IOException, UaException {
        // Starting from the base builder keeps whatever the base class set up for a patch; the
        // header is only added on top of it.
        Request.Builder builder = super.createRequestBuilderForPatch(url);
        // The HTTP Prefer value return=minimal asks the server not to send the full updated
        // resource back in the patch response.
        builder.addHeader("Prefer", "return=minimal");
        return builder;
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        return ((UrlBuilder)urlBuilder).buildDeleteLiveTrackerUrl(ref);
    }

    /**
     * Every entity gets null here, so no save URL exists for live trackers.
     */
    @Override
    public URL getSaveUrl(LiveTracking entity) {
        return null;
    }
}
