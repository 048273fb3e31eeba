package com.velvadex.android;

import android.os.Bundle;

import com.velvadex.android.activity.web.WebViewFragment;

import java.util.Locale;

/**
 * Shows the connected shoe guide in a web view, opened at the section of a {@link ContentAnchorType}.
 */
public class ShoeGuideWebFragment extends WebViewFragment {

    private static final String ANALYTICS_KEY = "connected_shoe_guide";
    private static final String GUIDE_URL = "https://www.tracker-app.example/%s/connected-shoe-guide";
    private static final String FSA_GUIDE_URL = "https://www.tracker-app.example/%s/connected-shoe-guide-fsa";

    public static Bundle createArgs(String url) {
        return WebViewFragment.createArgs(url, null, true, BackKeyAction.BACK_IN_WINDOW_STACK,
                MenuKeyAction.DEFAULT_MENU, true, true, ANALYTICS_KEY, false);
    }

    public static String getLocalizedUrl(Locale locale, ContentAnchorType contentAnchorType) {
        return getLocalizedUrl(locale, contentAnchorType, false);
    }

    /**
     * The guide page is picked by language and country ("en-us"); the anchor opens the section of
     * the stat, and the foot strike angle rollout has its own page.
     */
    public static String getLocalizedUrl(Locale locale, ContentAnchorType contentAnchorType, boolean isFsaRollout) {
        String language = locale.getLanguage().toLowerCase(Locale.US);
        String country = locale.getCountry().toLowerCase(Locale.US);
        String localePath = country.isEmpty() ? language : language + "-" + country;
        String url = String.format(Locale.US, isFsaRollout ? FSA_GUIDE_URL : GUIDE_URL, localePath);
        return url + getAnchor(contentAnchorType);
    }

    private static String getAnchor(ContentAnchorType contentAnchorType) {
        if (contentAnchorType == null) {
            return "";
        }
        switch (contentAnchorType) {
            case CADENCE:
                return "#cadence";
            case STRIDE:
                return "#stride-length";
            case GROUND_CONTACT_TIME:
                return "#ground-contact-time";
            case FOOT_STRIKE_ANGLE:
                return "#foot-strike-angle";
            default:
                return "";
        }
    }
}
