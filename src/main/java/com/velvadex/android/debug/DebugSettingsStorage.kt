/*
 * Keeps debug-only settings in a private shared preferences file: an on/off flag for adding
 * attributions and a set of attribution strings, each read from and written to that file on every
 * property access. The preferences are opened lazily, so the injected context must be set before
 * the first read or write.
 */
package com.velvadex.android.debug

import android.content.Context
import android.content.SharedPreferences
import com.velvadex.android.config.BaseApplication
import com.velvadex.core.di.scope.ForApplication
import javax.inject.Inject

class DebugSettingsStorage @Inject constructor() {

    @Inject
    @ForApplication
    lateinit var context: BaseApplication

    private val debugSettingsSharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "debugSettingsStorage",
            Context.MODE_PRIVATE
        )
    }

    var shouldAddAttributions: Boolean
        get() = debugSettingsSharedPreferences.getBoolean("shouldAddAttributions", false)
        set(shouldAddAttributions) {
            debugSettingsSharedPreferences
                .edit()
                .putBoolean("shouldAddAttributions", shouldAddAttributions)
                .apply()
        }

    var attributions: Set<String>?
        get() = debugSettingsSharedPreferences.getStringSet("attributions", emptySet())
        set(attributions) {
            debugSettingsSharedPreferences.edit()
                .putStringSet("attributions", attributions)
                .apply()
        }

    fun reset() {
        shouldAddAttributions = false
        // Passing null to putStringSet removes the key, so the getter then falls back to its empty
        // set.
        attributions = null
    }
}
