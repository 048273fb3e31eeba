package com.velvadex.android.commands.deeplink;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.common.MmfLogger;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Opens the deep link an activity was started with (extra {@link HostActivity#EXTRA_DEEPLINK}),
 * or one given through {@link #setupIntentData(Activity, String)}, through the routers.
 * Subclasses say whether links come from inside the app and what happens to the activity.
 */
public abstract class BaseDeepLinkHandler {

    @Inject
    Provider<DeepLinkController> deepLinkControllerProvider;

    @Nullable
    private Intent pendingIntent;

    /**
     * Whether the links this handler opens come from inside the app.
     */
    protected abstract boolean isInsideApp();

    /**
     * Called after routing with whether a router took the link.
     *
     * @param fromActivityIntent whether the link came with the activity's own intent (the activity
     *                           was started only to open it)
     */
    protected abstract void onRouted(Activity activity, boolean handled, boolean fromActivityIntent);

    /**
     * Sets the link the next {@link #processDeepLink(Activity)} opens instead of the activity's.
     */
    public BaseDeepLinkHandler setupIntentData(Activity activity, @Nullable String deepLink) {
        pendingIntent = new Intent(activity, HostActivity.class)
                .putExtra(HostActivity.EXTRA_DEEPLINK, deepLink)
                .putExtra(HostActivity.INTERNAL_DEEPLINK, isInsideApp());
        return this;
    }

    public void processDeepLink(Activity activity) {
        processDeepLink(activity, null);
    }

    /**
     * @param source where the link was opened from, for the routers and analytics
     */
    public void processDeepLink(final Activity activity, @Nullable String source) {
        boolean fromActivityIntent = pendingIntent == null;
        Intent intent = fromActivityIntent ? activity.getIntent() : pendingIntent;
        pendingIntent = null;

        String link = intent != null ? intent.getStringExtra(HostActivity.EXTRA_DEEPLINK) : null;
        DeepLink deepLink = DeepLink.parse(link, source);
        MmfLogger.info(BaseDeepLinkHandler.class, "processDeepLink " + deepLink);

        boolean handled = deepLinkControllerProvider.get().route(intent, deepLink, isInsideApp(),
                new DeepLinkController.DeepLinkCallback() {
                    @Override
                    public void onExternalIntent(Intent externalIntent) {
                        activity.startActivity(externalIntent);
                    }

                    @Override
                    public void onHostActivityIntents(Intent... intents) {
                        HostActivity.show(activity, intents);
                    }
                }, !isInsideApp());
        onRouted(activity, handled, fromActivityIntent);
    }
}
