/*
 * Wraps Android runtime permission checks, requests and rationale dialogs for location, camera,
 * storage, activity recognition and notifications, and passes request results on to observers.
 * Every check goes through arePermissionsGranted. It treats any permission that
 * isDangerousPermission rejects on the running SDK as granted, and asks ContextCompat about the
 * rest. The location, storage and camera request paths first record in PermissionPrefs that the
 * group was requested and whether further system prompts are blocked, then hand off to
 * ActivityCompat. The showXDeniedRationaleIfNecessary methods later read those flags to decide
 * whether to send the user to system settings, and results fed to postPermissionResult are emitted
 * on permissionResultFlow.
 */
package com.velvadex.android.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.sensor.gps.LocationPreferences
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.logging.tags.LogTags
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One app-wide instance, so the requested and dontShowAgain flags it writes to PermissionPrefs and
 * its result flow are shared by every screen that injects it.
 */
@Singleton
class PermissionsManager @Inject constructor(
        @ApplicationContext val context: Context,
        private val locationPreferences: LocationPreferences,
        private val permissionPrefs: PermissionPrefs,
        dispatcherProvider: DispatcherProvider,
) {
    /**
     * Read-only view of the results; a collector only sees results emitted after it starts
     * collecting, because the underlying flow keeps no replay.
     */
    val permissionResultFlow: SharedFlow<PermissionResult>

    /**
     * Created with no replay or extra buffer, so an emit with no active collector drops the result
     * instead of keeping it.
     */
    private val mutablePermissionResultFlow = MutableSharedFlow<PermissionResult>()
    /**
     * Has its own Job that nothing in this class cancels, so coroutines launched here live as long
     * as the singleton.
     */
    private val permissionScope = CoroutineScope(Job() + dispatcherProvider.main())

    init {
        permissionResultFlow = mutablePermissionResultFlow.asSharedFlow()
    }

    /**
     * True when every result equals PERMISSION_GRANTED; with no results at all it is also true,
     * since all() on an empty array returns true.
     */
    fun areResultsGranted(vararg grantResults: Int): Boolean {
        return grantResults.all { PackageManager.PERMISSION_GRANTED == it }
    }

    fun areResultsGranted(grantResults: List<Int>): Boolean {
        val listAreGranted = grantResults.all { PackageManager.PERMISSION_GRANTED == it}
        return listAreGranted
    }

    fun didUserSeeLocationPermissionPopup(): Boolean {
        return locationPreferences.didUserSeePopup()
    }

    fun isCoarseLocationPermissionGranted(): Boolean {
        return arePermissionsGranted(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    fun isFineLocationPermissionGranted(): Boolean {
        return arePermissionsGranted(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * Opens this app's details page in system settings, where a blocked permission can still be
     * switched on; the package URI selects the app, and NEW_TASK starts settings in its own task.
     */
    fun navigateToSystemSettingsScreen(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    /**
     * Emits inside a coroutine so a non-suspending result callback can call this; the request code
     * and both lists are passed through unchanged.
     */
    fun postPermissionResult(requestCode: Int, permissions: Array<String>, grantResults: List<Int>) {
        permissionScope.launch {
            mutablePermissionResultFlow.emit(PermissionResult(requestCode, permissions.asList(), grantResults))
        }
    }

    /**
     * Returns the state checked before any request, so false means a system prompt was started and
     * its answer comes later through the activity's result callback; the other IfNecessary methods
     * follow the same pattern.
     */
    fun requestActivityRecognitionIfNecessary(activity: Activity): Boolean {
        val isGranted = areActivityRecognitionPermissionsGranted()
        if (!isGranted) {
            requestActivityRecognitionPermission(activity)
        }
        return isGranted
    }

    fun requestCameraPermissionsIfNecessary(activity: Activity): Boolean {
        val isGranted = areCameraAndStoragePermissionsGranted()
        if (!isGranted) {
            requestCameraAndStoragePermissions(activity)
        }
        return isGranted
    }

    /**
     * Asks for fine location alone under its own request code and leaves PermissionPrefs
     * untouched, unlike requestLocationPermissions.
     */
    fun requestFineLocationPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_FINE_LOCATION_PERMISSION)
    }

    fun requestLocationPermissions(activity: Activity) {
        val permissions = LOCATION_PERMISSIONS
        // Read before requestPermissions sets requestedLocation, so the first request always
        // stores false; on a later request, no rationale plus an earlier request stores true, and
        // the denied dialog then points to settings.
        permissionPrefs.dontShowAgainLocation =
                !shouldShowRequestPermissionRationale(activity, permissions) &&
                        permissionPrefs.requestedLocation
        requestPermissions(activity, permissions, REQUEST_LOCATION_PERMISSIONS)
    }

    fun requestLocationPermissionsIfNecessary(activity: Activity): Boolean {
        val isGranted = areLocationPermissionsGranted()
        if (!isGranted) {
            requestLocationPermissions(activity)
        }
        return isGranted
    }

    fun requestNotificationPermissionIfNecessary(activity: Activity): Boolean {
        val isGranted = areNotificationPermissionsGranted()
        if (!isGranted) {
            requestNotificationPermission(activity)
        }
        return isGranted
    }

    fun requestStoragePermissions(activity: Activity) {
        val permissions = STORAGE_PERMISSIONS
        // Same rule as for location: the flag becomes true only if storage was requested before
        // and the system no longer offers a rationale.
        permissionPrefs.dontShowAgainStorage =
                !shouldShowRequestPermissionRationale(activity, permissions) &&
                        permissionPrefs.requestedStorage
        requestPermissions(activity, permissions, REQUEST_STORAGE_PERMISSIONS)
    }

    fun requestStoragePermissionsIfNecessary(activity: Activity): Boolean {
        val isGranted = areStoragePermissionsGranted()
        if (!isGranted) {
            requestStoragePermissions(activity)
        }
        return isGranted
    }

    fun shouldShowLocationsRequestPermissionRationale(activity: Activity): Boolean {
        return shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)
    }

    fun showCameraAndStorageDeniedRationaleIfNecessary(activity: Activity) {
        val shouldShowRationale = shouldShowRequestPermissionRationale(activity, CAMERA_STORAGE_PERMISSIONS)
        // The settings dialog appears only when the system would give no rationale and the last
        // camera-and-storage request recorded that prompts were blocked.
        if (!shouldShowRationale && permissionPrefs.dontShowAgainCameraAndStorage) {
            showPermissionDialogAfterDeniedRationale(activity, R.string.camera_permission_rationale)
        }
    }

    fun showLocationDeniedRationaleIfNecessary(activity: Activity, stringRes: Int) {
        val shouldShowRationale = shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)
        // The caller supplies the message; the rule matches the camera variant but uses
        // dontShowAgainLocation.
        if (!shouldShowRationale && permissionPrefs.dontShowAgainLocation) {
            showPermissionDialogAfterDeniedRationale(activity, stringRes)
        }
    }

    fun showLocationPermissionDialogRationale(activity: Activity) {
        showPermissionDialogRationale(
                activity,
                R.string.location_device_permission_rationale,
                DialogInterface.OnClickListener { _, _ ->
                    if (shouldShowLocationsRequestPermissionRationale(activity)) {
                        requestLocationPermissions(activity)
                    } else {
                        navigateToSystemSettingsScreen(activity)
                    }
                }
        )
    }

    fun showPermissionDialogAfterDeniedRationale(activity: Activity, stringRes: Int) {
        showPermissionDialogRationale(
                activity,
                stringRes,
                DialogInterface.OnClickListener { _, _ ->
                    navigateToSystemSettingsScreen(activity)
                }
        )
    }

    /**
     * Every caller gets the same title, R.string.location_permission_ble_title, whatever stringRes
     * says; the negative button only dismisses.
     */
    fun showPermissionDialogRationale(activity: Activity,
                                      stringRes: Int,
                                      onClickListener: DialogInterface.OnClickListener) {
        val permissionDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.location_permission_ble_title)
                .setMessage(stringRes)
                .setPositiveButton(R.string.ok, onClickListener)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()

        permissionDialog.show()
    }

    fun showStorageDeniedRationaleIfNecessary(activity: Activity, stringRes: Int) {
        val shouldShowRationale = shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)
        if (!shouldShowRationale && permissionPrefs.dontShowAgainStorage) {
            showPermissionDialogAfterDeniedRationale(activity, stringRes)
        }
    }

    /**
     * Clears the dontShowAgain flag of each group that is now granted, so its denied dialog stops
     * appearing; flags of groups still denied are left unchanged.
     */
    fun verifyRequestedPermissions() {
        if (arePermissionsGranted(CAMERA_PERMISSIONS) && arePermissionsGranted(STORAGE_PERMISSIONS)) {
            permissionPrefs.dontShowAgainCameraAndStorage = false
        }

        if (arePermissionsGranted(STORAGE_PERMISSIONS)) {
            permissionPrefs.dontShowAgainStorage = false
        }

        if (arePermissionsGranted(LOCATION_PERMISSIONS)) {
            permissionPrefs.dontShowAgainLocation = false
        }
    }
    @SuppressLint("InlinedApi")
    fun areActivityRecognitionPermissionsGranted(): Boolean {
        // Activity recognition is a runtime permission only from Q on, so older versions report it
        // as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val permissions: Array<String> = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)

            arePermissionsGranted(permissions)
        } else {
            true
        }
    }

    fun areCameraAndStoragePermissionsGranted(): Boolean {
        return arePermissionsGranted(CAMERA_STORAGE_PERMISSIONS)
    }

    fun areLocationPermissionsGranted(): Boolean {
        return arePermissionsGranted(LOCATION_PERMISSIONS)
    }

    fun areNotificationPermissionsGranted(): Boolean {
        // POST_NOTIFICATIONS is requested at runtime only from TIRAMISU on, so older versions
        // report notifications as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arePermissionsGranted(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        } else {
            true
        }
    }

    fun areStoragePermissionsGranted(): Boolean {
        return arePermissionsGranted(STORAGE_PERMISSIONS)
    }

    /**
     * Logs the names, then requires every entry to pass isPermissionGranted; an empty array
     * returns true.
     */
    private fun arePermissionsGranted(permissions: Array<String>): Boolean {
        MmfLogger.debug(PermissionsManager::class.java, " - checking if permissions are granted: " + permissions.joinToString(", "), LogTags.PERMISSIONS)
        return permissions.all { isPermissionGranted(it) }
    }

    /**
     * Records the location popup as shown once the given permissions include coarse or fine
     * location.
     */
    fun checkLocationPermissionsPopupShown(permissions: Array<String>) {
        if (checkLocationPermissionsRequested(permissions)) {
            locationPreferences.saveLocationPermissionsPopupShown()
        }
    }

    /**
     * Stops at the first coarse or fine location entry; an empty array returns false.
     */
    fun checkLocationPermissionsRequested(permissions: Array<String>): Boolean {
        permissions.forEach { permission ->
            if (android.Manifest.permission.ACCESS_COARSE_LOCATION == permission ||
                    Manifest.permission.ACCESS_FINE_LOCATION == permission) {
                return true
            }
        }
        return false
    }

    fun checkNotificationPermissionsRequested(permissions: Array<String>): Boolean {
        // Below TIRAMISU this is false even when the array lists POST_NOTIFICATIONS.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.contains(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            false
        }
    }

    private fun isDangerousPermission(permission: String): Boolean {
        MmfLogger.debug(PermissionsManager::class.java, "Is this a dangerous permission? : $permission", LogTags.PERMISSIONS)
        // Decides whether the system must be asked on this SDK. WRITE_EXTERNAL_STORAGE counts only
        // below Q, so from Q on STORAGE_PERMISSIONS always reads as granted. READ_EXTERNAL_STORAGE
        // counts only below TIRAMISU. Anything unlisted returns false and is reported as granted.
        return when (permission) {
            Manifest.permission.READ_SMS,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECEIVE_WAP_PUSH,
            Manifest.permission.BODY_SENSORS,
            Manifest.permission.RECEIVE_MMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.SEND_SMS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.USE_SIP,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.RECORD_AUDIO,
            // TODO - categorize these by pre-R, Android R, Android S, etc.
            Manifest.permission.READ_CONTACTS,
            "com.android.voicemail.permission.ADD_VOICEMAIL" -> true
            // TODO - check for background location permission (since this is always a popup)
            "android.permission.ACTIVITY_RECOGNITION" -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            "android.permission.WRITE_EXTERNAL_STORAGE" -> Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            "android.permission.READ_EXTERNAL_STORAGE" -> Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            "android.permission.READ_MEDIA_IMAGES",
            "android.permission.POST_NOTIFICATIONS" -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            else -> false
        }
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return if (!isDangerousPermission(permission)) {
            // non-dangerous permissions are treated as granted
            true
        } else {
            // Only permissions that count as dangerous on this SDK reach the system check.
            val permissionState = ContextCompat.checkSelfPermission(context, permission)
            val isGranted = permissionState == PackageManager.PERMISSION_GRANTED
            isGranted
        }
    }
    @SuppressLint("InlinedApi")
    private fun requestActivityRecognitionPermission(activity: Activity) {
        // Does nothing below Q, where areActivityRecognitionPermissionsGranted already returns
        // true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }

        val permissions: Array<String> = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)

        requestPermissions(activity, permissions, REQUEST_ACTIVITY_RECOGNITION)
    }

    private fun requestCameraAndStoragePermissions(activity: Activity) {
        val permissions = CAMERA_STORAGE_PERMISSIONS

        // Both dontShowAgain values are worked out before requestPermissions sets requestedCamera
        // and requestedStorage, so a first request never looks like a blocked one.
        val storageRequested = permissionPrefs.requestedStorage
        val storagePermissionRationale = shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)
        val dontShowAgainStorage = !storagePermissionRationale && storageRequested

        val cameraRequested = permissionPrefs.requestedCamera
        val cameraPermissionRationale = shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)
        val dontShowAgainCamera = !cameraPermissionRationale && cameraRequested

        val cameraPermissionsGranted = arePermissionsGranted(CAMERA_PERMISSIONS)
        val storagePermissionsGranted = areStoragePermissionsGranted()

        // Example: camera blocked (requested before, no rationale) and storage granted gives true
        // through the second term; camera blocked while storage is denied but still shows a
        // rationale gives false, so the combined prompt is not treated as blocked.
        permissionPrefs.dontShowAgainStorage = dontShowAgainStorage

        // we only don't want to show the prompt again if the permission isn't granted
        // and the user has chosen not to allow on of the permissions
        permissionPrefs.dontShowAgainCameraAndStorage =
                (dontShowAgainCamera && dontShowAgainStorage) ||
                (dontShowAgainCamera && storagePermissionsGranted) ||
                (dontShowAgainStorage && cameraPermissionsGranted)

        requestPermissions(activity, permissions, REQUEST_CAMERA_STORAGE_PERMISSIONS)
    }

    private fun requestNotificationPermission(activity: Activity) {
        // Does nothing below TIRAMISU, where areNotificationPermissionsGranted already returns
        // true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        val permissions: Array<String> = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

        requestPermissions(activity, permissions, REQUEST_ACTIVITY_RECOGNITION)
    }

    private fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        MmfLogger.debug(PermissionsManager::class.java, " - requesting permissions: " + permissions.joinToString(", "), LogTags.PERMISSIONS)

        // Marks the matching groups as requested before the system prompt, and the rationale logic
        // later combines these marks; codes without a branch here leave PermissionPrefs unchanged.
        when (requestCode) {
            REQUEST_CAMERA_STORAGE_PERMISSIONS -> {
                permissionPrefs.requestedCamera = true
                permissionPrefs.requestedStorage = true
            }
            REQUEST_CAMERA_PERMISSIONS -> permissionPrefs.requestedCamera = true
            REQUEST_STORAGE_PERMISSIONS -> permissionPrefs.requestedStorage = true
            REQUEST_LOCATION_PERMISSIONS -> permissionPrefs.requestedLocation = true
        }

        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /**
     * True only if the system would show a rationale for every entry; a single entry without one
     * makes the whole group false, and an empty array gives true.
     */
    private fun shouldShowRequestPermissionRationale(activity: Activity, permissions: Array<String>): Boolean {
        val shouldShowPermissions = permissions.all {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }

        return shouldShowPermissions
    }

    companion object {
        /**
         * Request codes handed to ActivityCompat.requestPermissions, which come back with the
         * results; callers compare result codes against them.
         */
        const val REQUEST_LOCATION_PERMISSIONS = 0
        const val REQUEST_CAMERA_PERMISSIONS = 1
        const val REQUEST_STORAGE_PERMISSIONS = 2
        const val REQUEST_CAMERA_STORAGE_PERMISSIONS = 3
        const val REQUEST_FINE_LOCATION_PERMISSION = 4
        const val REQUEST_ACTIVITY_RECOGNITION = 5

        private val LOCATION_PERMISSIONS = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        )

        private val STORAGE_PERMISSIONS: Array<String> = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

        @SuppressLint("InlinedApi")
        private val CAMERA_STORAGE_PERMISSIONS = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            else ->
                arrayOf(
                        Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
        }
    }

}
