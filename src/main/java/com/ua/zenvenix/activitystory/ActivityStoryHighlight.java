package com.ua.zenvenix.activitystory;

import android.os.Parcelable;

/**
 * Percentile is boxed and may be null when a highlight has none.
 */
public interface ActivityStoryHighlight extends Parcelable {

    /**
     * Returns the key of the highlight.
     */
    public String getKey();


    /**
     * Returns the thumbnail URL of the highlight.
     */
    public String getThumbnailUrl();


    /**
     * Returns the percentile of the highlight.
     */
    public Double getPercentile();
}
