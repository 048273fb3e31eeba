package io.uacf.core.auth;

import io.uacf.core.app.UacfUserAccountDomain;

/**
 * Gives the SDKs the signed-in user's identity and the tokens for their requests.
 */
public interface UacfAuthProvider {
    String getAccessToken();

    String getClientToken();

    String getRefreshToken();

    /**
     * The user's id in the app's own account domain, or null when unknown.
     */
    String getDomainUserId();

    UacfUserAccountDomain getDomain();

    String getUacfUserId();

    Long getLongUacfUserId();

    String getUserLocale();

    boolean isValidLoginSession();
}
