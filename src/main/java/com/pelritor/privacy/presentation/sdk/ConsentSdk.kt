package com.pelritor.privacy.presentation.sdk

import android.app.Activity
import android.app.Application
import com.pelritor.privacy.domain.model.DeviceTrackingConsentStatus
import com.pelritor.privacy.domain.model.DidomiConsentUpdate
import kotlinx.coroutines.flow.Flow

/**
 * Interface for consent management SDKs.
 */
interface ConsentSdk {

    /**
     * Flow that emits consent status updates.
     *
     * @return A Flow that emits consent status updates
     */
    fun observeDidomiConsentUpdates(): Flow<List<DidomiConsentUpdate>>

    /**
     * Gets the current consent status for Device Identifiers.
     *
     * @return DeviceTrackingConsentStatus indicating the consent state
     */
    fun getDeviceTrackingConsentStatus(): DeviceTrackingConsentStatus

    /**
     * Gets the current consent status for a specific vendor by their ID.
     *
     * @param vendorId The vendor ID to check
     * @return Boolean indicating consent status: true (granted), false (declined), null (not set)
     */
    fun getVendorConsentStatus(vendorId: String): Boolean?

    /**
     * Launches the SDK's preferences screen.
     *
     * @param activity The activity to launch the preferences screen from
     */
    fun launchPreferences(activity: Activity)

    /**
     * Checks if the SDK has been initialized.
     *
     * @return true if the SDK is ready, false otherwise
     */
    fun isReady(): Boolean

    /**
     * Checks if there is any applicable privacy regulation.
     *
     * @return true if a regulation applies, false otherwise
     */
    fun hasApplicableRegulation(): Boolean

    /**
     * Reinitializes the SDK with a specific region.
     *
     * @param application The application instance
     * @param region The 2-letter country code (e.g., "IT", "US")
     * @param externalConsentID Optional external consent ID
     */
    fun reinitializeWithRegion(application: Application, region: String, externalConsentID: String? = null)

    /**
     * Sets the organization user ID.
     *
     * @param organizationUserId The organization user ID, or null
     */
    fun setOrganizationUser(organizationUserId: String?)

    /**
     * Initializes the consent SDK.
     *
     * @param application The application instance
     */
    fun initialize(application: Application)

    /**
     * Resets the region override.
     *
     * @param application The application instance
     */
    fun clearRegionOverride(application: Application)
}
