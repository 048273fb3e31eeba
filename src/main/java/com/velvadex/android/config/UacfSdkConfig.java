/*
 * Configures the UACF platform SDKs (identity, configuration, notification with sync, variants,
 * Thumbprint UI) from one injected context, client id, OkHttpClient and environment helper. The
 * environment key lives in private SharedPreferences, defaulting to prod, and loadApiEnvironment
 * turns it into one ApiEnvironment per service id, which the setup methods and URL getters read.
 * setupUacfIdentitySdk performs that load, so it has to come before the configuration,
 * notification and variant setups, which otherwise receive null environments. Setup methods return
 * this for chaining. Each SDK gets an auth provider backed by the identity SDK's tokens and cached
 * user, plus an events callback that forwards Amplitude events to AnalyticsManager.
 */
package com.velvadex.android.config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.ua.jalriro.api.util.ServerApiUrlBuilder;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.auth.UacfAppId;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper;
import com.ua.jalriro.api.environment.model.Environment;
import com.fennora.core.util.Strings;
import com.fennora.sync.provider.sdk.UacfSyncFactory;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.uacf.configuration.sdk.UacfConfigurationSdk;
import io.uacf.configuration.sdk.UacfConfigurationSdkFactory;
import io.uacf.core.api.UacfApiEnvironment;
import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfApiException;
import io.uacf.core.app.SecureDeviceIdProviderImpl;
import io.uacf.core.app.UacfBaseSDKConfig;
import io.uacf.core.app.UacfUserAccountDomain;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.core.interfaces.UacfAmplitudeClientEventsCallback;
import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.core.interfaces.UacfDeviceIdProvider;
import io.uacf.identity.internal.environment.UacfIdentityApiEnvironment;
import io.uacf.identity.sdk.UacfIdentitySdkInitParams;
import io.uacf.identity.sdk.UacfIdentitySdkManager;
import io.uacf.identity.sdk.UacfPasswordIdentitySdk;
import io.uacf.identity.sdk.UacfTokenIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk;
import io.uacf.identity.sdk.UacfVerifierIdentitySdk;
import io.uacf.identity.sdk.model.UacfUser;
import io.uacf.identity.sdk.model.UacfUserAccountLink;
import io.uacf.inbox.sdk.UacfNotificationSdk;
import io.uacf.inbox.sdk.UacfNotificationSdkFactory;
import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.rollouts.sdk.UacfVariantSdkFactory;
import io.uacf.thumbprint.ui.config.ui.UacfAppBarStyle;
import io.uacf.thumbprint.ui.config.ui.UacfBackgroundStyle;
import io.uacf.thumbprint.ui.config.ui.UacfFont;
import io.uacf.thumbprint.ui.config.ui.UacfStatusBarStyle;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle;
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkInitParams;
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import unnamed.IllegalArgumentMessageThrower;
import unnamed.NullPointerStringThrower;

@Singleton
public class UacfSdkConfig {

    /**
     * Environment keys stored under PREF_ENV_KEY. getIdentityEnvironmentType and
     * getChallengesBaseUrl accept only these two, and prod is assumed whenever nothing has been
     * stored yet.
     */
    public static final String ENVIRONMENT_ID_INTEG = "integ";
    public static final String ENVIRONMENT_ID_PROD = "prod";
    /**
     * Key and file name of the private preference entry that keeps the chosen environment key
     * across launches.
     */
    private static final String PREF_ENV_KEY = "environment_key";
    private static final String PREF_NAME = "sharedApi";

    /**
     * Set once in the constructor. context has to be the Application instance, since
     * setupThumbprintUISdk casts it.
     */
    private Context context;
    private ClientId clientId;
    private OkHttpClient okHttpClient;
    /**
     * Source of the per-key service lists. setupUacfIdentitySdk initialises its cache before the
     * first lookup.
     */
    private EnvironmentAlignmentHelper alignmentHelper;

    // Api Environments
    private ApiEnvironment configurationApiEnvironment;
    /**
     * Like configurationApiEnvironment, each of these stays null until loadApiEnvironment runs,
     * from setupUacfIdentitySdk or setSavedApiEnvironmentKey. All of them are replaced together
     * whenever a known key is loaded.
     */
    private ApiEnvironment consentsApiEnvironment;
    private ApiEnvironment identityApiEnvironment;
    private ApiEnvironment syncApiEnvironment;
    private ApiEnvironment notificationApiEnvironment;
    private ApiEnvironment variantsApiEnvironment;
    private ApiEnvironment challengesWebEnvironment;
    private ApiEnvironment mobileBffEnvironment;
    private ApiEnvironment versionStatusEnvironment;

    /**
     * Stays null until initAnalyticsManager is called. Until then, Amplitude events from the SDKs
     * are converted and then dropped.
     */
    private AnalyticsManager analyticsManager;

    /**
     * Created lazily by getDeviceIdProvider, so later callers, including setupUacfVariantSdk,
     * reuse one SecureDeviceIdProviderImpl.
     */
    private UacfDeviceIdProvider deviceIdProvider = null;

    @Inject
    public UacfSdkConfig(
            @ApplicationContext Context context,
            ClientId clientId,
            OkHttpClient okHttpClient,
            EnvironmentAlignmentHelper helper) {
        // The constructor only stores the dependencies. No environment is loaded and no SDK is
        // touched until a setup method runs.
        this.context = context;
        this.clientId = clientId;
        this.okHttpClient = okHttpClient;
        this.alignmentHelper = helper;
    }

    /**
     * create Configuration SDK
     */
    public UacfConfigurationSdk createConfigurationSdk() {
        // Each call builds a fresh factory and asks it for an instance. setupUacfConfigurationSdk
        // configures the factory separately.
        UacfConfigurationSdkFactory sdkFactory = new UacfConfigurationSdkFactory();
        return sdkFactory.newSdkInstance();
    }

    /**
     * create Notification SDK
     */
    public UacfNotificationSdk createNotificationSdk() {
        UacfNotificationSdkFactory sdkFactory = new UacfNotificationSdkFactory();
        return sdkFactory.newSdkInstance();
    }

    /**
     * create Password Identity SDK
     */
    public UacfPasswordIdentitySdk createPasswordIdentitySdk() {
        // The identity getters all read from UacfIdentitySdkManager, which setupUacfIdentitySdk
        // initialises.
        return UacfIdentitySdkManager.getPasswordIdentitySdk();
    }

    /**
     * create Token Identity SDK
     */
    public UacfTokenIdentitySdk createTokenIdentitySdk() {
        return UacfIdentitySdkManager.getTokenIdentitySdk();
    }

    /**
     * create User Identity SDK
     */
    public UacfUserIdentitySdk createUserIdentitySdk() {
        return UacfIdentitySdkManager.getUserIdentitySdk();
    }

    /**
     * create User Session Identity SDK
     */
    public UacfUserSessionIdentitySdk createUserSessionIdentitySdk() {
        return UacfIdentitySdkManager.getUserSessionIdentitySdk();
    }

    /**
     * create Variant SDK
     */
    public UacfVariantSdk createVariantSdk() {
        // Same pattern as the configuration SDK. Its factory settings come from
        // setupUacfVariantSdk.
        UacfVariantSdkFactory sdkFactory = new UacfVariantSdkFactory();
        return sdkFactory.newSdkInstance();
    }

    /**
     * create Verifier Identity SDK
     */
    public UacfVerifierIdentitySdk createVerifierIdentitySdk() {
        return UacfIdentitySdkManager.getVerifierIdentitySdk();
    }

    /**
     * Provides an enabling interface for downstream HTTP applications within Uacf
     * interface to require a method access for their authentication configuration
     *
     * @return Uacf authentication provider interface configured to the default implementation
     */
    public UacfAuthProvider generateUacfAuthProvider() {
        // Each call returns a new provider with its own lazily filled SDK references. Providers
        // handed to different SDKs share nothing beyond what UacfIdentitySdkManager holds.
        return new UacfAuthProvider() {
            private UacfTokenIdentitySdk tokenIdentitySdk;
            private UacfUserIdentitySdk userIdentitySdk;

            // A missing cached token becomes an empty string, so isValidLoginSession can test it
            // with Strings.notEmpty. This never asks for a fresh token.
            private String getCachedAccessToken() {
                String token = getTokenSdk().getCachedUserToken();
                return token == null ? "" : token;
            }

            // The SDK is fetched on first use rather than in a field initialiser, so building the
            // provider does not itself call UacfIdentitySdkManager.
            private UacfTokenIdentitySdk getTokenSdk() {
                if (tokenIdentitySdk == null) {
                    tokenIdentitySdk = UacfIdentitySdkManager.getTokenIdentitySdk();
                }
                return tokenIdentitySdk;
            }

            private UacfUserIdentitySdk getUserSdk() {
                if (userIdentitySdk == null) {
                    userIdentitySdk = UacfIdentitySdkManager.getUserIdentitySdk();
                }
                return userIdentitySdk;
            }

            @Override
            public String getAccessToken() {
                // A UacfApiException from the token lookup is caught and turned into an empty
                // string. Callers get "" rather than an exception when no user token can be
                // obtained.
                try {
                    return getTokenSdk().getCurrentUserToken();
                } catch (UacfApiException e) {
                }

                return "";
            }

            @Override
            public String getClientToken() {
                // Same handling as getAccessToken, applied to the client token.
                try {
                    return getTokenSdk().getCurrentClientToken();
                } catch (UacfApiException e) {
                }

                return "";
            }

            @Override
            public String getDomainUserId() {
                // Returns the domain user id of the first account link whose domain is MMF. For
                // example, links [other domain, MMF with id "42"] give "42". With no cached user
                // or no MMF link, the result is null.
                UacfUser user = getUserSdk().getCachedUser();
                if (user == null) {
                    return null;
                }
                for (UacfUserAccountLink link : user.getUserAccountLinks()) {
                    if (link.getDomain() == UacfUserAccountDomain.MMF) {
                        return link.getDomainUserId();
                    }
                }
                return null;
            }

            @Override
            public Long getLongUacfUserId() {
                // These getters read only the cached user, so they answer null until the identity
                // SDK has a user cached.
                UacfUser user = getUserSdk().getCachedUser();
                return user != null ? user.getUserId() : null;
            }

            @Override
            public String getRefreshToken() {
                return getTokenSdk().getCachedRefreshToken();
            }

            @Override
            public UacfUserAccountDomain getDomain() {
                UacfUser user = getUserSdk().getCachedUser();
                return user != null ? user.getDomain() : null;
            }

            @Override
            public String getUacfUserId() {
                UacfUser user = getUserSdk().getCachedUser();
                // The Long id is rendered as text, so 123 becomes "123".
                return user != null ? user.getUserId().toString() : null;
            }

            @Override
            public String getUserLocale() {
                UacfUser user = getUserSdk().getCachedUser();

                // Either a missing user or a missing profile yields null.
                if (user != null && user.getUserProfile() != null) {
                    return user.getUserProfile().getLocale();
                }

                return null;
            }

            @Override
            public boolean isValidLoginSession() {
                // A session counts as valid only when both a cached user id and a non-empty cached
                // access token exist. No network call or token refresh happens here.
                return Strings.notEmpty(this.getUacfUserId())
                        && Strings.notEmpty(this.getCachedAccessToken());
            }
        };
    }

    /**
     * Retrieves the current base url for mobile bff api requests
     *
     * @return the base url for the mobile bff api
     */
    public String getBaseUrl() {
        // Needs the environments to be loaded first. Otherwise the message goes to
        // NullPointerStringThrower, and null is returned only if that call comes back.
        if (mobileBffEnvironment != null) {
            return mobileBffEnvironment.get().getBaseUrl();
        }

        NullPointerStringThrower.throwNullPointer("UacfSdkConfig environment settings are not initialized");
        return null;
    }

    public String getChallengesBaseUrl() {
        // Integ uses the challenges service URL from the loaded environment, and prod uses a brand
        // page URL. If the key is integ but no environment has been loaded, the prod test also
        // fails and the last branch reports the error.
        if (challengesWebEnvironment != null && getSavedApiEnvironmentKey().equals(ENVIRONMENT_ID_INTEG)) {
            return challengesWebEnvironment.get().getBaseUrl();
        } else if (getSavedApiEnvironmentKey().equals(ENVIRONMENT_ID_PROD)) {
            // The API clients' base URL override (a local stand-in server) serves the brand pages too.
            String override = System.getProperty(ServerApiUrlBuilder.PROPERTY_BASE_URL_OVERRIDE);
            if (override != null && !override.isEmpty()) {
                // Trailing slashes are stripped before appending, so an override ending in "//"
                // still gets exactly one slash before "brand".
                return override.replaceAll("/+$", "") + "/brand";
            }
            // Without an override, the URL comes from the brand_url string resource.
            return context.getString(R.string.brand_url);
        } else {
            NullPointerStringThrower.throwNullPointer("UacfSdkConfig challenge environment settings are not initialized");
            return null;
        }
    }

    public UacfApiEnvironmentProvider getConsentsApiEnvironment() {
        // Null until an environment has been loaded.
        return consentsApiEnvironment;
    }

    public UacfDeviceIdProvider getDeviceIdProvider() {
        if (deviceIdProvider == null) {
            deviceIdProvider = new SecureDeviceIdProviderImpl(context);
        }
        return deviceIdProvider;
    }

    /**
     * Retrieves the Mobile Bff Api Environment
     *
     * @return reference to the mobile bff api environment
     */
    public UacfApiEnvironmentProvider getMobileBffEnvironment() {
        return mobileBffEnvironment;
    }

    /**
     * Retrieves the saved environment API key
     *
     * @return The String API key set for the current environment
     */
    public String getSavedApiEnvironmentKey() {
        // Reads the private preference file on every call. With nothing stored it answers prod, so
        // a fresh install starts on production.
        SharedPreferences prefs = getPreferences(context);
        return prefs.getString(PREF_ENV_KEY, ENVIRONMENT_ID_PROD);
    }

    /**
     * Retrieves the current base url for version status api requests
     *
     * @return the base url for the version status api
     */
    public String getVersionStatusUrl() {
        // Same precondition as getBaseUrl, but reads the version_status service.
        if (versionStatusEnvironment != null) {
            return versionStatusEnvironment.get().getBaseUrl();
        }

        NullPointerStringThrower.throwNullPointer("UacfSdkConfig environment settings are not initialized");
        return null;
    }

    public void initAnalyticsManager(AnalyticsManager analyticsManager) {
        // The manager is only stored here. reportAmplitudeEvent reads the field when each event
        // arrives, so only events reported after this call are forwarded.
        this.analyticsManager = analyticsManager;
    }

    /**
     * Loads the environment for the given key in memory and saves the key.
     */
    public void setSavedApiEnvironmentKey(Context context, String envKey) {
        // Loading happens before saving, so a key that alignmentHelper does not know is reported
        // before it can be persisted. The preference is opened through the given context with the
        // same file name that getSavedApiEnvironmentKey reads, and apply() writes it
        // asynchronously.
        loadApiEnvironment(envKey);
        SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_ENV_KEY, envKey);
        editor.apply();
    }

    public UacfSdkConfig setupUacfConfigurationSdk() {

        // configurationApiEnvironment comes from loadApiEnvironment, so setupUacfIdentitySdk has
        // to run first or the factory receives null.
        UacfAuthProvider authProvider = generateUacfAuthProvider();


        UacfConfigurationSdkFactory.configure(
                context,
                UacfAppId.getUacfAppId().getBaseAppId(),
                "26.6.0",
                authProvider,
                configurationApiEnvironment,
                generateClientEventsCallback(),
                okHttpClient);
        return this;
    }

    public UacfSdkConfig setupUacfIdentitySdk() {
        // The helper's cache is initialised before loadSavedApiEnvironment, which reads the
        // helper's environment alignment for the saved key.
        alignmentHelper.initCache();
        loadSavedApiEnvironment();

        // Construct the base sdk config param
        UacfBaseSDKConfig baseSDKConfig = new UacfBaseSDKConfig.Builder()
                .setContext(context)
                .setAppId(UacfAppId.getUacfAppId())
                .setAppVersion("26.6.0")
                .setClientId(clientId.getClientId())
                .setClientSecret(clientId.getClientSecret())
                .setEnvironmentType(getIdentityEnvironmentType())
                .setRedirectUri("panama://" + clientId.getClientId())
                .setOKHttpClient(okHttpClient)
                .build();

        // Initialize the sdk
        UacfIdentitySdkInitParams params = new UacfIdentitySdkInitParams.Builder(baseSDKConfig)
                .build();
        // The base config above takes its environment type from the saved key via
        // getIdentityEnvironmentType. Its redirect URI is built the same way as the identity
        // target in loadApiEnvironment.
        UacfIdentitySdkManager.initializeSdk(params);

        return this;
    }

    public UacfSdkConfig setupUacfNotificationSdk() {

        // One auth provider serves both the notification and sync factories. Both need
        // environments from an earlier loadApiEnvironment.
        final UacfAuthProvider authProvider = generateUacfAuthProvider();

        UacfNotificationSdkFactory.configure(
                context,
                UacfAppId.getUacfAppId().getBaseAppId(),
                "26.6.0",
                authProvider,
                notificationApiEnvironment,
                generateClientEventsCallback(),
                okHttpClient,
                2,
                false);

        // Sync is configured together with notifications, with the same app id and auth provider
        // but its own syncApiEnvironment.
        UacfSyncFactory.configure(
                context,
                UacfAppId.getUacfAppId().getBaseAppId(),
                "26.6.0",
                authProvider,
                syncApiEnvironment);

        return this;
    }

    public UacfSdkConfig setupUacfThumbprintUiSdk() {

        // Actionbar style
        UacfAppBarStyle appBarStyle = new UacfAppBarStyle.Builder()
                .setAppBarLayout(R.layout.layout_mmf_toolbar)
                .setToolbarId(R.id.toolbar)
                .setTitleTextViewId(R.id.toolbarMainTitle)
                .build();

        // Status bar style
        UacfStatusBarStyle statusBarStyle = new UacfStatusBarStyle.Builder()
                .setStatusBarColorResId(R.color.lightStatusBar)
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                .build();

        // Background Style
        UacfBackgroundStyle backgroundStyle = new UacfBackgroundStyle.Builder()
                .setBackgroundAsColor(R.color.mmfBackgroundDefault)
                .build();

        // Text styles
        UacfStyleProvider styleProvider = new UacfStyleProvider.Builder()
                .setAppBarStyle(appBarStyle)
                .setStatusBarStyle(statusBarStyle)
                .setBackgroundStyle(backgroundStyle)
                .setTextStyle(
                        UacfTextStyle.Type.HEADER_1,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.barlow_condensed_bold))
                                .setColorId(R.color.ua_black)
                                .setSizeInSp(24)
                                .build()
                )
                .setTextStyle(
                        UacfTextStyle.Type.HEADER_2,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.barlow_condensed_bold))
                                .setColorId(R.color.ua_black)
                                .setSizeInSp(20)
                                .build()
                )
                .setTextStyle(
                        UacfTextStyle.Type.HEADER_2_BOLD,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.barlow_bold))
                                .setColorId(R.color.ua_black)
                                .setSizeInSp(20)
                                .build()
                )
                .setTextStyle(
                        UacfTextStyle.Type.REGULAR,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.barlow_regular))
                                .setColorId(R.color.ua_black)
                                .setSizeInSp(18)
                                .build()
                )
                .setTextStyle(
                        UacfTextStyle.Type.PARAGRAPH,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.plus_jakarta_text))
                                .setColorId(R.color.ua_gray)
                                .setSizeInSp(14)
                                .build()
                )
                .setTextStyle(
                        UacfTextStyle.Type.PARAGRAPH_BOLD,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.plus_jakarta_sans_bold))
                                .setColorId(R.color.ua_black)
                                .setSizeInSp(14)
                                .build()
                )
                .setTextStyle(
                        UacfTextStyle.Type.DETAIL,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.plus_jakarta_text))
                                .setColorId(R.color.ua_black)
                                .setSizeInSp(12)
                                .build()
                )
                .setTextStyle(
                        UacfTextStyle.Type.LABEL,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.barlow_regular))
                                .setColorId(R.color.ua_gray)
                                .setSizeInSp(12)
                                .build()
                )
                .setTextStyle(
                        UacfTextStyle.Type.LABEL_2,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.barlow_semi_bold))
                                .setColorId(R.color.ua_gray)
                                .setSizeInSp(12)
                                .build()
                )
                .setTextStyle(
                        UacfTextStyle.Type.ACTION,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.barlow_semi_bold))
                                .setColorId(R.color.link_blue)
                                .setSizeInSp(14)
                                .build()
                )
                .setTextStyle(
                        UacfTextStyle.Type.DESTRUCTIVE,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.barlow_semi_bold))
                                .setColorId(R.color.ua_red)
                                .setSizeInSp(14)
                                .build()
                )
                .setTextStyle(
                        UacfTextStyle.Type.BUTTON,
                        new UacfTextStyle.Builder()
                                .setUacfFont(UacfFont.fromResource(R.font.barlow_semi_bold))
                                .setColorId(android.R.color.white)
                                .setSizeInSp(14)
                                .build()
                )
                .build();


        // The style provider built above maps each Thumbprint text style type to a font resource,
        // colour and sp size, along with the app bar, status bar and background styles.
        setupThumbprintUISdk(styleProvider);

        return this;
    }

    public UacfSdkConfig setupUacfVariantSdk() {

        // Variants are configured for the MMF domain and keyed by domain user id, which this auth
        // provider's getDomainUserId reads from the MMF account link. The device id comes from the
        // shared getDeviceIdProvider.
        final UacfAuthProvider authProvider = generateUacfAuthProvider();

        UacfVariantSdkFactory.configure(
                context,
                UacfAppId.getUacfAppId().getBaseAppId(),
                "26.6.0",
                getDeviceIdProvider(),
                authProvider,
                UacfUserAccountDomain.MMF,
                variantsApiEnvironment,
                generateClientEventsCallback(),
                null,
                okHttpClient,
                UacfVariantSdkFactory.VariantUserIdType.DOMAIN);

        return this;
    }

    @NonNull
    private UacfClientEventsCallback generateClientEventsCallback() {
        // Each call builds a new callback. Only reportAmplitudeEvent does any work, and both
        // reportEvent overloads ignore their input.
        return new UacfAmplitudeClientEventsCallback() {

            @Override
            public void reportEvent(
                    @NonNull String eventName,
                    @Nullable Object payload,
                    @NonNull Date timestamp) {
                // no-op
            }

            // Track unstructured generic events, using amplitude
            @Override
            public void reportAmplitudeEvent(
                    @NonNull String eventName,
                    @Nullable Object payload,
                    @NonNull Date timestamp) {
                Map amplitudeEventPayload;

                try {
                    // The payload is flattened by serialising it to a JSON tree and reading that
                    // back as Map<String, Object>. For example, an object with name "run" and
                    // count 3 becomes {name=run, count=3.0}, because Gson reads untyped numbers as
                    // Double. A payload whose JSON is not an object fails this read.
                    Gson gson = new Gson();
                    JsonElement payloadJson = gson.toJsonTree(payload);
                    amplitudeEventPayload = gson.fromJson(payloadJson, new TypeToken<Map<String, Object>>() {
                    }.getType());
                } catch (Exception exception) {
                    // When conversion fails, the event is still tracked, but with a null payload.
                    MmfLogger.debug(UacfSdkConfig.class, "Failed to parse FS Amplitude events attribute object into single level Map<String, Object>.");
                    amplitudeEventPayload = null;
                }

                // Events that arrive before initAnalyticsManager are dropped, not queued.
                if (analyticsManager != null) {
                    analyticsManager.trackGenericEvent(eventName, amplitudeEventPayload);
                }
            }

            @Override
            public void reportEvent(
                    @NonNull String eventName,
                    @Nullable Object payload) {
                // no-op
            }
        };
    }

    private UacfBaseSDKConfig.EnvironmentType getIdentityEnvironmentType() {
        // Maps the stored key to the identity SDK's environment type. Any other stored value is
        // reported as an unhandled id.
        switch (getSavedApiEnvironmentKey()) {
            case ENVIRONMENT_ID_PROD:
                return UacfBaseSDKConfig.EnvironmentType.PRODUCTION;
            case ENVIRONMENT_ID_INTEG:
                return UacfBaseSDKConfig.EnvironmentType.TEST_INTEGRATION;
            default:
                IllegalArgumentMessageThrower.throwIllegalArgument("unhandled environment id");
                return null;
        }
    }

    private SharedPreferences getPreferences(Context context) {
        // Every read and write of the environment key goes through this one private file.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void loadApiEnvironment(String key) {
        // For an unknown key the helper returns null, and the error is reported without changing
        // the current fields. Otherwise every service environment is rebuilt from the service with
        // the matching id.
        Environment apiEnvironment = alignmentHelper.getEnvironmentAlignment().getEnvironmentServices(key);

        if (apiEnvironment != null) {
            mobileBffEnvironment = new ApiEnvironment(apiEnvironment.getServiceById("uarun_mobile_bff"));
            // Only the identity service gets the redirect target, built the same way as the
            // redirect URI in setupUacfIdentitySdk.
            identityApiEnvironment = new ApiEnvironment(apiEnvironment.getServiceById("identity"), "panama://" + clientId.getClientId());
            syncApiEnvironment = new ApiEnvironment(apiEnvironment.getServiceById("sync"));
            notificationApiEnvironment = new ApiEnvironment(apiEnvironment.getServiceById("notification"));
            variantsApiEnvironment = new ApiEnvironment(apiEnvironment.getServiceById("rollouts"));
            configurationApiEnvironment = new ApiEnvironment(apiEnvironment.getServiceById("configuration"));
            challengesWebEnvironment = new ApiEnvironment(apiEnvironment.getServiceById("challenges"));
            consentsApiEnvironment = new ApiEnvironment(apiEnvironment.getServiceById("consent"));
            versionStatusEnvironment = new ApiEnvironment(apiEnvironment.getServiceById("version_status"));
        } else {
            IllegalArgumentMessageThrower.throwIllegalArgument("Unknown Api Environment Key");
        }
    }

    private void loadSavedApiEnvironment() {
        // Uses the persisted key, which is prod by default.
        loadApiEnvironment(getSavedApiEnvironmentKey());
    }

    private void setupThumbprintUISdk(UacfStyleProvider styleProvider) {
        // The cast relies on the injected application context being the Application. The three
        // identity SDKs are read from UacfIdentitySdkManager, which setupUacfIdentitySdk
        // initialises.
        UacfThumbprintUiSdkInitParams params = new UacfThumbprintUiSdkInitParams.Builder()
                .setApplication((Application) context)
                .setUserIdentitySdk(UacfIdentitySdkManager.getUserIdentitySdk())
                .setPasswordIdentitySdk(UacfIdentitySdkManager.getPasswordIdentitySdk())
                .setVerificationIdentitySdk(UacfIdentitySdkManager.getVerifierIdentitySdk())
                .setClientEventsCallback(generateClientEventsCallback())
                .setDefaultStyleProvider(styleProvider)
                .build();

        UacfThumbprintUiSdkManager.initializeSdk(params);
    }

    /**
     * Container class for the api environments
     */
    public class ApiEnvironment implements UacfApiEnvironmentProvider {

        /**
         * An inner class, so its constructors can read the outer clientId. env is set once in a
         * constructor and get returns it unchanged.
         */
        UacfApiEnvironment env;

        public ApiEnvironment(Environment.Service service) {
            // Plain environment: the service id and base URL plus the app's client id and secret.
            env = new UacfApiEnvironment(service.getId(), service.getBaseUrl(), clientId.getClientId(), clientId.getClientSecret());
        }

        public ApiEnvironment(Environment.Service service, String target) {
            // The identity variant also passes the redirect target, using
            // UacfIdentityApiEnvironment.
            env = new UacfIdentityApiEnvironment(service.getId(), service.getBaseUrl(), clientId.getClientId(), clientId.getClientSecret(), target);
        }

        @Override
        public UacfApiEnvironment get() {
            return env;
        }
    }
}
