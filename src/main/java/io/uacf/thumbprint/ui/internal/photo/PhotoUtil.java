/*
 * Loads, orients, crops and saves photos, writing JPEG files into the app's files directory. Both
 * the content-Uri path and the camera-bytes path read the EXIF orientation first and build a
 * rotation Matrix. They then decode from a separate stream and bake that rotation into a new
 * Bitmap. The camera path can also mirror the image, then writes it through createJpegImageFile
 * and saveBitmapToFileAsJpeg. Most checked IOExceptions are rethrown unchecked through
 * sneakyThrow, so callers see them without a throws clause.
 */
package io.uacf.thumbprint.ui.internal.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.fennora.core.util.Ln;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoUtil {
    /**
     * Degree values passed to Matrix.preRotate for each handled EXIF orientation; ROTATION_0 also
     * serves as the default when the orientation tag is missing.
     */
    private static final int ROTATION_0 = 0;
    private static final int ROTATION_90 = 90;
    private static final int ROTATION_180 = 180;
    private static final int ROTATION_270 = 270;

    /**
     * Shared instance; the private constructor below prevents callers from creating others.
     */
    @NotNull
    public static final PhotoUtil INSTANCE = new PhotoUtil();

    private PhotoUtil() {}

    @NotNull
    public final File createJpegImageFile(@NotNull Context context) {
        try {
            // The name has one-second resolution, so two calls within the same second get the same
            // name; createNewFile then returns false without failing, and the existing file is
            // returned and later overwritten.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            String imageFileName = "JPEG_" + timeStamp + ".jpg";
            File image = new File(context.getFilesDir(), imageFileName);
            image.createNewFile();
            return image;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @NotNull
    public final Bitmap cropBitmapToCircle(@NotNull Bitmap bitmap) {
        // The output is a square as large as the shorter side, e.g. a 300x200 bitmap gives 200x200
        // with a circle of radius 100.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, size, size);
        paint.setAntiAlias(true);
        // Clearing to fully transparent keeps pixels outside the circle see-through.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(size / 2f, size / 2f, (size / 2f), paint);
        // SRC_IN keeps the source only where the circle was already drawn, so the bitmap drawn
        // next is masked to the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination rects both start at (0,0), so the top-left size-by-size region of
        // the input is used, not its centre.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    @Nullable
    public final Bitmap loadImageFromUri(@Nullable Context context, @NotNull Uri uri) {
        try {
            // With no context there is no resolver, and control falls through to return null.
            ContentResolver resolver = context != null ? context.getContentResolver() : null;
            if (resolver != null) {
                try (InputStream inputStream = new BufferedInputStream(resolver.openInputStream(uri))) {
                    Matrix matrix;
                    // Any orientation value other than the three rotations, including the
                    // missing-tag default of 0, leaves the matrix as identity.
                    ExifInterface ei = new ExifInterface(inputStream);
                    int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ROTATION_0);
                    matrix = new Matrix();
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            matrix.preRotate(ROTATION_90);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            matrix.preRotate(ROTATION_180);
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            matrix.preRotate(ROTATION_270);
                            break;
                        default:
                            matrix.preRotate(ROTATION_0);
                    }
                    // The EXIF read consumed the first stream, so decode from a fresh one
                    try (InputStream secondInputStream = new BufferedInputStream(resolver.openInputStream(uri))) {
                        Bitmap bitmap = BitmapFactory.decodeStream(secondInputStream);
                        if (bitmap != null) {
                            // filter=true smooths the resampled pixels; for 90 or 270 degrees
                            // width and height swap, e.g. 4000x3000 becomes 3000x4000.
                            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        } else {
                            return null;
                        }
                    }
                }
            }
        } catch (FileNotFoundException e) {
            // A Uri that cannot be opened is logged and yields null, while any other IOException
            // propagates unchecked.
            Ln.e(e, "Failed to load image from uri: " + uri);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return null;
    }

    @NotNull
    public final File saveBitmapToFileAsJpeg(@Nullable Bitmap bitmap, @NotNull File file) {
        try {
            // FileOutputStream truncates existing contents; with a null bitmap nothing is written,
            // so an empty file is still returned.
            try (BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file))) {
                if (bitmap != null) {
                    // Quality 100 is the highest JPEG setting, and try-with-resources flushes and
                    // closes the stream before the file is returned.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
            }
        } catch (IOException e) {
            Ln.e(e, "Failed to save image to file");
            throw sneakyThrow(e);
        }
        return file;
    }

    @NotNull
    public final Pair<File, Bitmap> saveImageFromCamera(@NotNull Context context, @NotNull byte[] data, boolean shouldMirrorImage) {
        // The two streams wrap the same bytes independently: inputStream2 feeds the EXIF reader
        // and inputStream the decoder, so neither needs rewinding.
        try (InputStream inputStream2 = new BufferedInputStream(new ByteArrayInputStream(data))) {
            Matrix matrix;
            try (InputStream inputStream = new BufferedInputStream(new ByteArrayInputStream(data))) {
                ExifInterface ei = new ExifInterface(inputStream2);
                matrix = new Matrix();
                if (shouldMirrorImage) {
                    // Flip horizontally and shift back into view
                    matrix.setScale(-1, 1);
                    // The shift uses the EXIF image width, which defaults to 0 when the tag is
                    // absent, leaving the flipped image unshifted.
                    matrix.postTranslate(ei.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0), 0);
                }
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                // preRotate prepends, so each point is rotated first and then mirrored and
                // translated.
                switch(orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.preRotate(ROTATION_90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.preRotate(ROTATION_180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        matrix.preRotate(ROTATION_270);
                        break;
                    default:
                        matrix.preRotate(ROTATION_0);
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, halving memory for
                // large camera frames.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap;
                Bitmap temp = BitmapFactory.decodeStream(inputStream, null, options);
                if (temp != null) {
                    bitmap = Bitmap.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight(), matrix, true);
                } else {
                    bitmap = null;
                }
                // A fresh timestamped file is written; if decoding failed, that file is empty and
                // the pair holds a null bitmap.
                return new Pair<>(saveBitmapToFileAsJpeg(bitmap, createJpegImageFile(context)), bitmap);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @NotNull
    public final File writeJpegByteArrayDataToFile(@NotNull byte[] data, @NotNull File file) throws IOException {
        // The bytes are written unchanged, with no decode or rotation, and IOException propagates
        // as a declared checked exception.
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bos.write(data);
        }
        return file;
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
