/*
 * Supplies the URLs that the base resource service uses for promotional preferences. Create,
 * fetch-one-by-reference and fetch-a-list-page URLs come from the URL builder, while save, delete
 * and patch throw UnsupportedOperationException. The constructor hands all collaborators to the
 * base class unchanged.
 */
package com.ua.zenvenix.internal.promotional;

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

public class PromotionalService extends AbstractResourceService<Promotional> {

    public PromotionalService(OkHttpClient httpClient, AuthenticationManager authenticationManager,
                              UrlBuilder urlBuilder, JsonParser<Promotional> parser, JsonWriter<Promotional> writer,
                              JsonParser<? extends EntityList<Promotional>> listParser) {
        super(httpClient, authenticationManager, urlBuilder, parser, writer, listParser);
    }

    @Override
    public URL getCreateUrl() {
        // Each URL method casts urlBuilder to UrlBuilderInternal, so the builder passed in must
        // implement it or a ClassCastException is thrown.
        return ((UrlBuilderInternal) urlBuilder).buildCreatePromotionalPreferenceUrl();
    }

    @Override
    public URL getSaveUrl(Promotional value) {
        // Throws on every call, so within this service preferences can only be written through
        // create.
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getFetchUrl(Reference reference) {
        return ((UrlBuilderInternal) urlBuilder).buildGetPromotionalPreferenceUrl(reference);
    }

    @Override
    public URL getDeleteUrl(Reference reference) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getPatchUrl(Reference reference) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<Promotional> page) {
        return ((UrlBuilderInternal) urlBuilder).buildGetPromotionalPreferenceListUrl(page);
    }

}
