/*
 * Stores a show flag for each popup in private SharedPreferences, keyed by the PopupType name.
 * setShouldShowPopup writes true on a background IO scope and then tells PopupDataEmitter.
 * setPopupShown writes false on the caller's thread. shouldShowPopup reads the flag and falls back
 * to the enum default. The injected fields must be set before any call, because the lazy
 * preferences and scope read them on first use.
 */
package com.velvadex.android.record.popups

import android.content.Context
import android.content.SharedPreferences
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Singleton
class PopupSettings @Inject constructor() {

    @ApplicationContext
    @Inject
    internal lateinit var context: Context

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    internal lateinit var popupDataEmitter: PopupDataEmitter

    private val sharedPref: SharedPreferences by lazy { loadSharedPreferences() }
    private val popupScope: CoroutineScope by lazy { createPopupScope() }

    private fun loadSharedPreferences() = context.getSharedPreferences(SHARED_PREFERENCE_KEY, Context.MODE_PRIVATE)
    private fun createPopupScope() = CoroutineScope(Job() + dispatcherProvider.io())

    fun setPopupShown(type: PopupType) {
        // apply changes the in-memory value at once, so a following shouldShowPopup returns false
        // even before the disk write ends.
        sharedPref.edit().putBoolean(type.name, false).apply()
    }

    fun setShouldShowPopup(type: PopupType) {
        popupScope.launch {
            sharedPref.edit().putBoolean(type.name, true).apply()
            // The emit comes after the write, so collectors that re-check shouldShowPopup see
            // true.
            popupDataEmitter.updatePopupAdded(type.name)
        }
    }

    fun shouldShowPopup(type: PopupType): Boolean {
        // Until a value is stored, only BATTERY_OPTIMIZATION and the loyalty what's-new popups default
        // to showing.
        return sharedPref.getBoolean(type.name, type.shouldShowDefault)
    }

    /**
     * Constant names are the preference keys, so renaming one loses its stored flag.
     */
    enum class PopupType(val shouldShowDefault: Boolean) {
        LOCATION_PERMISSIONS(false),
        NOTIFICATION_PERMISSIONS(false),
        RECORD_INTRO_CAROUSEL(false),
        TRAINING_PLAN_TODAY(false),
        SHOE_CONNECTION_DRAWER(false),
        FORM_COACHING_INTRODUCTION(false),
        ATLAS_AUTO_DETECT(false),
        SHOW_COMMUNITY_METRICS(false),
        PLUS_APP_DEPRECIATION(false),
        MVP_NAG(false),
        EMAIL_VERIFICATION(false),
        OPTIONAL_CONSENT(false),
        BATTERY_OPTIMIZATION(true),
        LOYALTY_WHATS_NEW_V3(true),
        LOYALTY_WHATS_NEW_V4(true)
    }

    companion object {
        private const val SHARED_PREFERENCE_KEY = "POPUP_SETTINGS"
    }
}
