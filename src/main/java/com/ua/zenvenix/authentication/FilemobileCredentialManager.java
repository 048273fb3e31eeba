package com.ua.zenvenix.authentication;

import com.ua.zenvenix.UaException;

/**
 * Gets sessions of the media upload service.
 */
public interface FilemobileCredentialManager {

    /**
     * @return a session for the signed-in user.
     */
    FilemobileCredential getFilemobileTokenCredentials() throws UaException;
}
