package com.velvadex.android.permissions

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.velvadex.android.common.MmfLogger

/**
 * Checks whether an up-to-date Google Play services is installed, and asks the user to install or
 * update it when it is not.
 */
object CheckLatestGooglePlayServicesUtil {

    private const val REQUEST_CODE_UPDATE_GOOGLE_PLAY_SERVICES = 9000

    /** Told when the user dismissed the install/update dialog without updating. */
    interface RequestLatestGooglePlayServicesDialogCallback {
        fun onUserRefusedGooglePlayServicesUpdate()
    }

    /**
     * Returns a [ConnectionResult] status code; [ConnectionResult.SUCCESS] when the latest Google
     * Play services is available. Without a context nothing can be checked, which counts as an
     * internal error.
     */
    @JvmStatic
    fun checkGooglePlayServicesStatus(context: Context?): Int {
        if (context == null) {
            return ConnectionResult.INTERNAL_ERROR
        }
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    }

    @JvmStatic
    fun hasLatestGooglePlayServices(context: Context): Boolean =
        checkGooglePlayServicesStatus(context) == ConnectionResult.SUCCESS

    /**
     * Shows Google's dialog for [code] when the user can resolve it (install, update or enable Play
     * services). Cancelling the dialog is reported to [callback]. Codes the user cannot resolve are
     * only logged.
     */
    @JvmStatic
    fun showRequestLatestGooglePlayServicesDialog(
        code: Int,
        activity: Activity,
        callback: RequestLatestGooglePlayServicesDialogCallback?
    ) {
        val availability = GoogleApiAvailability.getInstance()
        if (!availability.isUserResolvableError(code)) {
            MmfLogger.warn(CheckLatestGooglePlayServicesUtil::class.java, "Google Play services unavailable and not resolvable. code=$code")
            return
        }
        val dialog = availability.getErrorDialog(activity, code, REQUEST_CODE_UPDATE_GOOGLE_PLAY_SERVICES) {
            callback?.onUserRefusedGooglePlayServicesUpdate()
        }
        dialog?.show()
    }
}
