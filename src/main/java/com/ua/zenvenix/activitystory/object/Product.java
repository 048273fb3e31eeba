package com.ua.zenvenix.activitystory.object;

import android.os.Parcelable;

/**
 * A product a shop story shows.
 */
public interface Product extends Parcelable {
}
