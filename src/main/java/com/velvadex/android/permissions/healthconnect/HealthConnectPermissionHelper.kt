package com.velvadex.android.permissions.healthconnect

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.health.connect.client.HealthConnectClient
import com.velvadex.android.common.MmfLogger

/**
 * Leaves the app for Health Connect: its store page when it is not installed, or its own settings
 * screen, where the user manages what this app may read and write.
 */
object HealthConnectPermissionHelper {

    private const val HEALTH_CONNECT_PACKAGE = "com.google.android.apps.healthdata"

    /**
     * Opens the Health Connect listing in the Play Store app, or in the browser when there is no
     * store app.
     */
    fun openHealthConnectInPlayStore(context: Context) {
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$HEALTH_CONNECT_PACKAGE"))
            .setPackage("com.android.vending")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(storeIntent)
        } catch (e: ActivityNotFoundException) {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$HEALTH_CONNECT_PACKAGE")
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(webIntent)
        }
    }

    /**
     * Opens the Health Connect settings screen.
     */
    fun openHealthConnectApp(context: Context) {
        val intent = Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            MmfLogger.error(HealthConnectPermissionHelper::class.java, "No Health Connect settings screen", e)
        }
    }
}
