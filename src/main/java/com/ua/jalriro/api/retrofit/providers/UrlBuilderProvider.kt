package com.ua.jalriro.api.retrofit.providers

/**
 * Gives a manager the base URL of the current environment; it is read again for every request.
 */
interface UrlBuilderProvider {

    val baseUrl: String
}
