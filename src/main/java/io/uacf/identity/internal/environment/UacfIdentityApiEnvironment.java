package io.uacf.identity.internal.environment;

import io.uacf.core.api.UacfApiEnvironment;

/**
 * The identity service's environment, with the redirect target of the OAuth flow. The most
 * recently created one is the identity environment in use, unless the SDK was given one.
 */
public class UacfIdentityApiEnvironment extends UacfApiEnvironment {
    private static volatile UacfIdentityApiEnvironment latest;

    private final String target;

    public UacfIdentityApiEnvironment(String id, String baseUrl, String clientId, String clientSecret, String target) {
        super(id, baseUrl, clientId, clientSecret);
        this.target = target;
        latest = this;
    }

    public String getTarget() {
        return target;
    }

    public static UacfIdentityApiEnvironment getLatest() {
        return latest;
    }
}
