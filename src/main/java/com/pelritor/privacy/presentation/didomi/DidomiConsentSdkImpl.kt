/*
 * Wraps the Didomi consent SDK behind ConsentSdk. initialize and restart start the SDK singleton
 * with an optional persisted country and region override, then attach a ready callback and an
 * event listener to that same instance. Consent reads (readiness, regulation, device tracking,
 * vendor) go to the current instance and fall back to false, NONE or null on any exception.
 * Preference clicks, consent changes and the ready callback all publish lists of
 * DidomiConsentUpdate into one replaying shared flow. setOrganizationUser runs at once when the
 * SDK is ready and otherwise queues its action until the ready callback drains the queue, with
 * requestedUserId and userLock making the latest request win.
 */
package com.pelritor.privacy.presentation.didomi

import android.app.Activity
import android.app.Application
import android.content.Intent

import com.velvadex.core.logging.FeatureLogger
import com.pelritor.privacy.domain.model.DeviceTrackingConsentStatus
import com.pelritor.privacy.domain.model.DidomiConsentUpdate
import com.pelritor.privacy.presentation.sdk.ConsentSdk

import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.DidomiUserParameters
import io.didomi.sdk.Regulation
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickVendorAgreeEvent
import io.didomi.sdk.events.PreferencesClickVendorDisagreeEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.SyncErrorEvent
import io.didomi.sdk.models.CurrentUserStatus
import io.didomi.sdk.user.model.UserAuth
import io.didomi.sdk.user.model.UserAuthWithHashParams
import io.didomi.sdk.user.model.UserAuthWithoutParams

import java.util.Collections

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Singleton
class DidomiConsentSdkImpl @Inject constructor(
    private val featureLogger: FeatureLogger,
    private val didomiAuthProvider: DidomiAuthProvider,
    private val regionOverrideStore: DidomiRegionOverrideStore,
) : ConsentSdk {
    /**
     * Each emission is a whole list of updates. replay = 1 hands the latest list to new
     * collectors, and extraBufferCapacity = 1 with DROP_OLDEST means tryEmit never suspends or
     * fails, even when a collector lags, so SDK callbacks can emit without blocking.
     */
    private val _didomiConsentUpdates = MutableSharedFlow<List<DidomiConsentUpdate>>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * setOrganizationUser adds to this queue and drainPendingUserActions empties it, possibly on
     * different threads, so the list is synchronized. restart clears it so actions queued against
     * the old instance never run.
     */
    private val pendingUserActions = Collections.synchronizedList(mutableListOf<() -> Unit>())

    /**
     * The user id from the latest setOrganizationUser call. A set that finishes its auth fetch
     * after a newer call is skipped, and setUser and clearUser run under userLock.
     */
    @Volatile
    private var requestedUserId: String? = null
    /**
     * Guards the requestedUserId check together with the setUser or clearUser call, so that
     * comparison and SDK call act as one step against a concurrent request.
     */
    private val userLock = Any()

    /**
     * Every SDK access in this class goes through these two lambdas rather than calling Didomi
     * directly. They are internal and mutable, so code in the same module can replace them.
     */
    internal var didomiInstanceProvider: () -> Didomi = { getDidomiInstance() }
    internal var didomiClearInstance: () -> Unit = { clearDidomiInstance() }

    /**
     * Failures to start DidomiActivity, such as an exception from startActivity, are logged and
     * not rethrown to the caller.
     */
    override fun launchPreferences(activity: Activity) {
        try {
            val intent = Intent(activity, DidomiActivity::class.java)
            activity.startActivity(intent)
        } catch (e: Exception) {
            featureLogger.error(LOG_TAG, "Error launching Didomi preferences", e)
        }
    }

    /**
     * Any exception, whether from getting the instance or from reading isReady, is reported as not
     * ready.
     */
    override fun isReady(): Boolean {
        return try {
            didomiInstanceProvider().isReady
        } catch (e: Exception) {
            featureLogger.error(LOG_TAG, "Error checking Didomi readiness", e)
            false
        }
    }

    /**
     * True only for a non-null regulation other than NONE. A null regulation and an exception both
     * give false.
     */
    override fun hasApplicableRegulation(): Boolean {
        return try {
            val regulation = didomiInstanceProvider().applicableRegulation
            regulation != null && regulation != Regulation.NONE
        } catch (e: Exception) {
            featureLogger.error(LOG_TAG, "Error checking applicable regulation", e)
            false
        }
    }

    /**
     * Resolution order: not ready gives NONE, then no regulation gives NONE, then the tracking
     * purpose entry decides. For example, under CPRA with no entry for the purpose the result is
     * ENABLED, under any other regulation with no entry it is NONE, and an entry with enabled
     * false gives DISABLED whatever the regulation.
     */
    override fun getDeviceTrackingConsentStatus(): DeviceTrackingConsentStatus {
        return try {
            val didomi = didomiInstanceProvider()
            // This return exits the whole function from inside the try, skipping the regulation
            // lookup.
            if (!didomi.isReady) {
                return DeviceTrackingConsentStatus.NONE
            }

            val regulation = didomi.applicableRegulation
            if (regulation == null || regulation == Regulation.NONE) {
                DeviceTrackingConsentStatus.NONE
            } else {
                val purpose = didomi.currentUserStatus.purposes[DIDOMI_DEVICE_TRACKING_PURPOSE_ID]
                when {
                    purpose == null -> if (regulation == Regulation.CPRA) {
                        DeviceTrackingConsentStatus.ENABLED
                    } else {
                        DeviceTrackingConsentStatus.NONE
                    }
                    purpose.enabled -> DeviceTrackingConsentStatus.ENABLED
                    else -> DeviceTrackingConsentStatus.DISABLED
                }
            }
        } catch (e: Exception) {
            featureLogger.error(LOG_TAG, "Error reading device tracking consent status", e)
            DeviceTrackingConsentStatus.NONE
        }
    }

    /**
     * Returns null in three cases: SDK not ready, vendor id absent from the vendors map, or an
     * exception. Otherwise it returns the vendor's enabled flag. isReady() logs its own errors and
     * returns false, so a readiness failure surfaces here as null.
     */
    override fun getVendorConsentStatus(vendorId: String): Boolean? {
        return try {
            if (!isReady()) {
                return null
            }

            val userStatus = didomiInstanceProvider().currentUserStatus
            userStatus.vendors[vendorId]?.enabled
        } catch (e: Exception) {
            featureLogger.error(LOG_TAG, "Error reading vendor consent status for $vendorId", e)
            null
        }
    }

    /**
     * A persisted override from reinitializeWithRegion is reapplied on every initialize. With no
     * override, both codes are passed to startDidomi as null.
     */
    override fun initialize(application: Application) {
        val savedOverride = regionOverrideStore.regionOverride
        if (savedOverride != null) {
            featureLogger.debug(
                LOG_TAG,
                "Applying persisted region override: country=${savedOverride.countryCode}, region=${savedOverride.regionCode}"
            )
        }

        try {
            startDidomi(
                application = application,
                countryCode = savedOverride?.countryCode,
                regionCode = savedOverride?.regionCode
            )
        } catch (e: Exception) {
            featureLogger.error(LOG_TAG, "Error configuring Didomi", e)
        }
    }

    override fun reinitializeWithRegion(application: Application, countryCode: String, regionCode: String?) {
        // The override is saved before restarting, so a later initialize, after the process starts
        // again, reuses the same country and region.
        regionOverrideStore.regionOverride = RegionOverride(countryCode, regionCode)
        restart(application, countryCode, regionCode)
    }

    override fun clearRegionOverride(application: Application) {
        // Clearing the store first means later initialize calls also start without an override.
        regionOverrideStore.regionOverride = null
        restart(application, null, null)
    }

    /**
     * Initializes and attaches the ready callback and listener on one instance fetched once. It
     * must run after any clearing so that both attach to the instance actually in use.
     */
    private fun startDidomi(application: Application, countryCode: String?, regionCode: String?) {
        val didomi = didomiInstanceProvider()
        val params = DidomiInitializeParameters(
            apiKey = DIDOMI_API_KEY,
            noticeId = DIDOMI_NOTICE_ID,
            countryCode = countryCode,
            regionCode = regionCode
        )
        didomi.initialize(application, params)
        registerOnReadyAndListener(didomi)
    }

    /**
     * Order matters. The old instance is cleared, queued user actions are dropped, and the old
     * scope is cancelled, which stops pending delayed consent reads and user sets launched on it.
     * Only then is a fresh scope installed before startDidomi, so the new listener launches on a
     * live scope. Any exception is logged and leaves the steps reached so far in place.
     */
    private fun restart(application: Application, countryCode: String?, regionCode: String?) {
        try {
            didomiClearInstance()
            pendingUserActions.clear()
            coroutineScope.cancel()
            // A cancelled scope cannot run new coroutines, so it has to be replaced rather than
            // reused.
            coroutineScope = newCoroutineScope()
            startDidomi(application, countryCode, regionCode)
        } catch (e: Exception) {
            featureLogger.error(LOG_TAG, "Error reinitializing Didomi with region", e)
        }
    }

    override fun setOrganizationUser(userId: String?) {
        featureLogger.debug(
            LOG_TAG,
            "setOrganizationUser called: hasUserId=${userId != null}, isReady=${isReady()}"
        )

        // Set before the run-or-defer decision, so an older set still waiting on its auth fetch
        // sees this newer id when it checks under userLock.
        requestedUserId = userId

        // A non-null id launches on coroutineScope because building the auth may call
        // fetchUserAuth on Dispatchers.IO. A null id clears the user synchronously under userLock,
        // and failures are logged.
        val actionToPerform: () -> Unit = {
            if (userId != null) {
                coroutineScope.launch {
                    applyAuthenticatedUser(userId)
                }
            } else {
                try {
                    synchronized(userLock) {
                        didomiInstanceProvider().clearUser()
                    }
                    featureLogger.debug(LOG_TAG, "Didomi organization user cleared")
                } catch (e: Exception) {
                    featureLogger.error(LOG_TAG, "Error setting Didomi organization user", e)
                }
            }
        }

        // When not ready, the action waits in pendingUserActions until onDidomiReady drains it.
        // restart discards it instead.
        if (isReady()) {
            featureLogger.debug(LOG_TAG, "Didomi is ready, executing setOrganizationUser immediately")
            actionToPerform()
        } else {
            pendingUserActions.add(actionToPerform)
            featureLogger.warn(LOG_TAG, "Didomi not ready, deferring setOrganizationUser")
        }
    }

    /**
     * Read-only view. Because of the replay, a new collector immediately receives the last emitted
     * list, if there is one.
     */
    override fun observeDidomiConsentUpdates(): Flow<List<DidomiConsentUpdate>> = _didomiConsentUpdates.asSharedFlow()

    /**
     * Mutable so restart can swap it. Each launch reads the current value at the moment it runs.
     */
    internal var coroutineScope = newCoroutineScope()

    /**
     * SupervisorJob keeps a failed child from cancelling its siblings. Dispatchers.IO hosts the
     * auth fetch and the delayed SDK reads.
     */
    private fun newCoroutineScope() = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun registerOnReadyAndListener(didomi: Didomi) {
        // The companion helper receives this instance and the initialized Didomi object
        // explicitly.
        didomi.onReady { onDidomiReady(this@DidomiConsentSdkImpl, didomi) }

        didomi.addEventListener(object : EventListener() {
            override fun consentChanged(event: ConsentChangedEvent) {
                // Wait briefly before reading the updated consent status
                coroutineScope.launch {
                    // After the delay, the full current status is emitted as one snapshot, not as
                    // a diff. For example, two purposes and one vendor give three updates.
                    delay(250L)
                    try {
                        val didomiInstance = didomiInstanceProvider()
                        val isReady = didomiInstance.isReady
                        val currentStatus = didomiInstance.currentUserStatus

                        featureLogger.debug(
                            LOG_TAG,
                            "consentChanged delayed: isReady=$isReady, purposes=${currentStatus.purposes}, vendors=${currentStatus.vendors}"
                        )

                        _didomiConsentUpdates.tryEmit(mapCurrentUserStatusToUpdates(currentStatus))
                    } catch (e: Exception) {
                        featureLogger.error(LOG_TAG, "Error reading Didomi current user status", e)
                    }
                }
            }

            override fun error(event: ErrorEvent) {
                featureLogger.error(LOG_TAG, "Didomi ErrorEvent: ${event.errorMessage}", null)
            }

            override fun hideNotice(event: HideNoticeEvent) {
                featureLogger.debug(LOG_TAG, "hideNotice")
            }

            // The three flags select what emitBulkUpdates covers. Here all required purposes and
            // vendors are reported as granted, and the five handlers below vary only the flags.
            override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {
                featureLogger.debug(LOG_TAG, "preferencesClickAgreeToAll")
                emitBulkUpdates(isGranted = true, includePurposes = true, includeVendors = true)
            }

            override fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) {
                featureLogger.debug(LOG_TAG, "preferencesClickAgreeToAllPurposes")
                emitBulkUpdates(isGranted = true, includePurposes = true, includeVendors = false)
            }

            override fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) {
                featureLogger.debug(LOG_TAG, "preferencesClickAgreeToAllVendors")
                emitBulkUpdates(isGranted = true, includePurposes = false, includeVendors = true)
            }

            override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {
                featureLogger.debug(LOG_TAG, "preferencesClickDisagreeToAll")
                emitBulkUpdates(isGranted = false, includePurposes = true, includeVendors = true)
            }

            override fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) {
                featureLogger.debug(LOG_TAG, "preferencesClickDisagreeToAllPurposes")
                emitBulkUpdates(isGranted = false, includePurposes = true, includeVendors = false)
            }

            override fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) {
                featureLogger.debug(LOG_TAG, "preferencesClickDisagreeToAllVendors")
                emitBulkUpdates(isGranted = false, includePurposes = false, includeVendors = true)
            }

            override fun preferencesClickPurposeAgree(event: PreferencesClickPurposeAgreeEvent) {
                featureLogger.debug(LOG_TAG, "preferencesClickPurposeAgree: purposeId=${event.purposeId}")
                // A single purpose click emits a one-element list with vendorId null. The vendor
                // handlers below mirror this with purposeId null.
                _didomiConsentUpdates.tryEmit(
                    listOf(DidomiConsentUpdate(purposeId = event.purposeId, vendorId = null, isGranted = true))
                )
            }

            override fun preferencesClickPurposeDisagree(event: PreferencesClickPurposeDisagreeEvent) {
                featureLogger.debug(LOG_TAG, "preferencesClickPurposeDisagree: purposeId=${event.purposeId}")
                _didomiConsentUpdates.tryEmit(
                    listOf(DidomiConsentUpdate(purposeId = event.purposeId, vendorId = null, isGranted = false))
                )
            }

            override fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) {
                featureLogger.debug(LOG_TAG, "preferencesClickVendorAgree: vendorId=${event.vendorId}")
                _didomiConsentUpdates.tryEmit(
                    listOf(DidomiConsentUpdate(purposeId = null, vendorId = event.vendorId, isGranted = true))
                )
            }

            override fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) {
                featureLogger.debug(LOG_TAG, "preferencesClickVendorDisagree: vendorId=${event.vendorId}")
                _didomiConsentUpdates.tryEmit(
                    listOf(DidomiConsentUpdate(purposeId = null, vendorId = event.vendorId, isGranted = false))
                )
            }

            override fun showNotice(event: ShowNoticeEvent) {
                featureLogger.debug(LOG_TAG, "showNotice")
            }

            override fun syncError(event: SyncErrorEvent) {
                featureLogger.error(LOG_TAG, "Didomi SyncErrorEvent: ${event.error}", null)
            }
        })
    }

    /**
     * buildUserAuth, which may block on fetchUserAuth, runs outside userLock, so a slow fetch
     * never holds the lock. Only the latest-id check and setUser are locked. The return inside
     * synchronized releases the lock and skips the "user set" log.
     */
    private fun applyAuthenticatedUser(userId: String) {
        val authConfig = buildUserAuth(userId)
        try {
            synchronized(userLock) {
                if (requestedUserId != userId) {
                    featureLogger.debug(LOG_TAG, "Didomi organization user changed, skipping older set")
                    return
                }
                // The hashed or plain auth chosen in buildUserAuth is wrapped in
                // DidomiUserParameters here.
                didomiInstanceProvider().setUser(DidomiUserParameters(authConfig))
            }
            featureLogger.debug(LOG_TAG, "Didomi organization user set")
        } catch (e: Exception) {
            featureLogger.error(LOG_TAG, "Error setting Didomi organization user", e)
        }
    }

    /**
     * An exception from fetchUserAuth is treated like a null bundle. A bundle's fields are copied
     * into hashed auth params, and expiration goes through toLong, with null staying null. Without
     * a bundle the id is prefixed, so user "42" becomes "mmf_42".
     */
    private fun buildUserAuth(userId: String): UserAuth {
        val bundle = try {
            didomiAuthProvider.fetchUserAuth()
        } catch (e: Exception) {
            featureLogger.error(LOG_TAG, "Error fetching Didomi auth bundle", e)
            null
        }
        return if (bundle != null) {
            UserAuthWithHashParams(
                id = bundle.id,
                algorithm = bundle.algorithm,
                secretId = bundle.secretId,
                digest = bundle.digest,
                salt = bundle.salt,
                expiration = bundle.expiration?.toLong()
            )
        } else {
            featureLogger.warn(LOG_TAG, "Didomi auth bundle unavailable, using anonymous user")
            UserAuthWithoutParams(id = "mmf_$userId")
        }
    }

    // Run setOrganizationUser calls that were deferred until Didomi was ready.
    private fun drainPendingUserActions() {
        // The copy and the clear run under the list's own monitor, so an add from
        // setOrganizationUser cannot slip between them and be lost. The actions then run outside
        // the lock, so launching or clearUser never holds it.
        val actions = synchronized(pendingUserActions) {
            pendingUserActions.toList().also { pendingUserActions.clear() }
        }
        actions.forEach { it() }
    }

    /**
     * Covers only the SDK's required ids, all with the same grant. For example, required purposes
     * {p1, p2} and vendors {v1} with agree-to-all give three updates, purposes first. An empty
     * result is not emitted, so the replayed list stays as it was.
     */
    private fun emitBulkUpdates(isGranted: Boolean, includePurposes: Boolean, includeVendors: Boolean) {
        try {
            val didomi = didomiInstanceProvider()
            val requiredPurposeIds = if (includePurposes) {
                didomi.requiredPurposeIds
            } else {
                emptySet()
            }
            val requiredVendorIds = if (includeVendors) {
                didomi.requiredVendorIds
            } else {
                emptySet()
            }

            featureLogger.debug(
                LOG_TAG,
                "emitBulkUpdates: isGranted=$isGranted, requiredPurposeIds=$requiredPurposeIds, requiredVendorIds=$requiredVendorIds"
            )
            val updates = requiredPurposeIds.map { DidomiConsentUpdate(purposeId = it, vendorId = null, isGranted = isGranted) } +
                requiredVendorIds.map { DidomiConsentUpdate(purposeId = null, vendorId = it, isGranted = isGranted) }
            if (updates.isNotEmpty()) {
                _didomiConsentUpdates.tryEmit(updates)
            }
        } catch (e: Exception) {
            featureLogger.error(LOG_TAG, "Error emitting bulk Didomi consent updates", e)
        }
    }

    /**
     * Builds a full snapshot from the SDK status, with purpose updates first and then vendor
     * updates, each carrying its own enabled flag.
     */
    private fun mapCurrentUserStatusToUpdates(status: CurrentUserStatus): List<DidomiConsentUpdate> =
        status.purposes.map { (purposeId, ps) ->
            DidomiConsentUpdate(purposeId = purposeId, vendorId = null, isGranted = ps.enabled)
        } + status.vendors.map { (vendorId, vs) ->
            DidomiConsentUpdate(purposeId = null, vendorId = vendorId, isGranted = vs.enabled)
        }

    private companion object {
        private const val LOG_TAG = "DidomiConsentSdkImpl"
        private const val DIDOMI_API_KEY = "YOUR_DIDOMI_API_KEY"
        private const val DIDOMI_NOTICE_ID = "YOUR_DIDOMI_NOTICE_ID"
        /**
         * Key looked up both in currentUserStatus.purposes and by getPurpose during the ready
         * diagnostics.
         */
        private const val DIDOMI_DEVICE_TRACKING_PURPOSE_ID = "donotsel-FK8jHZdx"

        private fun getDidomiInstance(): Didomi = Didomi.getInstance()

        private fun clearDidomiInstance() = Didomi.clearInstance()

        /**
         * Runs as the onReady callback. The diagnostics sit in their own try, so a failure there
         * still lets the pending actions drain and the initial status be emitted.
         */
        private fun onDidomiReady(impl: DidomiConsentSdkImpl, didomi: Didomi) {
            impl.featureLogger.debug(LOG_TAG, "Didomi ready")
            try {
                val regulation = didomi.applicableRegulation
                val shouldCollect = didomi.shouldUserStatusBeCollected()
                val totalVendors = didomi.getTotalVendorCount()
                val iabVendors = didomi.iabVendorCount
                val nonIabVendors = didomi.nonIabVendorCount

                impl.featureLogger.debug(
                    LOG_TAG,
                    "onReady regulation=$regulation, shouldUserStatusBeCollected=$shouldCollect, " +
                        "totalVendorCount=$totalVendors, iabVendorCount=$iabVendors, nonIabVendorCount=$nonIabVendors"
                )

                val requiredPurposeIds = didomi.requiredPurposeIds
                val requiredVendorIds = didomi.requiredVendorIds
                impl.featureLogger.debug(
                    LOG_TAG,
                    "onReady requiredPurposeIds=$requiredPurposeIds, requiredVendorIds=$requiredVendorIds"
                )

                val trackingPurpose = didomi.getPurpose(DIDOMI_DEVICE_TRACKING_PURPOSE_ID)
                impl.featureLogger.debug(LOG_TAG, "onReady trackingPurpose=$trackingPurpose")
            } catch (e: Exception) {
                impl.featureLogger.error(LOG_TAG, "Error logging Didomi onReady diagnostics", e)
            }

            // Queued user actions run before the first status emission.
            impl.drainPendingUserActions()

            try {
                val currentStatus = didomi.currentUserStatus
                impl.featureLogger.debug(
                    LOG_TAG,
                    "onReady currentUserStatus purposes=${currentStatus.purposes}, vendors=${currentStatus.vendors}"
                )
                // Emits the initial snapshot once ready, so collectors get consent state without
                // waiting for any user interaction.
                impl._didomiConsentUpdates.tryEmit(impl.mapCurrentUserStatusToUpdates(currentStatus))
            } catch (e: Exception) {
                impl.featureLogger.error(LOG_TAG, "Error emitting initial Didomi consent status", e)
            }
        }
    }
}
