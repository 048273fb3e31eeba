/*
 * Turns the image at a content URI into a scaled, upright JPEG file by reading the URI three
 * times: first only the size, then the pixels decoded at a power-of-two reduction, then the EXIF
 * orientation. scaleAndRotate brings the longer side down to exactly MAX_DIMENSION and applies the
 * rotation. process then writes the result and frees the bitmaps. A failure to open, decode or
 * access the URI ends in false rather than an exception, and a missing orientation counts as no
 * rotation.
 */
package com.velvadex.android.media;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.velvadex.android.common.MmfLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * Makes a picture ready for upload: scales it down so its longer side is at most
 * {@link #MAX_DIMENSION} pixels, turns it upright as its EXIF orientation says, and writes it as
 * a JPEG.
 */
@Singleton
public class ImageOptimizer {

    static final int MAX_DIMENSION = 2048;
    /**
     * JPEG quality on the 0 to 100 scale that Bitmap.compress takes.
     */
    static final int JPEG_QUALITY = 85;

    private final Context context;

    @Inject
    public ImageOptimizer(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Reads the image at uri and writes the optimized JPEG to destination.
     *
     * @return false when the image cannot be read or written
     */
    public boolean process(Uri uri, File destination) {
        ContentResolver resolver = context.getContentResolver();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Reads only the header into outWidth and outHeight and allocates no pixels.
            // Unreadable data leaves both at -1, which the next check rejects.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in == null) {
                    return false;
                }
                BitmapFactory.decodeStream(in, null, bounds);
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return false;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The coarse reduction at decode time keeps the memory needed for large photos down;
            // the exact size is reached later in scaleAndRotate.
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = in != null ? BitmapFactory.decodeStream(in, null, options) : null;
            }
            if (bitmap == null) {
                return false;
            }

            Bitmap output = scaleAndRotate(bitmap, readRotation(resolver, uri));
            try (OutputStream out = new FileOutputStream(destination)) {
                return output.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            } finally {
                // scaleAndRotate may return the input itself, so the output is recycled only when
                // it is a separate bitmap, and the input is recycled once afterwards.
                if (output != bitmap) {
                    output.recycle();
                }
                bitmap.recycle();
            }
        } catch (IOException | SecurityException e) {
            // A SecurityException comes from the content resolver when the app may not read the
            // URI. It is logged and treated like a read failure.
            MmfLogger.error(ImageOptimizer.class, "Could not optimize image " + uri, e);
            return false;
        }
    }

    /**
     * The largest power of two that keeps the decoded image at least MAX_DIMENSION on its longer side.
     */
    private static int sampleSize(int width, int height) {
        int sampleSize = 1;
        int longer = Math.max(width, height);
        // For a 6000 × 4000 image, 6000/2 = 3000 ≥ 2048, so the size becomes 2; then 6000/4 = 1500
        // ends the loop, and the image decodes at 3000 × 2000.
        while (longer / (sampleSize * 2) >= MAX_DIMENSION) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    private static int readRotation(ContentResolver resolver, Uri uri) {
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return 0;
            }
            // Orientations other than the three rotations, such as mirrored ones, and any read
            // failure all give 0, so the image is written unrotated.
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static Bitmap scaleAndRotate(Bitmap bitmap, int rotation) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example, a 3000 × 2000 bitmap gets a scale of 2048/3000 ≈ 0.683 and
        // becomes 2048 × 1365.
        float scale = longer > MAX_DIMENSION ? (float) MAX_DIMENSION / longer : 1f;
        // Returning the same object is what tells process not to recycle it twice.
        if (scale == 1f && rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The scale is applied before the rotation; with filtering on, the scaled pixels are
        // smoothed.
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
