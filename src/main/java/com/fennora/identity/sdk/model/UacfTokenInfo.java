package com.fennora.identity.sdk.model;

/**
 * A user's access and refresh token, as handed to companion devices.
 */
public class UacfTokenInfo {
    private final String accessToken;
    private final String refreshToken;

    public UacfTokenInfo(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
