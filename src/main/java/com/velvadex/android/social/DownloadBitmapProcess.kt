/*
 * Turns a laid-out View into an ARGB_8888 bitmap and saves images in two ways: as a PNG in an
 * "images" folder under the app cache, shared through a FileProvider URI, or by copying the bytes
 * behind a URI into a new shared image entry. Dispatchers, app config and the application context
 * come from field injection, so injection must finish before any method runs. The class is its own
 * coroutine scope on the main dispatcher, and the gallery copy switches to the IO dispatcher.
 */
package com.velvadex.android.social

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.view.View
import androidx.core.content.FileProvider
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier
import com.velvadex.core.coroutines.DispatcherProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * This helper class provides the logic to download and save a bitmap to cache
 * or to the device's picture gallery.
 */
class DownloadBitmapProcess @Inject constructor() : CoroutineScope {

    /**
     * Read on each access, so touching it before injection throws because the field is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcherProvider.main()

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var appConfig :AppConfig

    @BaseApplicationQualifier
    @Inject
    lateinit var context: BaseApplication

     /**
      * The bitmap is assigned inside withContext and read after it returns, so callers may suspend
      * from any dispatcher.
      */
     suspend fun createBitmapFromView(view: View): Bitmap? {
            var bitmap: Bitmap? = null
            // Drawing runs on the main dispatcher; the view must already be laid out,
            // because a zero width or height makes createBitmap throw.
            withContext(dispatcherProvider.main()) {
                bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                if (bitmap != null) {
                    val canvas = Canvas(bitmap!!)
                    view.draw(canvas)
                }
            }

            return bitmap
        }


    /**
     * Runs blocking file writes on the calling thread, so callers pick the thread.
     */
    fun downloadBitmapToCache(bitmap: Bitmap): Uri {
        val imagePath = File(context.cacheDir, "images")
        var newFile: File? = null
        // mkdirs returns false when the folder already exists, and the result is ignored, so
        // repeated saves reuse it.
        imagePath.mkdirs()
        // Names combine the timestamp with the current millisecond so that successive saves
        // get distinct files.
        val fileName = DateFormat.format("yyyy-MM-dd_hh:mm:ss", Date()).toString() + "_" +
            System.currentTimeMillis().toString() + ".png"
        val stream = FileOutputStream("$imagePath/$fileName")
        // PNG is lossless and ignores the quality argument.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.close()
        newFile = File(imagePath, fileName)

        // getUriForFile throws unless a FileProvider with this authority is configured with a path
        // that covers cache/images.
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", newFile)
    }


    /**
     * Copies the bytes behind uri into a new PNG entry in the shared image collection. Returns
     * true once the input opened and was copied into the new entry.
     */
    suspend fun downloadBitmapToDownloads(uri: Uri) : Boolean
    {
        // Stays false when any exception is caught, since the error only goes to the logger.
        var success = false
        withContext(dispatcherProvider.io()) {
            var outputStream: OutputStream? = null
            var inputStream: InputStream? = null
            try {
                val contentValues =
                    ContentValues().apply {
                        // The display name is the app name followed directly by the millisecond
                        // clock, with no separator or extension.
                        val imageName =
                            appConfig.appName  + System.currentTimeMillis()
                                .toString()
                        put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        // RELATIVE_PATH exists only from Android Q onward, so older versions use
                        // the collection's default location.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }
                val imageUri =
                    context!!.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                // If insert returns null there is no output stream; the input is still read to its
                // end, the bytes are dropped and success stays false.
                if (imageUri != null) {
                    outputStream = context!!.contentResolver.openOutputStream(imageUri)
                }
                inputStream = context!!.contentResolver.openInputStream(uri)
                if (inputStream != null) {
                    val buffer = ByteArray(1024)
                    var read = inputStream.read(buffer)
                    // read returns -1 at end of stream, which ends the loop after the last chunk
                    // of up to 1024 bytes.
                    while (read > 0) {
                        outputStream?.write(buffer, 0, read)
                        read = inputStream.read(buffer)
                    }
                    outputStream?.flush()
                    // An input that opened but was empty still gives true, leaving an empty entry.
                    success = outputStream != null
                }
            } catch (e: Exception) {
                MmfLogger.error(DownloadBitmapProcess::class.java, " Error saving image to gallery", e)
            } finally {
                // Closing in finally releases both streams whether the copy succeeded or threw.
                outputStream?.close()
                inputStream?.close()
            }
        }
        return success
    }

}
