package com.velvadex.android.ads;

/**
 * The slot of a screen a native (sponsor) ad is shown in.
 */
public enum AdPosition {
    TOP
}
