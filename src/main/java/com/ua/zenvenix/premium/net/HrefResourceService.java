package com.ua.zenvenix.premium.net;

import com.google.gson.Gson;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * A service of one kind of resource whose addresses are the hrefs of its references: a resource
 * is read, changed and deleted at its href, a page at the href of its list reference, and new
 * resources are posted to the collection path.
 *
 * @param <T> the type of the resource
 */
public class HrefResourceService<T> extends AbstractResourceService<T> {

    private final String collectionPath;

    /**
     * @param implementation the class a resource is read as
     * @param listClass the class a page is read as
     * @param collectionPath the path new resources are posted to, e.g. "/v7.1/route/"
     */
    public HrefResourceService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
            Gson gson, Class<? extends T> implementation, Class<? extends EntityList<T>> listClass,
            String collectionPath) {
        super(httpClient, authManager, urlBuilder,
                new GsonTypeParser<T>(gson, implementation),
                new GsonTypeWriter<T>(gson),
                listClass == null ? null : new GsonTypeParser<EntityList<T>>(gson, listClass));
        this.collectionPath = collectionPath;
    }

    private URL url(String path) {
        if (path == null) {
            throw new IllegalArgumentException("No address for the request");
        }
        return com.ua.zenvenix.internal.net.v7.UrlBuilderImpl.getUrl(null, urlBuilder.getBaseUrl(), path);
    }

    @Override
    protected URL getCreateUrl() {
        return url(collectionPath);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return url(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<T> ref) {
        return url(ref.getHref());
    }

    @Override
    protected URL getSaveUrl(T entity) {
        Reference ref = entity instanceof Resource ? ((Resource<?>) entity).getRef() : null;
        if (ref == null) {
            throw new IllegalArgumentException("The resource has no reference to save it at");
        }
        return url(ref.getHref());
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
