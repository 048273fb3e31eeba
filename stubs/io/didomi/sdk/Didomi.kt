// Stand-in for the Didomi consent SDK's io.didomi.sdk.Didomi (io.didomi.sdk:android), which no registry here serves.
package io.didomi.sdk

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.models.CurrentUserStatus

/** A purpose of the consent notice. */
data class Purpose(val id: String, val name: String? = null)

/** Called when the SDK is ready. */
fun interface DidomiCallable {
    fun call()
}

/**
 * Without a consent service to fetch a notice from, the SDK becomes ready on the main thread after [initialize]
 * with no applicable regulation and an empty user status. The user status is kept in memory; [setCurrentUserStatus]
 * replaces it and tells the listeners, as a user's choice would. There is no preferences screen: showing it reports
 * it hidden again.
 */
class Didomi private constructor() {

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<EventListener>()
    private val readyCallbacks = mutableListOf<DidomiCallable>()

    var isReady: Boolean = false
        private set

    var isPreferencesVisible: Boolean = false
        private set

    var applicableRegulation: Regulation? = null
        private set

    var currentUserStatus: CurrentUserStatus = CurrentUserStatus()
        private set

    var requiredPurposeIds: Set<String> = emptySet()
        private set

    var requiredVendorIds: Set<String> = emptySet()
        private set

    var iabVendorCount: Int = 0
        private set

    var nonIabVendorCount: Int = 0
        private set

    var initializeParameters: DidomiInitializeParameters? = null
        private set

    var userParameters: DidomiUserParameters? = null
        private set

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        initializeParameters = parameters
        handler.post {
            applicableRegulation = Regulation.NONE
            isReady = true
            val callbacks = synchronized(readyCallbacks) {
                readyCallbacks.toList().also { readyCallbacks.clear() }
            }
            callbacks.forEach { it.call() }
        }
    }

    fun onReady(callback: DidomiCallable) {
        if (isReady) {
            callback.call()
        } else {
            synchronized(readyCallbacks) { readyCallbacks.add(callback) }
        }
    }

    fun addEventListener(listener: EventListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun removeEventListener(listener: EventListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    fun setUser(parameters: DidomiUserParameters) {
        userParameters = parameters
    }

    fun clearUser() {
        userParameters = null
    }

    fun shouldUserStatusBeCollected(): Boolean = isReady && applicableRegulation != null &&
        applicableRegulation != Regulation.NONE

    fun getTotalVendorCount(): Int = iabVendorCount + nonIabVendorCount

    fun getPurpose(purposeId: String): Purpose? =
        if (purposeId in requiredPurposeIds) Purpose(purposeId) else null

    fun showPreferences(activity: FragmentActivity?) {
        isPreferencesVisible = true
        handler.post {
            isPreferencesVisible = false
            dispatch { it.hidePreferences(HidePreferencesEvent()) }
        }
    }

    /** Replaces the user's consent choices and notifies the listeners. */
    fun setCurrentUserStatus(status: CurrentUserStatus) {
        currentUserStatus = status
        dispatch { it.consentChanged(ConsentChangedEvent()) }
    }

    /** Sets the regulation, required purposes and vendors that a notice configuration would bring. */
    fun setConfiguration(
        regulation: Regulation,
        purposeIds: Set<String>,
        vendorIds: Set<String>,
        iabVendors: Int = vendorIds.size,
    ) {
        applicableRegulation = regulation
        requiredPurposeIds = purposeIds
        requiredVendorIds = vendorIds
        iabVendorCount = iabVendors
        nonIabVendorCount = vendorIds.size - iabVendors
    }

    private fun dispatch(event: (EventListener) -> Unit) {
        val current = synchronized(listeners) { listeners.toList() }
        current.forEach(event)
    }

    companion object {
        private var instance: Didomi? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): Didomi = instance ?: Didomi().also { instance = it }

        /** Drops the instance so that the next [getInstance] starts a new, uninitialised SDK. */
        @JvmStatic
        @Synchronized
        fun clearInstance() {
            instance = null
        }
    }
}
