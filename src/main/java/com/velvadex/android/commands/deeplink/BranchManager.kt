/*
 * Wraps the Branch SDK for deep-link sessions and custom events. initializeBranchIo checks
 * connectivity, resets the Branch user session and starts a session for the activity with the
 * intent's data. The SDK callback goes to handleBranchInitResult, which sends the campaign id to
 * analytics, extracts a link with parseBranchDeeplink and reports through the caller's Callback.
 * The three collaborators are field-injected, so the instance must be injected before any method
 * that touches them runs.
 */
package com.velvadex.android.commands.deeplink

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.annotation.VisibleForTesting
import androidx.core.os.ConfigurationCompat
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.isConnectedToNetwork
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.BranchEvent
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BranchManager @Inject constructor() {

    /**
     * initializeBranchIo reports here, calling onBranchInitError directly when offline, otherwise
     * from handleBranchInitResult.
     */
    interface Callback {
        /**
         * When called from handleBranchInitResult, deepLink is neither null nor empty.
         */
        fun onBranchInitComplete(deepLink: String?)
        fun onBranchInitError()
    }

    /**
     * lateinit field set by injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var connectivityManager: ConnectivityManager
    @Inject lateinit var dispatcherProvider: DispatcherProvider

    private fun sendCustomBranchEvent(name: String?, context: Context?, properties: Map<String, String>?) {
        // A null context drops the event without logging anything.
        context ?: return
        BranchEvent(name)
            .apply {
                properties?.keys.orEmpty().forEach {
                    // properties cannot be null here, because a null map yields no keys and the
                    // loop body never runs.
                    addCustomDataProperty(it, properties!![it])
                }
            }.logEvent(context)
    }

    /**
     * Configure Branch session
     */
    fun initBranchNoDeeplink() {
        // No activity, callback or data is given, so this session never reports a deep link back
        // to the app.
        Branch.sessionBuilder(null).init()
    }

    fun initializeBranchIo(activity: HostActivity, intent: Intent, callback: Callback) {
        // Offline, Branch is never called and the caller gets onBranchInitError straight away.
        if (!connectivityManager.isConnectedToNetwork()) {
            MmfLogger.info(BranchManager::class.java,
                "Trying to invoke Branch without internet which is a bug in their sdk - ABORTING as error")
            callback.onBranchInitError()
            return
        }
        // The previous user session is reset before the new session builder starts.
        Branch.getInstance().resetUserSession()
        // Inside this lambda, this is the BranchManager, passed on to the companion's handler
        // together with Branch's params and error.
        Branch.sessionBuilder(activity).withCallback { referringParams, error ->
                handleBranchInitResult(callback, this, referringParams, error)
        }.withData(intent.data).init()
    }

    fun isBranchLinkOrDeepLink(value: String?): Boolean {
        return value?.let {
            value.startsWith("mmapps:") || value.startsWith(getBranchDomain())
        } ?: false
    }

    /**
     * Checks in a fixed order: a non-empty +non_branch_link, then $android_deeplink_path, then
     * $deeplink_path, then ~referring_link. Each check is a substring test on the serialized JSON,
     * so if the key text appears only inside some other value, getString throws and the catch
     * returns null.
     */
    @VisibleForTesting
    fun parseBranchDeeplink(branchParams: JSONObject?): String? {
        if (branchParams == null)
            return null

        try {
            val branchDeepLink = branchParams.optString(NON_BRANCH_LINK)
            if (branchDeepLink.isNotEmpty())
                return branchDeepLink

            val params = branchParams.toString()
            // Handles normal branch deeplinks
            if (params.contains(EXTRA_ANDROID_DEEPLINK))
                return branchParams.getString(EXTRA_ANDROID_DEEPLINK)
            //Handles universal links
            if (params.contains(EXTRA_CUSTOM_DEEPLINK))
                return branchParams.getString(EXTRA_CUSTOM_DEEPLINK)
            //Handles custom share urls
            if (params.contains(EXTRA_REFERRING_LINK)) {
                val link = branchParams.getString(EXTRA_REFERRING_LINK)
                if (link.contains(ROUTINE_WEB_PATH) && link.contains(ROUTINE_ID_KEY))
                    return MMF_SCHEME + ROUTINE_PATH +
                            link.substring(link.indexOf(ROUTINE_ID_KEY)).replace(ROUTINE_ID_KEY, "")
                return branchParams.getString(EXTRA_REFERRING_LINK)
            }
        } catch (ex: JSONException) {
            // Logged only; control falls through to return null.
            MmfLogger.warn(BranchManager::class.java, "Cannot retrieve Branch deeplink", ex)
        }
        return null
    }

    @VisibleForTesting
    fun sendBranchAnalytics(branchParams: JSONObject?) {
        branchParams ?: return

        val params = branchParams.toString()
        // Substring test on the serialized JSON; if "~id" appears only inside a value, getString
        // throws and the exception is logged.
        if (params.contains(BRANCH_ID_KEY)) {
            try {
                analyticsManager.sendBranchCampaign(branchParams.getString(BRANCH_ID_KEY))
            } catch (ex: JSONException) {
                MmfLogger.warn(BranchManager::class.java, "Cannot retrieve Branch Id", ex)
            }
        }
    }

    // Analytics
    fun trackPremiumUpgradeViewed(context: Context?, screenName: String, entryPointName: String) {
        // Both values are sent as custom data properties of a "premium_upgrade_viewed" event.
        val params = HashMap<String, String>()
        params["entry_point"] = entryPointName
        params["screen_name"] = screenName
        sendCustomBranchEvent("premium_upgrade_viewed", context, params)
    }

    fun trackPurchaseCompletedEvent(context: Context?, customParams: Map<String, String>?) {
        sendCustomBranchEvent("purchase_completed", context, customParams)
    }

    /**
     * For routineId "underarmour:fitness-session-template:123", the prefix is stripped and the
     * empty first argument gives "routine?id=123".
     */
    fun trackRoutineDeeplinkEvaluated(routineId: String) {
        analyticsManager.trackGenericEvent(
            "deeplink_evaluated",
            AnalyticsManager.mapOf(
                "deeplink_value", String.format(
                    ROUTINE_ID_SHARE_ANALYTICS_FORMAT, "", routineId.replace(
                        GYM_WORKOUTS_ID_FORMAT, ""))))
    }

    @VisibleForTesting
    fun userInBranchEnabledCountry(context: Context): Boolean {
        // Uses only the first configured locale; a missing locale or country outside the twelve
        // listed codes gives false.
        return BRANCH_COUNTRIES.contains(ConfigurationCompat.getLocales(context.resources.configuration)[0]?.country)
    }

    /**
     * Fixed prefix used by isBranchLinkOrDeepLink.
     */
    private fun getBranchDomain(): String {
        return "https://branch-links.example/"
    }

    companion object {
        private const val PROTOCOL = "https://"
        private const val BRANCH_TEST_APP_LINK_DOMAIN = "test-app.link"

        private const val BRANCH_APP_LINK_DOMAIN: String = "app.link"
        private const val MMF_SCHEME = "mmapps://"
        private const val ROUTINE_PATH = "routine/"
        private const val ROUTINE_WEB_PATH = "/routine"
        private const val NON_BRANCH_LINK = "+non_branch_link"
        private const val EXTRA_REFERRING_LINK = "~referring_link"
        private const val EXTRA_ANDROID_DEEPLINK = "\$android_deeplink_path"
        private const val EXTRA_CUSTOM_DEEPLINK = "\$deeplink_path"
        private const val ROUTINE_ID_KEY = "id="
        private const val BRANCH_ID_KEY = "~id"
        private const val ROUTINE_ID_SHARE_ANALYTICS_FORMAT = "%sroutine?id=%s"
        private const val GYM_WORKOUTS_ID_FORMAT = "underarmour:fitness-session-template:"

        private val BRANCH_COUNTRIES = listOf("US", "CA", "GB", "AU", "IE", "DE",
            "BR", "IN", "MX", "FR", "KR", "NZ")

        /**
         * A non-null error wins and any params are ignored. Otherwise analytics are sent before
         * parsing, and a null or empty link is reported as an init error.
         */
        private fun handleBranchInitResult(callback: Callback, manager: BranchManager, branchParams: JSONObject?, error: BranchError?) {
            error?.let {
                MmfLogger.error(BranchManager::class.java, "Branch init error: " +
                        String.format("%s - %s", it.errorCode, it.message))
                callback.onBranchInitError()
                return
            }

            manager.sendBranchAnalytics(branchParams)
            val deepLink = manager.parseBranchDeeplink(branchParams)
            if (deepLink.isNullOrEmpty()) {
                MmfLogger.error(BranchManager::class.java, "Branch did not provide a deep link")
                callback.onBranchInitError()
            } else {
                callback.onBranchInitComplete(deepLink)
            }
        }

    }

}
