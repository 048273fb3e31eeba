package com.ua.jalriro.api.routeGenius

/**
 * The route suggestion service; the app provides it but calls none of its requests yet.
 */
interface RouteGeniusManager
