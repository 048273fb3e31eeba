/*
 * Supplies the fingerprint endpoints to AbstractResourceService, which receives the HTTP client,
 * authentication, URL builder, JSON parsers and writer. Create, single fetch and page fetch URLs
 * come from UrlBuilderInternal. Patch, save and delete are not offered and throw
 * UnsupportedOperationException.
 */
package com.ua.zenvenix.internal.client;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilderInternal;

import java.net.URL;

import okhttp3.OkHttpClient;

public class FingerprintService extends AbstractResourceService<Fingerprint> {


    public FingerprintService(OkHttpClient client,
                          AuthenticationManager authenticationManager,
                          UrlBuilderInternal urlBuilder,
                          JsonParser<Fingerprint> parser,
                          JsonWriter<Fingerprint> writer,
                          JsonParser<? extends EntityList<Fingerprint>> listParser) {
        super(client, authenticationManager, urlBuilder, parser, writer, listParser);
    }


    @Override
    public URL getCreateUrl() {
        // The inherited urlBuilder is cast to UrlBuilderInternal, the type the constructor
        // accepts, to reach the fingerprint-specific builders. The other two URL getters use the
        // same cast.
        return ((UrlBuilderInternal)urlBuilder).buildCreateFingerprintUrl();
    }

    @Override
    public URL getFetchUrl(Reference reference) {
        return ((UrlBuilderInternal)urlBuilder).buildGetFingerprintUrl(reference);
    }


    @Override
    public URL getFetchPageUrl(EntityListRef<Fingerprint> entityListRef) {
        return ((UrlBuilderInternal)urlBuilder).buildGetFingerprintListUrl(entityListRef);
    }

    @Override
    public URL getPatchUrl(Reference reference) {
        // Fingerprints cannot be patched, saved or deleted through this service; asking for any of
        // these URLs fails here with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getSaveUrl(Fingerprint entity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getDeleteUrl(Reference reference) {
        throw new UnsupportedOperationException();
    }



}
