package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;

/**
 * The OAuth tokens of this client and of the signed-in user.
 */
public interface UacfTokenIdentitySdk {
    /**
     * The client token, fetched when none is cached.
     */
    String getCurrentClientToken() throws UacfApiException;

    /**
     * The user's access token, refreshed first when it has expired; null when nobody is signed in.
     */
    String getCurrentUserToken() throws UacfApiException;

    /**
     * The cached user access token, without any network call.
     */
    String getCachedUserToken();

    String getCachedRefreshToken();

    void refreshClientToken() throws UacfApiException;

    void refreshUserToken() throws UacfApiException;
}
