package com.velvadex.mmdk.internal.net;

/**
 * Gives the base address of the services of the MMDK.
 */
public interface UrlBuilder {

    /**
     * @return the base URL, e.g. "https://api.example.com".
     */
    String getBaseUrl();
}
