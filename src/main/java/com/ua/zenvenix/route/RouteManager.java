/*
 * Declares the route operations callers use: fetching one route or a page of routes, creating a
 * route, and listing, adding and removing bookmarks. Each operation but the builder comes in a
 * blocking form that throws UaException and in a form that takes a callback and returns a Request.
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
import com.ua.zenvenix.cache.CachePolicy;

/**
 * Reads, creates and bookmarks routes.
 */
public interface RouteManager {

    /**
     * Returns a new builder; the Route it builds can be passed to createRoute.
     */
    RouteBuilder getRouteBuilder();

    Route fetchRoute(EntityRef<Route> ref) throws UaException;

    /**
     * Same as the one-argument fetch, but with the cache policy chosen by the caller.
     */
    Route fetchRoute(EntityRef<Route> ref, CachePolicy cachePolicy) throws UaException;

    Request fetchRoute(EntityRef<Route> ref, FetchCallback<Route> callback);

    EntityList<Route> fetchRouteList(EntityListRef<Route> ref) throws UaException;

    Request fetchRouteList(EntityListRef<Route> ref, FetchCallback<EntityList<Route>> callback);

    Route createRoute(Route route) throws UaException;

    Request createRoute(Route route, CreateCallback<Route> callback);

    EntityList<RouteBookmark> fetchRouteBookmarkList(EntityListRef<RouteBookmark> ref) throws UaException;

    Request fetchRouteBookmarkList(EntityListRef<RouteBookmark> ref, FetchCallback<EntityList<RouteBookmark>> callback);

    /**
     * Bookmarks the route for the signed-in user.
     */
    RouteBookmark createRouteBookmark(Route route) throws UaException;

    Request createRouteBookmark(Route route, CreateCallback<RouteBookmark> callback);

    void deleteRouteBookmark(EntityRef<RouteBookmark> ref) throws UaException;

    Request deleteRouteBookmark(EntityRef<RouteBookmark> ref, DeleteCallback<EntityRef<RouteBookmark>> callback);
}
