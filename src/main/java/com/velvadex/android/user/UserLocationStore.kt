package com.velvadex.android.user

import android.content.Context
import com.ua.zenvenix.premium.user.UserManager
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in user's country and postal code from their profile, kept so they stay known when
 * the profile is not loaded. Cleared on logout.
 */
@Singleton
class UserLocationStore @Inject constructor(
    @ApplicationContext context: Context,
    private val userManager: Lazy<UserManager>,
) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The country of the user's profile location, e.g. "US"; null when unknown.
     */
    fun getCountryCode(): String? = read(KEY_COUNTRY_CODE) { it.country }

    fun getPostalCode(): String? = read(KEY_POSTAL_CODE) { it.postalCode }

    fun clear() {
        prefs.edit().clear().apply()
    }

    private fun read(key: String, fromProfile: (com.ua.zenvenix.location.Location) -> String?): String? {
        val location = userManager.get().currentUser?.location
        val value = location?.let(fromProfile)?.takeIf { it.isNotBlank() }
        if (value != null) {
            prefs.edit().putString(key, value).apply()
            return value
        }
        return prefs.getString(key, null)
    }

    private companion object {
        const val PREFS_NAME = "UserLocationStore"
        const val KEY_COUNTRY_CODE = "countryCode"
        const val KEY_POSTAL_CODE = "postalCode"
    }
}
