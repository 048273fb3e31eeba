package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;
import com.ua.zenvenix.internal.net.v7.UrlBuilderImpl;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * The activity story service: stories are posted to the feed collection and read, patched and
 * deleted at their hrefs; a story without one is read by its id.
 */
public class ActivityStoryService extends AbstractResourceService<ActivityStory> {

    private static final String ACTIVITY_STORY = "/v7.1/activity_story/";

    public ActivityStoryService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            JsonParser<? extends EntityList<ActivityStory>> listParser, JsonParser<ActivityStory> parser,
            JsonWriter<ActivityStory> writer) {
        super(httpClient, authManager, urlBuilder, parser, writer, listParser);
    }

    private URL url(String path) {
        return UrlBuilderImpl.getUrl(null, urlBuilder.getBaseUrl(), path);
    }

    @Override
    protected URL getCreateUrl() {
        return url(ACTIVITY_STORY);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        // A story known only by its id (e.g. a push's) is read at its place in the feed collection.
        return url(ref.getHref() != null ? ref.getHref() : ACTIVITY_STORY + ref.getId() + "/");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<ActivityStory> ref) {
        return url(ref.getHref());
    }

    @Override
    protected URL getSaveUrl(ActivityStory entity) {
        return url(entity.getRef().getHref());
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return url(ref.getHref());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return url(ref.getHref());
    }
}
