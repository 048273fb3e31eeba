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

    /**
     * Makes the address the signed-in user's primary email. The new address is unverified until
     * its owner follows the verification email; returns the user as the server has it then.
     */
    UacfUser changePrimaryEmail(String newEmailAddress) throws UacfApiException;
}
