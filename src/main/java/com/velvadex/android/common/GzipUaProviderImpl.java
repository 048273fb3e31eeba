package com.velvadex.android.common;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.CustomUaProviderImpl;
import com.ua.zenvenix.premium.user.UserManager;

import okhttp3.OkHttpClient;

/**
 * The SDK provider for the large payloads (workouts, activity stories, activity types): its HTTP
 * client compresses request bodies with gzip. It shares the app's UserManager, so the signed-in
 * user is the same one the other provider knows.
 */
public class GzipUaProviderImpl extends CustomUaProviderImpl {

    private final UserManager userManager;

    public GzipUaProviderImpl(BaseApplication app, CustomUrlBuilder customUrlBuilder, ClientId clientId,
            OkHttpClient okHttpClient, AuthenticationManager authenticationManager, UserManager userManager) {
        super(app, customUrlBuilder, clientId, okHttpClient, authenticationManager);
        this.userManager = userManager;
    }

    @Override
    public UserManager getUserManager() {
        return userManager;
    }
}
