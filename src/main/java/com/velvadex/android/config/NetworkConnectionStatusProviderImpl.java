/*
 * Reports whether the active network claims internet access. It asks ConnectivityManager each time
 * and caches nothing.
 */
package com.velvadex.android.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.ua.jalriro.api.retrofit.providers.NetworkConnectionStatusProvider;

/**
 * Tells the API clients whether the device has a network with internet access right now.
 */
public class NetworkConnectionStatusProviderImpl implements NetworkConnectionStatusProvider {

    private final Context context;

    public NetworkConnectionStatusProviderImpl(Context context) {
        // Keeps the application context when there is one, so the provider does not hold a
        // shorter-lived Context such as an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // Null capabilities count as offline. NET_CAPABILITY_INTERNET only says the network claims
        // internet, not that a request will get through.
        NetworkCapabilities capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
