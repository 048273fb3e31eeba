package com.velvadex.android.ads;

/**
 * Which ads a screen shows: the usual banner, or the interstitial that follows a recorded workout.
 */
public enum AdType {
    NORMAL,
    RECORD_FINISH
}
