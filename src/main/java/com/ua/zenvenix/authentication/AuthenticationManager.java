package com.ua.zenvenix.authentication;

import com.ua.zenvenix.UaException;

import okhttp3.Request;

/**
 * Signs the requests of the SDK and keeps the tokens fresh.
 */
public interface AuthenticationManager {

    /**
     * @return true if a user is signed in.
     */
    boolean isAuthenticated();

    /**
     * Adds the token of the given kind to the request.
     *
     * @return the same builder.
     */
    Request.Builder addAuthentication(Request.Builder builder, AuthenticationType type) throws UaException;

    /**
     * Gets new tokens from the server, unless the current ones are younger than the timeout.
     *
     * @param refreshTimeout in millis; 0 refreshes at once
     */
    void refreshToken(long refreshTimeout) throws UaException;

    /**
     * Forgets the signed-in user's tokens.
     */
    void onLogout();
}
