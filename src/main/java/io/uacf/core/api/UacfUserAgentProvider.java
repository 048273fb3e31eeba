package io.uacf.core.api;

/**
 * Supplies the User-Agent header value for SDK requests.
 */
public interface UacfUserAgentProvider {
    String getUserAgent();
}
