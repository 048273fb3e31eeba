package com.velvadex.android.common;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.config.AppConfig;

import javax.inject.Inject;

/**
 * Holds what the calls to the legacy (v3) web API share: the app configuration, the signed-in
 * session and the URL builder of the current server. Its fields are filled by member injection.
 */
public class LegacyApiHelper {

    @Inject
    AppConfig appConfig;

    @Inject
    AuthenticationManager authManager;

    @Inject
    CustomUrlBuilder customUrlBuilder;

    @Inject
    public LegacyApiHelper() {
    }
}
