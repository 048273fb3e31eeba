package com.velvadex.mmdk;

import com.velvadex.mmdk.internal.authentication.OAuth2Credentials;

import java.net.URLConnection;

/**
 * Signs the requests of the MMDK and connects social accounts to the signed-in user.
 */
public interface AuthenticationManager {

    /**
     * Whose token signs a request.
     */
    enum AuthenticationType {
        USER,
        CLIENT
    }

    boolean isAuthenticated();

    void sign(URLConnection connection, AuthenticationType authType) throws MmdkError;

    void signAsUser(URLConnection connection) throws MmdkError;

    /**
     * Trades a Facebook access token for tokens of the service, in the background.
     */
    Request connectWithFacebook(String accessToken, SaveCallback<OAuth2Credentials> callback);

    /**
     * Trades a Twitter access token and secret for tokens of the service, in the background.
     */
    Request connectWithTwitter(String token, String secret, SaveCallback<OAuth2Credentials> callback);
}
