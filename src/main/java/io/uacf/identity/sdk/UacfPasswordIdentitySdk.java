package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;

/**
 * Password changes for the signed-in user.
 */
public interface UacfPasswordIdentitySdk {
    void changePassword(String newPassword) throws UacfApiException;
}
