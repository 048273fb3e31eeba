package com.fennora.identity.sdk;

import com.fennora.identity.sdk.model.UacfVerticalAccountInfo;

/**
 * The single sign-on SDK of the older identity service.
 */
public interface UacfIdentitySdk {
    /**
     * The signed-in user's account in this app, or null when nobody is signed in.
     */
    UacfVerticalAccountInfo getCurrentUserAccount();
}
