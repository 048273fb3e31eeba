package com.velvadex.android.common;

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

    private Branding() {
    }

    public static String getTweetName() {
        return TWEET_NAME;
    }
}
