/*
 * Parcelable highlight holding a key, numeric value, percentile and thumbnail URL.
 */
package com.velvadex.mmdk;

import android.os.Parcelable;

public interface ActivityStoryHighlight extends Parcelable
{
    String getKey();
    Number getValue();
    Double getPercentile();
    String getThumbnailUrl();
}
