/*
 * Static helpers that pass a URI from a web page to another app by starting an activity from the
 * given Activity. Each one returns true after the activity start, so a caller can report the URL
 * as handled. The injectable constructor lets Dagger supply an instance, but the methods need
 * none.
 */
package com.velvadex.android.activity.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

public class LegacyWebviewHelper {

    public static final String SITE_ID_KEY = "host_canon";

    @Inject
    public LegacyWebviewHelper() {}

    //--------------------------------------------------------------------------------------------------

    public static boolean handleExternalSchemeRequest(Activity activity, Uri url) {
        // startActivity throws ActivityNotFoundException when no installed app accepts the intent;
        // none of these helpers catches it.
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        activity.startActivity(intent);
        return true;
    }

    public static boolean handleMailtoSchemeRequest(Activity activity, Uri url) {
        // ACTION_SENDTO with the mailto URI as data limits the choice to apps that can send a
        // message to that address.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(url);
        activity.startActivity(intent);
        return true;
    }

    //--------------------------------------------------------------------------------------------------

    public static boolean handleMarketSchemeRequest(Activity activity, Uri url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        activity.startActivity(intent);
        return true;
    }


}
