// Stand-in for com.davemorrissey.labs.subscaleview.ImageSource of the subsampling-scale-image-view library (a fork
// with the members CropImageView uses opened), written for this build: only the bitmap source the callers give.
package com.davemorrissey.labs.subscaleview;

import android.graphics.Bitmap;

/**
 * The image a {@link SubsamplingScaleImageView} shows. The callers only hand over decoded bitmaps.
 */
public final class ImageSource {

    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Wraps an already decoded bitmap. The view draws it as is and does not recycle it.
     */
    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(bitmap);
    }

    Bitmap getBitmap() {
        return bitmap;
    }
}
