/*
 * Lists the app features a hardlink can open, each keyed by a path-like label, and maps a label
 * back to its constant through a lazily built map.
 */
package com.velvadex.android.commands.hardlink;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles Mobile Hardlinks
 */
public enum HardlinkFeature {

    RECORD_ROUTES ("record/routes"),
    ROUTE         ("route"),
    RECORD        ("record"),
    WORKOUT_DETAILS ("workouts/details"),
    WORKOUT       ("workout"),
    WORKOUTS_COMMENTS ("workouts/details/comment"),
    WORKOUT_COMMENTS ("workout/comment"),
    WORKOUTS_LOG ("workouts/log"),
    WORKOUT_LOG ("workout/log"),
    WORKOUTS      ("workouts"),
    ROUTE_DETAILS ("routes/details"),
    ROUTES        ("routes"),
    ROUTES_NEARBY ("routes/nearby"),
    ROUTES_BOOKMARKED ("routes/bookmarked"),
    ROUTES_MINE ("routes/mine"),
    COURSE        ("course"),
    PROFILE       ("profile"),
    FRIENDS       ("friends"),
    ACTIVITY_FEED ("activity_feed"),
    /**
     * The trailing slash is part of the label, so only "stories/" matches; "stories" returns null.
     */
    FEED_STORIES ("stories/"),
    LIVE_TRACK    ("live_tracking"),
    LIVE          ("live"),
    NUTRITION     ("nutrition"),
    LOG_FOOD      ("nutrition/log"),
    MVP           ("gomvp"),
    STORE         ("store"),
    SETTINGS      ("settings"),
    LINK          ("link"),
    INTERNAL_LINK ("link_internal"),
    MFP           ("jalrino");

    private String  label;

    HardlinkFeature(String newLabel) {
        label   = newLabel;
    }

    private static Map<String, HardlinkFeature> labelMapping;

    // reverse lookup label to enum
    protected static void initMap() {
        labelMapping = new HashMap<String, HardlinkFeature>();
        // Every label is distinct, so each one maps to exactly one constant and no entry
        // overwrites another.
        for(HardlinkFeature hlw : values()){
            labelMapping.put(hlw.label, hlw);
        }
    }

    public static HardlinkFeature fromString(String label) {
        if (labelMapping == null) {
            initMap();
        }
        // Matching is exact and case-sensitive with no prefix logic: "workouts/details/comment"
        // gives WORKOUTS_COMMENTS, not WORKOUT_DETAILS, and "Workouts" gives null.
        return labelMapping.get(label);
    }
}
