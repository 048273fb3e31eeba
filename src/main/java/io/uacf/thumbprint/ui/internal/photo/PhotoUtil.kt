/*
 * Helpers for a profile-photo flow: they load images from a content URI or from camera JPEG bytes,
 * straighten them using their EXIF orientation, crop them to a circle, open a system image picker,
 * and write JPEGs into app-private storage. The object holds no state, so its methods can be
 * called in any order. Both loaders read the source twice, first for EXIF tags and then for
 * pixels, because parsing EXIF consumes the stream. The camera path chains createJpegImageFile and
 * then saveBitmapToFileAsJpeg, so it returns a file that already holds the transformed picture.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import androidx.exifinterface.media.ExifInterface
import com.fennora.core.util.Ln
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

internal object PhotoUtil {

    private const val ROTATION_0 = 0
    private const val ROTATION_90 = 90
    private const val ROTATION_180 = 180
    private const val ROTATION_270 = 270

    /**
     * Output is a square whose side is the shorter edge. The source rect is the top-left square,
     * so a 400x300 bitmap keeps its left 300x300 region rather than its centre.
     */
    fun cropBitmapToCircle(bitmap: Bitmap): Bitmap {
        val minDimension = min(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(minDimension, minDimension, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint().apply {
            isAntiAlias = true
        }
        val rect = Rect(0, 0, minDimension, minDimension)

        canvas.apply {
            drawARGB(0, 0, 0, 0)
            drawCircle(
                minDimension / 2f,
                minDimension / 2f,
                minDimension / 2f,
                paint
            )
        }
        // The mode is set only after the disc is drawn, so SRC_IN keeps the bitmap's pixels only
        // where the opaque disc already lies and leaves the corners transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    /**
     * Returns null for a null context or resolver, an undecodable image, or a missing URI target.
     * Only FileNotFoundException is caught, so other exceptions from EXIF parsing or reading reach
     * the caller.
     */
    fun loadImageFromUri(context: Context?, uri: Uri): Bitmap? {
        if (context == null) return null

        val contentResolver = context.contentResolver ?: return null
        try {
            BufferedInputStream(contentResolver.openInputStream(uri)).use { stream ->
                // need to reset any applied rotation for the bitmap
                val exif = ExifInterface(stream)
                val matrix = Matrix()
                // Only the three pure rotations are mapped. Flipped or transposed orientations,
                // such as ORIENTATION_FLIP_HORIZONTAL, fall through to 0 degrees.
                val rotation = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> ROTATION_90
                    ExifInterface.ORIENTATION_ROTATE_180 -> ROTATION_180
                    ExifInterface.ORIENTATION_ROTATE_270 -> ROTATION_270
                    else -> ROTATION_0
                }
                matrix.preRotate(rotation.toFloat())

                // A second stream is opened because the EXIF read above has already consumed the
                // first one.
                BufferedInputStream(contentResolver.openInputStream(uri)).use { bitmapStream ->
                    val bitmap = BitmapFactory.decodeStream(bitmapStream) ?: return null
                    // The rotation swaps dimensions, so at 90 degrees a 4000x3000 decode becomes
                    // 3000x4000. Passing true filters the transformed pixels.
                    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
            }
        } catch (e: FileNotFoundException) {
            Ln.e(e, "Failed to load image from uri: $uri")
        }
        return null
    }

    /**
     * Android 9 and below use GET_CONTENT. Later versions use OPEN_DOCUMENT with persistable read
     * grants. Either way, the chosen URI comes back through the activity's result callback under
     * requestCode.
     */
    fun dispatchChooseFromGalleryIntent(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val pickImage = Intent(Intent.ACTION_GET_CONTENT)
            pickImage.type = "image/*"
            pickImage.addCategory(Intent.CATEGORY_OPENABLE)
            activity.startActivityForResult(pickImage, requestCode)
        } else {
            val pickImage = Intent(Intent.ACTION_OPEN_DOCUMENT)
            pickImage.type = "image/*"
            pickImage.addCategory(Intent.CATEGORY_OPENABLE)
            pickImage.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            pickImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivityForResult(pickImage, requestCode)
        }
    }

    /**
     * The returned file is created even when decoding fails. In that case the bitmap is null and
     * the file is left empty.
     */
    fun saveImageFromCamera(context: Context, data: ByteArray, flipForFrontFacing: Boolean): Pair<File, Bitmap?> {
        BufferedInputStream(ByteArrayInputStream(data)).use { imageStream ->
            // The bitmap is rotated to match its EXIF orientation. Additionally, for front facing pictures,
            // we need to mirror the picture, to match the front facing preview.
            val exif = ExifInterface(imageStream)
            val matrix = Matrix()

            // scale to X=-1, if front facing, to do a mirrored version of the camera
            if (flipForFrontFacing) {
                // Scaling x by -1 mirrors the image across x=0. The translate shifts it back by
                // the EXIF width, which is 0 when the tag is absent.
                matrix.setScale(-1f, 1f)
                matrix.postTranslate(exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0).toFloat(), 0f)
            }

            val rotationAngle = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
            // preRotate puts the rotation ahead of the mirror, so each point is rotated upright
            // first and then mirrored left to right.
            matrix.preRotate(rotationAngle)

            BufferedInputStream(ByteArrayInputStream(data)).use { bitmapStream ->
                val options = BitmapFactory.Options().apply {
                    // RGB_565 uses two bytes per pixel instead of four and has no alpha channel.
                    inPreferredConfig = Bitmap.Config.RGB_565
                }
                val bitmap = BitmapFactory.decodeStream(bitmapStream, null, options)?.let {
                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                }
                val file = saveBitmapToFileAsJpeg(bitmap, createJpegImageFile(context))
                return Pair(file, bitmap)
            }
        }
    }

    @Throws(IOException::class)
    fun writeJpegByteArrayDataToFile(data: ByteArray, file: File): File {
        BufferedOutputStream(FileOutputStream(file)).use { bos ->
            bos.write(data)
            return file
        }
    }

    /**
     * Uses JPEG quality 100. An IOException is only logged, and the file is returned regardless.
     */
    fun saveBitmapToFileAsJpeg(bitmap: Bitmap?, file: File): File {
        try {
            BufferedOutputStream(FileOutputStream(file)).use { optimizedBytesStream ->
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, optimizedBytesStream)
            }
        } catch (e: IOException) {
            Ln.e(e, "Failed to save image to file")
        }
        return file
    }

    fun createJpegImageFile(context: Context): File {
        // Locale.US keeps the digits ASCII. The name resolves to the second, and createNewFile
        // leaves an already existing file of that name in place.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val imageFileName = "JPEG_$timestamp.jpg"
        val imagePath = File(context.filesDir, imageFileName)
        imagePath.createNewFile()
        return imagePath
    }
}
