package com.ua.zenvenix;

import android.os.Parcelable;

/**
 * The addresses of one image in its served sizes.
 */
public interface ImageUrl extends Parcelable {

    String getSmall();

    String getMedium();

    String getLarge();

    /**
     * @return the size the feed shows, the large one where the server gives it.
     */
    String getDefaultFeedSize();

    /**
     * @return the address of the image scaled to the given size in pixels.
     */
    String getCustom(int width, int height);
}
