package com.ua.zenvenix.authentication;

import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;

/**
 * An OAuth 2 access token with its expiry and the token that renews it.
 */
public interface OAuth2Credentials extends Resource<Reference> {

    String getAccessToken();

    void setAccessToken(String accessToken);

    /**
     * @return when the access token expires, in millis since the epoch.
     */
    Long getExpiresAt();

    void setExpiresAt(Long expiresAt);

    String getRefreshToken();

    void setRefreshToken(String refreshToken);
}
