package com.velvadex.android.commands.deeplink;

import android.app.Activity;

import com.velvadex.android.common.MmfLogger;

import javax.inject.Inject;

/**
 * Opens deep links raised inside the app (notifications inbox, in-app messages, debug screen).
 * An activity started only to open the link closes once the link is shown.
 */
public class InternalDeepLinkHandler extends BaseDeepLinkHandler {

    @Inject
    public InternalDeepLinkHandler() {
    }

    @Override
    protected boolean isInsideApp() {
        return true;
    }

    @Override
    protected void onRouted(Activity activity, boolean handled, boolean fromActivityIntent) {
        if (!handled) {
            MmfLogger.info(InternalDeepLinkHandler.class, "deeplink not opened inside the app");
        }
        if (fromActivityIntent) {
            activity.finish();
        }
    }
}
