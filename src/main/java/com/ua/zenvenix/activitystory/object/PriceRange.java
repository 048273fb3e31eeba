package com.ua.zenvenix.activitystory.object;

import android.os.Parcelable;

/**
 * The prices of a product: its selling range and its list range.
 */
public interface PriceRange extends Parcelable {
}
