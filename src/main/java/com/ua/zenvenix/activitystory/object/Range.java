package com.ua.zenvenix.activitystory.object;

import android.os.Parcelable;

/**
 * A span of prices.
 */
public interface Range extends Parcelable {
}
