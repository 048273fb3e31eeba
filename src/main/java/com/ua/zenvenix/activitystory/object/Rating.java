package com.ua.zenvenix.activitystory.object;

import android.os.Parcelable;

/**
 * The rating customers gave a product.
 */
public interface Rating extends Parcelable {
}
