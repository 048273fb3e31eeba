/*
 * Turns a deep link Uri into an integer location id by testing a host-plus-path string against an
 * ordered list of regular expressions. getLocation builds the string from the Uri and hands it to
 * getLocationByPath. getLocationByPath walks deepLinkPatterns in array order and returns the id of
 * the first pattern that matches. It returns 0 when the path is null or when no pattern matches.
 * Because the first match wins, the position of an entry in the array decides which id a string
 * gets whenever two patterns could both accept it.
 */
package com.velvadex.android.commands.deeplink;

import android.net.Uri;

public class DeepLinkLocation {
    /**
     * Location ids returned by getLocation; the values are not contiguous, and none is 0, so 0
     * always means the link was not recognised.
     */
    public static final int RECORD = 3;
    public static final int WORKOUT_DETAILS = 4;
    public static final int WORKOUT = 5;
    public static final int WORKOUTS_COMMENTS = 6;
    public static final int WORKOUT_COMMENTS = 7;
    public static final int WORKOUTS_LOG = 8;
    public static final int WORKOUT_LOG = 9;
    public static final int WORKOUTS = 10;
    public static final int ROUTE_DETAILS = 11;
    public static final int ROUTES = 12;
    public static final int ROUTES_BOOKMARKED = 14;
    public static final int ROUTES_MINE = 15;
    public static final int COURSE = 16;
    public static final int PROFILE = 17;
    public static final int FRIENDS = 18;
    public static final int ACTIVITY_FEED = 19;
    public static final int FEED_STORY_ITEM = 20;
    public static final int LIVE_TRACK = 21;
    public static final int NUTRITION = 23;
    public static final int LOG_FOOD = 24;
    public static final int GOMVP = 25;
    public static final int STORE = 26;
    public static final int SETTINGS = 27;
    public static final int LINK = 28;
    public static final int FRIEND_CHALLENGE_CREATE = 30;
    public static final int FRIEND_CHALLENGE_JOIN = 31;
    public static final int FRIEND_CHALLENGE_VIEW = 32;
    public static final int CHALLENGES = 33;
    public static final int FRIEND_CHALLENGES_MINE = 34;
    public static final int PERSONAL_GOALS = 35;
    public static final int PERSONAL_GOALS_DETAILS = 36;
    public static final int PERSONAL_GOALS_CREATE = 37;
    public static final int CONNECT = 38;
    public static final int CONNECT_TYPE = 39;
    public static final int MFP = 40;
    public static final int MFP_OPEN = 41;
    public static final int TRAINING_SESSION = 42;
    public static final int TRAINING_SESSIONS = 43;
    public static final int ATLAS_CONNECT = 44;
    public static final int ATLAS_DETAIL = 45;
    public static final int GEAR = 46;
    public static final int PURCHASE = 47;
    public static final int DELETE_ACCOUNT = 48;
    public static final int INSIGHT = 49;
    public static final int ROUTINE_EXPLORE = 51;
    public static final int DEPRECATED_ROUTINE = 52;
    public static final int ROUTINE = 53;
    public static final int CONTACT_SUPPORT = 54;
    public static final int BRAND_CHALLENGE_DETAILS = 55;
    public static final int ACTIVITY_FEED_EXPLORE = 56;
    public static final int ACTIVITY_FEED_FRIENDS = 57;
    public static final int ACTIVITY_FEED_ME = 58;
    public static final int WORKOUTS_DASHBOARD = 59;
    public static final int CHALLENGE_HISTORY = 60;
    public static final int PROFILE_EDIT = 61;
    public static final int PROMO_OFFER = 62;

    public static String DeeplinkPrefix = "mmapps://";
    /**
     * String.matches must match the entire string, so a trailing "$" adds nothing, and "\\.*"
     * allows only zero or more literal dots, not any text. Order decides overlaps: "stories/" hits
     * the ACTIVITY_FEED entry "stories\\/$" and yields 19 before "stories\\/.*" is tried, while
     * "stories/abc" fails that entry and yields FEED_STORY_ITEM (20). Likewise "routine/x" gives
     * 52 and a bare "routine" gives 53.
     */
    public static DeepLinkMatch[] deepLinkPatterns = {
            new DeepLinkMatch(RECORD, "record\\/routes\\.*"),
            new DeepLinkMatch(RECORD, "record$"),
            new DeepLinkMatch(RECORD, "route$"),
            new DeepLinkMatch(WORKOUT_DETAILS, "workouts\\/details$"),
            new DeepLinkMatch(INSIGHT, "workout\\/insight$"),
            new DeepLinkMatch(WORKOUT, "workout$"),
            new DeepLinkMatch(WORKOUTS_COMMENTS, "workouts\\/details\\/comment\\.*"),
            new DeepLinkMatch(WORKOUT_COMMENTS, "workout\\/comment$"),
            new DeepLinkMatch(WORKOUTS_LOG, "workouts\\/log"),
            new DeepLinkMatch(WORKOUT_LOG, "workout\\/log"),
            new DeepLinkMatch(WORKOUTS, "workouts$"),
            new DeepLinkMatch(WORKOUTS_DASHBOARD, "dashboard$"),
            new DeepLinkMatch(ROUTES_BOOKMARKED, "routes\\/bookmarked\\.*"),
            new DeepLinkMatch(ROUTES_MINE, "routes\\/mine\\.*"),
            new DeepLinkMatch(ROUTE_DETAILS, "routes\\/details\\.*"),
            new DeepLinkMatch(ROUTES, "routes$"),
            new DeepLinkMatch(COURSE, "course(\\/)?"),
            new DeepLinkMatch(PROFILE, "profile(\\/)?"),
            new DeepLinkMatch(FRIENDS, "friends(\\/)?"),
            new DeepLinkMatch(ACTIVITY_FEED, "activity_feed(\\/)?"),
            new DeepLinkMatch(ACTIVITY_FEED, "stories\\/$"),
            new DeepLinkMatch(ACTIVITY_FEED_EXPLORE, "explore_feed(\\/)?"),
            new DeepLinkMatch(ACTIVITY_FEED_FRIENDS, "friends_feed(\\/)?"),
            new DeepLinkMatch(ACTIVITY_FEED_ME, "me_feed(\\/)?"),
            new DeepLinkMatch(FEED_STORY_ITEM, "stories\\/.*"),
            new DeepLinkMatch(LIVE_TRACK, "live_tracking(\\/)?"),
            new DeepLinkMatch(LIVE_TRACK, "live$"),
            new DeepLinkMatch(NUTRITION, "nutrition$"),
            new DeepLinkMatch(LOG_FOOD, "nutrition\\/log\\.*"),
            new DeepLinkMatch(GEAR, "gear(\\/)?"),
            new DeepLinkMatch(GOMVP, "gomvp(\\/)?"),
            new DeepLinkMatch(STORE, "store(\\/)?"),
            new DeepLinkMatch(SETTINGS, "settings(\\/)?"),
            new DeepLinkMatch(LINK, "link$"),
            new DeepLinkMatch(MFP, "jalrino\\.*"),
            new DeepLinkMatch(CONNECT, "connect$"),
            new DeepLinkMatch(CONNECT_TYPE, "connect\\/.*"),
            new DeepLinkMatch(ATLAS_CONNECT, "connect/atlas\\.*"),
            new DeepLinkMatch(ATLAS_DETAIL, "gear/atlas\\.*"),
            new DeepLinkMatch(CHALLENGES, "challenges$"),
            new DeepLinkMatch(FRIEND_CHALLENGES_MINE, "challenges\\/mine\\.*"),
            new DeepLinkMatch(CHALLENGE_HISTORY, "challenge_history(\\/)?"),
            new DeepLinkMatch(FRIEND_CHALLENGE_JOIN, "friend_challenge\\/join\\.*"),
            new DeepLinkMatch(FRIEND_CHALLENGE_VIEW, "friend_challenge\\/details\\.*"),
            new DeepLinkMatch(FRIEND_CHALLENGE_CREATE, "friend_challenge\\/create\\.*"),
            new DeepLinkMatch(BRAND_CHALLENGE_DETAILS, "brand_challenge\\/details\\/.*"),
            new DeepLinkMatch(BRAND_CHALLENGE_DETAILS, "brand_challenge\\/details$"),
            new DeepLinkMatch(BRAND_CHALLENGE_DETAILS, "brand_challenge$"),
            new DeepLinkMatch(PERSONAL_GOALS, "personal_goals\\/"),
            new DeepLinkMatch(PERSONAL_GOALS_DETAILS, "personal_goals\\/details\\.*"),
            new DeepLinkMatch(PERSONAL_GOALS_CREATE, "personal_goals\\/create\\.*"),
            new DeepLinkMatch(TRAINING_SESSIONS, "training\\/sessions"),
            new DeepLinkMatch(TRAINING_SESSION, "training\\/session$"),
            new DeepLinkMatch(MFP_OPEN, "mfp\\/open\\.*"),
            new DeepLinkMatch(PURCHASE, "purchase$"),
            new DeepLinkMatch(DELETE_ACCOUNT, "delete_user\\/"),
            new DeepLinkMatch(ROUTINE_EXPLORE, "routines_explore"),
            new DeepLinkMatch(DEPRECATED_ROUTINE, "routine\\/.*"),
            new DeepLinkMatch(ROUTINE, "routine$"),
            new DeepLinkMatch(CONTACT_SUPPORT, "contact_support\\/"),
            new DeepLinkMatch(PROFILE_EDIT, "profile\\/edit"),
            new DeepLinkMatch(PROMO_OFFER, "promo_offer(\\/)?")
    };

    public static int getLocation(Uri deeplinkUri) {
        if (deeplinkUri.getHost() != null) {
            return getLocationByPath(deeplinkUri.getHost() + deeplinkUri.getPath());
        } else {
            // Without a host, only the path is matched, so the path text must itself begin with
            // the route name for a pattern to accept it.
            return getLocationByPath(deeplinkUri.getPath());
        }
    }

    /**
     * Takes the string without a scheme, such as "workout/insight", which returns INSIGHT (49).
     * String.matches compiles each pattern again on every call, so one lookup may compile and test
     * every entry in deepLinkPatterns.
     */
    public static int getLocationByPath(String path) {
        if (path != null) {
            // The first matching pattern wins, so the order of deepLinkPatterns matters.
            for (DeepLinkMatch pattern : deepLinkPatterns) {
                if (path.matches(pattern.getPattern())) {
                    return pattern.getLocationId();
                }
            }
        }
        // Reached for a null path or when no entry matches; callers treat 0 as "no known
        // location".
        return 0;
    }
}
