/*
 * Serves routes through the inherited manager, built on the given route service, cache and
 * executor. Every bookmark call goes to a private second manager built on the bookmark service
 * with no cache, and bookmark reads go to the network. Creating a bookmark wraps the route's ref
 * in a RouteBookmarkImpl; its callback form runs the blocking create on the shared executor.
 */
package com.ua.zenvenix.route;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Routes through the route service, and bookmarks through the bookmark service.
 */
public class RouteManagerImpl extends AbstractManager<Route> implements RouteManager {

    /**
     * Bookmarks have a service of their own.
     */
    private static class BookmarkManager extends AbstractManager<RouteBookmark> {
        /**
         * Passes null for the cache, so this manager is given no cache for bookmarks.
         */
        BookmarkManager(CacheSettings cacheSettings, EntityService<RouteBookmark> service, ExecutorService executor) {
            super(cacheSettings, null, null, service, executor);
        }

        EntityList<RouteBookmark> fetchBookmarks(EntityListRef<RouteBookmark> ref) throws UaException {
            // Every page is fetched with NETWORK_ONLY, whatever policy the caller might want.
            return fetchPage(ref, CachePolicy.NETWORK_ONLY);
        }

        Request fetchBookmarks(EntityListRef<RouteBookmark> ref, FetchCallback<EntityList<RouteBookmark>> callback) {
            return fetchPage(ref, CachePolicy.NETWORK_ONLY, callback);
        }

        RouteBookmark createBookmark(RouteBookmark bookmark) throws UaException {
            return create(bookmark);
        }

        void deleteBookmark(EntityRef<RouteBookmark> ref) throws UaException {
            delete(ref);
        }

        Request deleteBookmark(EntityRef<RouteBookmark> ref, DeleteCallback<EntityRef<RouteBookmark>> callback) {
            return delete(ref, callback);
        }
    }

    private final BookmarkManager bookmarks;

    public RouteManagerImpl(CacheSettings cacheSettings, Cache cache, EntityService<Route> service,
            EntityService<RouteBookmark> bookmarkService, ExecutorService executor) {
        super(cacheSettings, cache, null, service, executor);
        // Both managers share one executor; the bookmark manager gets its own settings with
        // NETWORK_ONLY.
        this.bookmarks = new BookmarkManager(new CacheSettings(CachePolicy.NETWORK_ONLY, -1), bookmarkService, executor);
    }

    @Override
    public RouteBuilder getRouteBuilder() {
        // Each call gives a new builder, so builders are not shared between callers.
        return new RouteBuilderImpl();
    }

    @Override
    public Route fetchRoute(EntityRef<Route> ref) throws UaException {
        // The route calls below only pass through to the inherited fetch, fetchPage and create
        // methods.
        return fetch(ref);
    }

    @Override
    public Route fetchRoute(EntityRef<Route> ref, CachePolicy cachePolicy) throws UaException {
        return fetch(ref, cachePolicy);
    }

    @Override
    public Request fetchRoute(EntityRef<Route> ref, FetchCallback<Route> callback) {
        return fetch(ref, callback);
    }

    @Override
    public EntityList<Route> fetchRouteList(EntityListRef<Route> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchRouteList(EntityListRef<Route> ref, FetchCallback<EntityList<Route>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public Route createRoute(Route route) throws UaException {
        return create(route);
    }

    @Override
    public Request createRoute(Route route, CreateCallback<Route> callback) {
        return create(route, callback);
    }

    @Override
    public EntityList<RouteBookmark> fetchRouteBookmarkList(EntityListRef<RouteBookmark> ref) throws UaException {
        return bookmarks.fetchBookmarks(ref);
    }

    @Override
    public Request fetchRouteBookmarkList(EntityListRef<RouteBookmark> ref, FetchCallback<EntityList<RouteBookmark>> callback) {
        return bookmarks.fetchBookmarks(ref, callback);
    }

    @Override
    public RouteBookmark createRouteBookmark(Route route) throws UaException {
        // Both the route and its ref must be non-null. A route with no self link, such as one
        // straight from the builder, has a null ref and cannot be bookmarked.
        Precondition.isNotNull(route, "route");
        Precondition.isNotNull(route.getRef(), "route ref");
        // The bookmark carries only the route's href and id, as its "route" link.
        return bookmarks.createBookmark(new RouteBookmarkImpl(route.getRef()));
    }

    @Override
    public Request createRouteBookmark(final Route route, CreateCallback<RouteBookmark> callback) {
        // The bookmark manager has no callback create. Instead, the blocking createRouteBookmark
        // runs as a task on the executor, and its result or UaException is passed to request.done.
        final CreateRequest<RouteBookmark> request = new CreateRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(createRouteBookmark(route), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        // The future is attached after submit returns, linking the request to the task that runs
        // the create.
        request.setFuture(future);
        return request;
    }

    @Override
    public void deleteRouteBookmark(EntityRef<RouteBookmark> ref) throws UaException {
        // Deletes go straight to the bookmark manager with no checks here.
        bookmarks.deleteBookmark(ref);
    }

    @Override
    public Request deleteRouteBookmark(EntityRef<RouteBookmark> ref, DeleteCallback<EntityRef<RouteBookmark>> callback) {
        return bookmarks.deleteBookmark(ref, callback);
    }
}
