/*
 * Asks for location permissions as a queued popup and reports it finished once a matching
 * permission result arrives. Construction queues the popup if the permissions are missing and
 * starts a collector on the permission result flow. showPopup sets popupShown and sends the
 * request. When the collector sees a location result while that flag is set, it clears the flag
 * and notifies the emitter. All of this runs in a scope that the activity's onDestroy cancels.
 */
package com.velvadex.android.record.popups

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.PermissionsManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsumeNullable
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LocationPermissionsPopup @Inject constructor(
    private val permissionsManager: PermissionsManager,
    private val popupSettings: PopupSettings,
    private val popupDataEmitter: PopupDataEmitter,
    provider: DispatcherProvider
) : FragmentPopup() {
    /**
     * Set by showPopup and cleared once a result is handled, so results that arrive before this
     * popup asks, or after it has finished, are ignored.
     */
    private var popupShown = false
    /**
     * A scope with its own Job, so cancelling it on destroy stops only this popup's coroutines.
     */
    private var locationPopupScope = CoroutineScope(Job() + provider.io())

    @Inject
    @ActivityContext
    lateinit var context: Context

    /**
     * Queues this popup only while location permissions are missing, then listens for permission
     * results until the activity it was built for is destroyed.
     */
    init {
        if (!permissionsManager.areLocationPermissionsGranted()) {
            popupSettings.setShouldShowPopup(getPopupKey())
        }
        locationPopupScope.launch {
            launchAndConsumeNullable(permissionsManager.permissionResultFlow, this) {
                // Null emissions are skipped, and so are results that arrive while this popup has
                // no request pending.
                if (it != null && popupShown) {
                    // Only a result whose permission list matches the location request ends the
                    // popup. Other results leave popupShown set and keep it waiting.
                    if (permissionsManager.checkLocationPermissionsRequested(it.permissions.toTypedArray())) {
                        popupShown = false
                        popupDataEmitter.updatePopupFinished("LOCATION_PERMISSIONS")
                    }
                }
            }
        }
        // The activity context is injected after construction, so the destroy hook is added on
        // the main thread once this construction is done.
        locationPopupScope.launch(provider.main()) {
            (context as LifecycleOwner).lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    locationPopupScope.cancel()
                }
            })
        }
    }

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.LOCATION_PERMISSIONS
    }

    /**
     * Called by the popup machinery. The context must be a HostActivity for the request to be
     * sent.
     */
    public override fun showPopup() {
        popupShown = true
        permissionsManager.requestLocationPermissions(context as HostActivity)
    }
}
