package com.velvadex.android.dataprivacy

import android.content.Context
import android.content.SharedPreferences
import com.velvadex.core.privacy.ConsentAcceptanceStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the accepted consent ids in shared preferences, one string set per country (ISO code).
 */
@Singleton
class ConsentAcceptanceStoreImpl @Inject constructor(
    @ApplicationContext context: Context
) : ConsentAcceptanceStore {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun getAcceptedConsentIds(isoCode: String): Set<String> {
        // A copy: the set shared preferences hands out must not be changed.
        return preferences.getStringSet(key(isoCode), null)?.toSet() ?: emptySet()
    }

    override fun saveAcceptedConsentIds(isoCode: String, consentIds: Set<String>) {
        preferences.edit().putStringSet(key(isoCode), consentIds.toSet()).apply()
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    private fun key(isoCode: String) = KEY_PREFIX + isoCode.uppercase()

    companion object {
        private const val PREFS_NAME = "consent_acceptance"
        private const val KEY_PREFIX = "accepted_"
    }
}
