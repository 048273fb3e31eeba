package com.jalrino.shared.api;

import com.jalrino.android.sdk.ApiCallback;

/**
 * Calls to the JalriNo app gallery (connected apps).
 */
public interface AppGalleryApi {
    /**
     * Revokes the access granted with the refresh token.
     */
    void revokeAccess(String refreshToken, ApiCallback callback);
}
