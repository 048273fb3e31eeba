/*
 * Records in private shared preferences whether the user has seen the location permissions popup.
 * Writes go through one cached editor: setUserSeenPopup stages the flag, and save applies it and
 * drops the editor. Reads go straight to the lazily opened preferences and return false when the
 * flag or preferences are missing.
 */
package com.velvadex.android.sensor.gps

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.core.di.scope.ForApplication
import com.ua.alvanex.tags.UaLogTags

import javax.inject.Inject

/**
 * Preferences for the Location permission
 */
class LocationPreferences @Inject constructor() {
    /**
     * Field-injected, so it must be set before pref is first read.
     */
    @Inject @ForApplication lateinit var context: BaseApplication
    private var edit: SharedPreferences.Editor? = null

    private val pref: SharedPreferences? by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    @SuppressLint("CommitPrefEdits")
    private fun getEditor(): SharedPreferences.Editor {
        if (edit == null) {
            edit = pref?.edit()
        }
        // Reuses one editor until save; the assertion throws if pref supplied no editor.
        return edit!!
    }

    private fun save() {
        getEditor().apply()
        // Clearing the editor after apply makes the next write start from a new editor rather than
        // the one already applied.
        edit = null
    }

    private fun setUserSeenPopup(status: Boolean): LocationPreferences {
        MmfLogger.debug(
            this.javaClass,
            "set user " + (if (status) "saw" else "didn't see") + " permissions popup",
            UaLogTags.LOCATION
        )
        getEditor().putBoolean(LOCATION_DID_USER_SEE_PERMISSIONS_POPUP_KEY, status)
        return this
    }

    fun didUserSeePopup() = pref?.getBoolean(LOCATION_DID_USER_SEE_PERMISSIONS_POPUP_KEY, false) ?: false

    fun saveLocationPermissionsPopupShown() {
        setUserSeenPopup(true).save()
    }

    companion object {
        private const val PREF_NAME = "location_"
        private const val LOCATION_DID_USER_SEE_PERMISSIONS_POPUP_KEY = "location_did_user_see_permissions_popup"
    }
}
