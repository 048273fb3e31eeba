/*
 * Holds process-wide configuration in static fields and hands out store and
 * timezone-change-provider instances built on it. An app calls configure, which sets the logging
 * level and log config, checks the app ID and version, and stores the context, auth, environment
 * and optional HTTP client. It then builds a user-agent provider and initialises Statics with the
 * default database config, and only after that sets the configured flag. Each newInstance or
 * newTimezoneChangesProvider call builds a fresh DataSeriesServiceImpl from those static fields,
 * so every instance shares one configuration, and a later configure call replaces it for instances
 * created afterwards.
 */
package io.uacf.dataseries.sdk;

import android.content.Context;
import android.util.Log;

import com.fennora.core.logging.BaseLogConfig;
import com.fennora.core.util.ApplicationUtils;
import com.fennora.core.util.Ln;
import com.fennora.core.util.Strings;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.api.UacfUserAgentProviderImpl;
import io.uacf.core.app.UacfAppId;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.core.util.ContextUtil;
import io.uacf.dataseries.R;
import io.uacf.dataseries.internal.RuntimeConfigurationImpl;
import io.uacf.dataseries.internal.database.DatabaseConfig;
import io.uacf.dataseries.internal.module.Statics;
import io.uacf.dataseries.internal.service.DataSeriesService;
import io.uacf.dataseries.internal.service.DataSeriesServiceImpl;
import io.uacf.dataseries.internal.userday.DataSeriesTimezoneChangeProvider;
import io.uacf.userday.sdk.TimeZoneChangesProvider;

import okhttp3.OkHttpClient;

public final class UacfDataseriesStoreFactory {
    private static UacfAppId appId;
    private static String appVersion;
    private static UacfUserAgentProvider userAgentProvider;
    private static UacfApiEnvironmentProvider environmentProvider;

    private static Context context;
    private static UacfAuthProvider authProvider;
    private static DatabaseConfig dbConfig;
    private static OkHttpClient okHttpClient;

    private static boolean configured = false;

    /**
     * Shorter overload for apps without their own OkHttpClient; it passes null for that argument.
     */
    public static void configure(Context context, UacfAppId appId, String appVersion, UacfAuthProvider authProvider,
                                 UacfApiEnvironmentProvider environmentProvider) {
        configure(context, appId, appVersion, authProvider, environmentProvider, null);
    }

    public static void configure(Context context, UacfAppId appId, String appVersion, UacfAuthProvider authProvider,
                                 UacfApiEnvironmentProvider environmentProvider, OkHttpClient okHttpClient) {
        RuntimeConfigurationImpl runtimeConfiguration = new RuntimeConfigurationImpl();
        // A debug runtime configuration logs everything at VERBOSE and above; otherwise only ERROR
        // messages pass.
        int logLevel = runtimeConfiguration.isDebug() ? Log.VERBOSE : Log.ERROR;
        Ln.setLoggingLevel(logLevel);
        // Logging is set up before validation and reads the caller's context, so it takes effect
        // even when the checks below throw.
        Ln.setConfig(new BaseLogConfig(ApplicationUtils.isDebuggable(context),
                Strings.toString(context.getPackageName()).toUpperCase()));
        // A null appId or an empty appVersion throws IllegalArgumentException before any field is
        // assigned, leaving the earlier configuration and the configured flag as they were.
        if (appId == null) {
            throw new IllegalArgumentException("appId must not be null");
        } else {
            if (Strings.isEmpty(appVersion)) {
                throw new IllegalArgumentException("appVersion must not be null or empty");
            } else {
                UacfDataseriesStoreFactory.context = ContextUtil.getApplicationContextSafe(context);
                UacfDataseriesStoreFactory.authProvider = authProvider;
                UacfDataseriesStoreFactory.appId = UacfAppId.convertFromDeprecatedValue(appId);
                UacfDataseriesStoreFactory.appVersion = appVersion;
                UacfDataseriesStoreFactory.dbConfig = DatabaseConfig.DEFAULT_BASE;
                Ln.d("CONTENT: UacfDataseriesStoreFactory#configure with app ID %s", appId);

                userAgentProvider = new UacfUserAgentProviderImpl(
                        "ROLLOUT",
                        appId,
                        appVersion,
                        context.getString(R.string.sdk_version_name),
                        context.getString(R.string.sdk_version_code)
                );
                UacfDataseriesStoreFactory.okHttpClient = okHttpClient;
                UacfDataseriesStoreFactory.environmentProvider = environmentProvider;
                // Statics.init runs after the fields above are set and before configured is
                // raised, so newInstance cannot pass its check until this initialisation has
                // completed.
                Statics.init(context, environmentProvider, dbConfig);

                UacfDataseriesStoreFactory.configured = true;
            }
        }
    }

    /**
     * Throws IllegalStateException unless configure has completed; each call returns a store
     * wrapping its own new service instance.
     */
    public UacfDataseriesStore newInstance() {
        verifyConfigured();

        return new UacfDataseriesStoreImpl(newDataSeriesServiceInstance());
    }

    public TimeZoneChangesProvider newTimezoneChangesProvider(){
        // Builds the provider on a fresh service plus the stored auth provider.
        return new DataSeriesTimezoneChangeProvider(newDataSeriesServiceInstance(), authProvider);
    }

    /* Internals */

    private DataSeriesService newDataSeriesServiceInstance() {
        // Builds the service from the static configuration; okHttpClient is null when the
        // five-argument configure was used.
        return new DataSeriesServiceImpl(context, userAgentProvider, environmentProvider, authProvider, okHttpClient);
    }


    private void verifyConfigured() {
        if (!configured)
            throw new IllegalStateException("Application must call UacfDataseriesStoreFactory#configure() before " +
                    "calling any methods");
    }
}
