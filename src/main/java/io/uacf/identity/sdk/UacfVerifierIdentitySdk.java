package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;

/**
 * Verification of the signed-in user's email address.
 */
public interface UacfVerifierIdentitySdk {
    /**
     * Asks the server to send the user a verification email for their primary address.
     */
    void sendVerificationEmail() throws UacfApiException;
}
