package com.velvadex.android.common;

import android.content.res.Resources;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseApplication;

import java.util.Locale;

/**
 * Fixed brand values of the first app versions.
 */
public final class Branding {

    /**
     * Session key for Flurry analytics. This build carries no Flurry key, so sessions are opened
     * without one and report nothing.
     */
    public static final String flurryKey = "";

    /** How the app names itself in tweets, where the product name would be too long. */
    private static final String TWEET_NAME = "@velvadex";

    /** Product and site names from the brand resources; read once, when the app is running. */
    public static final String txtProductName = resources().getString(R.string.product_name);
    public static final String txtSiteName = resources().getString(R.string.site);

    /** The background the older screens put behind their content. */
    public static final int bkrdRes = R.drawable.common_background;

    private Branding() {
    }

    private static Resources resources() {
        return BaseApplication.context.getResources();
    }

    public static int getDefaultTextColor() {
        return resources().getColor(R.color.brandedTextColor);
    }

    /**
     * The ad unit of a placement, "/[global id]/Apps/[ad app name]/[placement]"; key is one of the
     * screens' AD_KEY constants.
     */
    public static String getAdSiteId(Enum<?> key) {
        return "/" + resources().getString(R.string.adGlobalId) + "/Apps/" + resources().getString(R.string.adAppName)
                + "/" + key.name().toLowerCase(Locale.US);
    }

    public static String getTweetName() {
        return TWEET_NAME;
    }
}
