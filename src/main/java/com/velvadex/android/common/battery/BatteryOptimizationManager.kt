/*
 * Decides whether to show the battery optimization prompt and remembers that it was shown. init
 * loads the stored seen flag into memory. shouldPromptForBatteryOptimization combines that flag
 * with the system state, the popup settings and whether any activity handles the request intent.
 * userHasSeenBatteryOptimizationPrompt sets the flag at once and stores it on an IO coroutine.
 * init should run before the first check, because until then the flag stays at its default of
 * false.
 */
package com.velvadex.android.common.battery

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.record.popups.PopupSettings
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.getBoolean
import com.velvadex.core.ext.saveBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BatteryOptimizationManager(
    private val context: BaseApplication,
    private val systemSettings: SystemSettings,
    private val popupSettings: PopupSettings,
    dispatchers: DispatcherProvider
) {
    /**
     * A standalone Job keeps these launches from being tied to any caller's scope, and the IO
     * dispatcher runs the data store writes off the main thread.
     */
    private val batteryOptimizationScope: CoroutineScope = CoroutineScope(Job() + dispatchers.io())

    @VisibleForTesting
    var hasSeenBatterOptimizationPrompt = false

    @SuppressLint("BatteryLife")
    open fun buildBatteryOptimizationIntent(): Intent {
        return Intent().apply {
            action = ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            // The package URI limits the request to this app.
            data = Uri.parse("package:${context.packageName}")
        }
    }

    open fun getBatteryOptimizationDataStore(): DataStore<Preferences> = context.getDataStore()

    suspend fun init() {
        try {
            // A missing stored value (null) leaves the in-memory flag as it was.
            getBatteryOptimizationDataStore().getBoolean(SEEN_PROMPT_PREF_KEY)?.let {
                hasSeenBatterOptimizationPrompt = it
            }
        } catch (e: Exception) {
            MmfLogger.reportError(BatteryOptimizationManager::class.java, "Error fetching seen battery optimization status", e)
            // When the read fails, the prompt is treated as already seen, so the user is not
            // prompted.
            hasSeenBatterOptimizationPrompt = true
        }
    }

    fun shouldPromptForBatteryOptimization(): Boolean {
        // The conditions short-circuit in order, so intent resolution runs only when all the
        // cheaper checks pass. A null resolution means no activity on the device handles the
        // request.
        return (!systemSettings.areBatteryOptimizationsIgnored()
                && !hasSeenBatterOptimizationPrompt
                && popupSettings.shouldShowPopup(PopupSettings.PopupType.BATTERY_OPTIMIZATION)
                && buildBatteryOptimizationIntent().resolveActivity(context.packageManager) != null)
    }

    fun userHasSeenBatteryOptimizationPrompt() {
        batteryOptimizationScope.launch {
            // The flag is set before the write, so later checks in this process return false even
            // if saving fails.
            hasSeenBatterOptimizationPrompt = true
            try {
                getBatteryOptimizationDataStore().saveBoolean(SEEN_PROMPT_PREF_KEY, true)
            } catch (e: Exception) {
                MmfLogger.reportError(BatteryOptimizationManager::class.java, "Error saving seen battery optimization to data store", e)
            }
        }
    }

    companion object {
        private val SEEN_PROMPT_PREF_KEY = "seenBatteryPrompt"
    }
}
