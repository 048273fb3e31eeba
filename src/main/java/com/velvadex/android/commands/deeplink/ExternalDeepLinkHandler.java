package com.velvadex.android.commands.deeplink;

import android.app.Activity;

import com.velvadex.android.activity.core.HostActivity;

import javax.inject.Inject;

/**
 * Opens deep links that started the app from outside (links, push messages). A link no router
 * takes opens the home screen; the activity started for the link then closes.
 */
public class ExternalDeepLinkHandler extends BaseDeepLinkHandler {

    @Inject
    public ExternalDeepLinkHandler() {
    }

    @Override
    protected boolean isInsideApp() {
        return false;
    }

    @Override
    protected void onRouted(Activity activity, boolean handled, boolean fromActivityIntent) {
        if (!handled) {
            HostActivity.showDefaultHome(activity);
        }
        if (fromActivityIntent) {
            activity.finish();
        }
    }
}
