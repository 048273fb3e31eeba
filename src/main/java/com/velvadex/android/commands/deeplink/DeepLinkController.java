package com.velvadex.android.commands.deeplink;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.workouts.WorkoutManager;

import dagger.hilt.android.qualifiers.ActivityContext;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * Hands a deep link to the first router that takes it, if that router is enabled for links opened
 * from where this one came (inside or outside the app).
 */
public class DeepLinkController {

    /**
     * Receives what a router wants shown.
     */
    public interface DeepLinkCallback {
        /**
         * Start this intent.
         */
        void onExternalIntent(Intent intent);

        /**
         * Show these host activity screens, the last on top.
         */
        void onHostActivityIntents(Intent... intents);
    }

    @Inject
    @ApplicationContext
    Context context;

    @Inject
    WorkoutManager workoutManager;

    @Inject
    @ActivityContext
    Context activityContext;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    DeepLinkRoutesProvider deepLinkRoutesProvider;

    @Inject
    public DeepLinkController() {
    }

    /**
     * @param intent     the intent that carried the link
     * @param insideApp  whether the link was opened from inside the app
     * @param asRoot     whether the screens shown replace the current task's screens
     * @return whether a router took the link
     */
    public boolean route(Intent intent, @Nullable DeepLink deepLink, boolean insideApp, DeepLinkCallback callback, boolean asRoot) {
        if (deepLink == null) {
            return false;
        }
        for (DeepLinkRouter router : deepLinkRoutesProvider.getRoutes()) {
            if (router == null || !router.shouldHandleDeeplink(deepLink)) {
                continue;
            }
            boolean enabled = insideApp ? router.isEnabledInsideApp() : router.isEnabledOutsideApp();
            if (!enabled) {
                MmfLogger.info(DeepLinkController.class, "deeplink router disabled here: " + router.getClass().getSimpleName());
                return false;
            }
            analyticsManager.trackGenericEvent("deeplink_opened", AnalyticsManager.mapOf(
                    "location", String.valueOf(deepLink.getLocation()),
                    "source", deepLink.getSource() != null ? deepLink.getSource() : (insideApp ? "app" : "external")));
            router.route(intent, deepLink, callback, activityContext, asRoot);
            return true;
        }
        MmfLogger.info(DeepLinkController.class, "no deeplink router for " + deepLink);
        return false;
    }
}
