/*
 * Read-only access to terms-of-service entries. Only fetching one entry and fetching a page yield
 * URLs, both from the premium UrlBuilder and both built from the reference's href. Create, patch,
 * delete and save return null, and the constructor passes null for the entity writer. Both fetch
 * kinds declare CLIENT as their authentication type.
 */
package com.ua.zenvenix.premium.tos;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.authentication.AuthenticationType;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.premium.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

public class TosService extends AbstractResourceService<Tos> {

    public TosService(OkHttpClient okHttpClient,
                      AuthenticationManager authManager,
                      UrlBuilder urlBuilder,
                      JsonParser<Tos> entityParser,
                      JsonParser<EntityList<Tos>> pageParser) {
        // The null sits in the entity-writer slot, the same position where LiveTrackingService
        // passes its JsonWriter; no writer is needed here.
        super(okHttpClient, authManager, urlBuilder, entityParser, null, pageParser);
    }

    @Override
    public URL getCreateUrl() {
        return null;
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        return ((UrlBuilder)urlBuilder).buildGetTosUrl(ref);
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<Tos> ref) {
        return ((UrlBuilder)urlBuilder).buildGetTosPagedCollectionUrl(ref);
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        return null;
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        return null;
    }

    @Override
    public URL getSaveUrl(Tos entity) {
        return null;
    }

    /**
     * Fetching a single entry declares CLIENT authentication instead of whatever the base class
     * would otherwise choose.
     */
    @Override
    public AuthenticationType getFetchAuthenticationType() {
        return AuthenticationType.CLIENT;
    }

    /**
     * Page fetches use the same CLIENT type, so both read paths authenticate alike.
     */
    @Override
    public AuthenticationType getFetchPageAuthenticationType() {
        return AuthenticationType.CLIENT;
    }
}
