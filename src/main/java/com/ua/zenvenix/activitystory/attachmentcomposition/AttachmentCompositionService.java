/*
 * Sends compositions to the server and supports creation only. Every other URL getter throws
 * UnsupportedOperationException, so save, delete, fetch, page fetch and patch cannot be used.
 * create records the composition in a field before delegating, and getCreateUrl builds the URL
 * from that composition's reference.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

public class AttachmentCompositionService extends AbstractResourceService<AttachmentComposition> {

    /**
     * Set by create and read by getCreateUrl; create holds the instance lock while it is in use.
     */
    private AttachmentComposition resource;

    public AttachmentCompositionService(OkHttpClient http, AuthenticationManager auth, UrlBuilder urlBuilder, JsonParser<AttachmentComposition> parser, JsonWriter<AttachmentComposition> writer, JsonParser<? extends EntityList<AttachmentComposition>> listParser) {
        super(http, auth, urlBuilder, parser, writer, listParser);
    }

    @Override
    public synchronized AttachmentComposition create(AttachmentComposition activityStory) throws UaException {
        this.resource = activityStory;

        return super.create(activityStory);
    }

    @Override
    public URL getCreateUrl() {
        // Depends on create having set resource first. The reference id has the form
        // "workout:<id>:photo:0", and its href is "/composition/" followed by that id.
        return urlBuilder.buildCreateCompositionUrl(resource.getRef());
    }

    @Override
    public URL getSaveUrl(AttachmentComposition resource) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getDeleteUrl(Reference reference) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<AttachmentComposition> pageRef) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getFetchUrl(Reference header) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getPatchUrl(Reference header) {
        throw new UnsupportedOperationException();
    }
}
