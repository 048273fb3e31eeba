/*
 * Creates a destination for a workout photo, launches a camera app to fill it, and keeps a rolling
 * list of the resulting photo URIs in record stats storage. openCamera checks camera permission,
 * builds the URI through createCameraUri and starts the capture intent. The URI it returns must be
 * passed to saveCameraData once the camera result arrives, which stores the URI and asks the media
 * scanner to index it. The injected context is cast to Activity and to BaseActivity, so it must be
 * an activity of that type.
 */
package com.velvadex.android.record

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.content.FileProvider
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.config.AppConfig
import com.velvadex.android.config.BaseActivity
import com.velvadex.android.record.prefs.RecordStatsStorage
import dagger.hilt.android.qualifiers.ActivityContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

/**
 * Manages the workout photos the user wants associated with the workout
 */
public class CameraManager @Inject constructor() {
    public companion object {
        /**
         * Request code passed to startActivityForResult, so the host activity can recognise the
         * camera result.
         */
        public const val REQUEST_START_CAMERA: Int = 2
    }
    @Inject
    @ActivityContext
    public lateinit var context: Context

    @Inject
    public lateinit var analyticsManager: AnalyticsManager

    @Inject
    public lateinit var permissionsManager: PermissionsManager

    @Inject
    public lateinit var appConfig: AppConfig

    @Inject
    public lateinit var recordStatsStorage: RecordStatsStorage

    /**
     * On Android 10 and later the MediaStore insert may return null, which makes this return null.
     * On older versions the file is only named here, not created; the camera app writes into it.
     */
    private fun createCameraUri(): Uri? {
        val uniqueFileName = createUniqueCameraFileName()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+: insert into MediaStore to get an owned URI
            val resolver: ContentResolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, uniqueFileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "${Environment.DIRECTORY_DCIM}/${appConfig.getAppName()}",
                )
            }
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            // Pre-Android 10: fall back to FileProvider
            var dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // When the public Pictures folder is missing and cannot be created, the app cache
            // directory is used instead.
            if (!dir.exists() && !dir.mkdirs()) {
                dir = context.cacheDir
                dir.mkdirs()
            }
            val file = File(dir, uniqueFileName)
            FileProvider.getUriForFile(context, appConfig.getFileProviderKey(), file)
        }
    }

    private fun savePhotoUrlToUserInfo(cameraData: Uri) {
        // Splits the stored comma list, allowing spaces around commas. TextUtils.split returns no
        // entries for an empty string, so the first photo starts from an empty list.
        val photos = ArrayList(listOf(*TextUtils.split(recordStatsStorage.getWorkoutPhotoUrls(), "\\s*,\\s*")))
        // Keeps at most five entries: with five stored, the oldest is dropped and the new one
        // appended, leaving five.
        if (photos.size >= 5) {
            photos.removeAt(0)
        }

        photos.add(cameraData.toString())
        recordStatsStorage.setWorkoutPhotoUrls(TextUtils.join(",", photos))
    }

    /**
     * Launches the camera app; returns false when no app can handle the capture intent
     */
    private fun startWorkoutCameraIntent(cameraData: Uri): Boolean {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraData)
        val resInfoList = context.packageManager
            .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)

        if (resInfoList.isEmpty()) {
            Toast.makeText(context, R.string.camera_not_available, Toast.LENGTH_SHORT).show()
            MmfLogger.error(this.javaClass, "No camera app found to handle ACTION_IMAGE_CAPTURE")
            return false
        }

        // The camera app writes the photo into a URI owned by this app, so every activity that can
        // handle the intent is granted read and write access before launch.
        val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        
        resInfoList.forEach { resolveInfo ->
            context.grantUriPermission(resolveInfo.activityInfo.packageName, cameraData, flags)
        }
        
        (context as BaseActivity).startActivityForResult(takePictureIntent, REQUEST_START_CAMERA)
        return true
    }

    @VisibleForTesting
    internal fun createUniqueCameraFileName(): String {
        val timeFormat = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault(Locale.Category.FORMAT))
        val timeStamp = timeFormat.format(Date())

        val randomUUID = UUID.randomUUID().toString()
        val random8Chars = randomUUID.take(8)

        return "IMG_${timeStamp}_$random8Chars.jpg"
    }

    /**
     * check to see if we can launch the camera activity and then launch it
     */
    public fun openCamera(): Uri? {
        // Proceeds only when the permission manager returns true; otherwise null is returned and
        // nothing is launched.
        if (permissionsManager.requestCameraPermissionsIfNecessary(context as Activity)) {
            val cameraData = createCameraUri()
            if (cameraData != null && startWorkoutCameraIntent(cameraData)) {
                return cameraData
            }
        }
        return null
    }

    /**
     * Saves data from the camera back to the reference workout
     *
     * @param cameraData Data from the camera
     */
    public fun saveCameraData(cameraData: Uri?): CameraManager {
        // A null URI is ignored. Otherwise the URI is recorded and a media scan broadcast is sent
        // for it. Returns this for chaining.
        cameraData?.let {
            savePhotoUrlToUserInfo(it)
            val fileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(it)
            context.sendBroadcast(fileIntent)
        }
        return this
    }

    public fun getSavedPhotoCount(): Int {
        // An empty stored string counts as zero photos; otherwise the count is the number of
        // comma-separated entries.
        return if (recordStatsStorage.getWorkoutPhotoUrls()
                ?.isEmpty() == true
        ) 0 else TextUtils.split(recordStatsStorage.getWorkoutPhotoUrls(), "\\s*,\\s*").size
    }
}
