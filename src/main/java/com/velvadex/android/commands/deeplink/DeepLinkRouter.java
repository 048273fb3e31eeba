/*
 * Base class for a handler of one kind of deep link: a subclass says whether it accepts a DeepLink
 * and whether it runs from inside or outside the app. route stores the callback, intent, context
 * and asRoot flag, then calls handleRoute. A subclass opens its screen through singleIntent, which
 * builds a HostActivity intent and passes it to the callback. singleIntent relies on the fields
 * that route sets, so it works only after route has run.
 */
package com.velvadex.android.commands.deeplink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velvadex.android.activity.core.HostActivity;

public abstract class DeepLinkRouter {
    protected DeepLinkController.DeepLinkCallback callback;
    protected Context baseActivity;
    protected Intent intent;
    private boolean asRoot = false;

    public abstract boolean shouldHandleDeeplink(DeepLink deepLink);

    public abstract void handleRoute(DeepLink deepLink);

    public abstract boolean isEnabledInsideApp();

    public abstract boolean isEnabledOutsideApp();

    public void route(Intent intent, DeepLink deepLink, DeepLinkController.DeepLinkCallback callback, Context context, boolean asRoot) {
        this.callback = callback;
        this.intent = intent;
        this.baseActivity = context;
        this.asRoot = asRoot;
        handleRoute(deepLink);
    }

    /**
     * Reuses the asRoot value passed to the most recent route call.
     */
    public void singleIntent(Class<? extends Fragment> clazz, Bundle fragmentArguments) {
        singleIntent(clazz, fragmentArguments, asRoot);
    }

    public void singleIntent(Class<? extends Fragment> clazz, Bundle fragmentArguments, Boolean asRoot) {
        callback.onExternalIntent(
                HostActivity.createHostActivityIntent(baseActivity, clazz, fragmentArguments, asRoot)
        );
    }

}
