package io.uacf.core.api;

import android.os.Build;

import io.uacf.core.app.UacfAppId;

import java.util.Locale;

/**
 * Builds the User-Agent from the SDK name and version, the app and its version, and the device.
 */
public class UacfUserAgentProviderImpl implements UacfUserAgentProvider {
    private final String userAgent;

    public UacfUserAgentProviderImpl(String sdkName, UacfAppId appId, String appVersion,
            String sdkVersionName, String sdkVersionCode) {
        this.userAgent = String.format(Locale.US, "%s/%s (%s) %s/%s (Android %s; %s %s)",
                sdkName, sdkVersionName, sdkVersionCode,
                appId != null ? appId.getId() : "unknown", appVersion,
                Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL);
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }
}
