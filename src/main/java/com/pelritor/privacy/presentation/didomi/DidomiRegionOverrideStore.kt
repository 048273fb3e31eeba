/*
 * Keeps one optional region override in a private SharedPreferences file. Each get reads it back
 * and each set rewrites or clears both keys. A stored country code marks an override as present.
 */
package com.pelritor.privacy.presentation.didomi

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Persists a user-chosen Didomi region override across app restarts. */
@Singleton
class DidomiRegionOverrideStore @Inject constructor(
    @ApplicationContext context: Context,
) {
    /**
     * Opened on first read or write, not when the store is injected.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    var regionOverride: RegionOverride?
        get() {
            // Without a country code the override reads as null, even if a region code is still
            // stored.
            val countryCode = prefs.getString(KEY_COUNTRY_CODE, null) ?: return null
            val regionCode = prefs.getString(KEY_REGION_CODE, null)
            return RegionOverride(countryCode, regionCode)
        }
        set(value) {
            prefs.edit {
                if (value == null) {
                    remove(KEY_COUNTRY_CODE)
                    remove(KEY_REGION_CODE)
                } else {
                    putString(KEY_COUNTRY_CODE, value.countryCode)
                    // putString with a null region code removes that key, so an earlier region is
                    // not read back.
                    putString(KEY_REGION_CODE, value.regionCode)
                }
            }
        }

    private companion object {
        const val PREFS_NAME = "didomi_region_override"
        const val KEY_COUNTRY_CODE = "country_code"
        const val KEY_REGION_CODE = "region_code"
    }
}
