package com.velvadex.mmdk.internal.authentication;

import com.velvadex.mmdk.Resource;

/**
 * An OAuth 2 access token with its expiry and the token that renews it.
 */
public interface OAuth2Credentials extends Resource {

    String getAccessToken();

    void setAccessToken(String accessToken);

    String getRefreshToken();

    void setRefreshToken(String refreshToken);

    /**
     * @return when the access token expires, in millis since the epoch.
     */
    Long getExpiresAt();

    void setExpiresAt(Long expiresAt);
}
