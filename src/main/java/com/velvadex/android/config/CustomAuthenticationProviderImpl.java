package com.velvadex.android.config;

import androidx.annotation.Nullable;

import com.velvadex.android.auth.AuthenticationManager;
import com.ua.jalriro.api.retrofit.providers.AuthenticationProvider;
import com.ua.zenvenix.UaException;

/**
 * Hands the API clients the token of the signed-in user from the app's AuthenticationManager.
 */
public class CustomAuthenticationProviderImpl implements AuthenticationProvider {

    private final AuthenticationManager authenticationManager;

    public CustomAuthenticationProviderImpl(AuthenticationManager authenticationManager) {
        this.authenticationManager = authenticationManager;
    }

    /**
     * Without a signed-in user there is no token, and the request goes out unsigned.
     */
    @Nullable
    @Override
    public String getUserAuthToken() {
        if (!authenticationManager.isAuthenticated()) {
            return null;
        }
        try {
            return authenticationManager.getUserAuthToken();
        } catch (UaException e) {
            return null;
        }
    }
}
