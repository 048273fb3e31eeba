package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;

/**
 * Signs the user in and out.
 */
public interface UacfUserSessionIdentitySdk {
    void loginWithAppCredentials(String username, String password) throws UacfApiException;

    /**
     * Signs in with an access token issued to another app of the family.
     */
    void loginWithAccessTokenFromOtherUAApp(String accessToken) throws UacfApiException;

    /**
     * Forgets the user and their tokens; the user token is revoked in the background.
     */
    void logout();
}
