package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;
import io.uacf.identity.sdk.model.UacfUser;

/**
 * The signed-in user's identity.
 */
public interface UacfUserIdentitySdk {
    /**
     * The user cached at sign-in or at the last refresh; null when nobody is signed in.
     */
    UacfUser getCachedUser();

    /**
     * Fetches the signed-in user again and caches the result.
     */
    UacfUser refreshCurrentUser() throws UacfApiException;

    /**
     * The user whose account uses the email address, or null when no account does. Asked as the
     * app, so nobody needs to be signed in.
     */
    UacfUser findUserByEmailAddress(String emailAddress) throws UacfApiException;
}
