package com.velvadex.android.user

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Height and weight the user entered on this device for form coaching and calories, kept apart
 * from the profile until it is saved. 0.0 means nothing was entered.
 */
@Singleton
class UserHeightWeightStorage @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** In meters. */
    val height: Double
        get() = java.lang.Double.longBitsToDouble(preferences.getLong(KEY_HEIGHT, 0L))

    /** In kilograms. */
    val weight: Double
        get() = java.lang.Double.longBitsToDouble(preferences.getLong(KEY_WEIGHT, 0L))

    val isHeightUpdated: Boolean
        get() = preferences.contains(KEY_HEIGHT)

    val isWeightUpdated: Boolean
        get() = preferences.contains(KEY_WEIGHT)

    fun storeHeight(meters: Double) {
        preferences.edit().putLong(KEY_HEIGHT, java.lang.Double.doubleToRawLongBits(meters)).apply()
    }

    fun storeWeight(kilograms: Double) {
        preferences.edit().putLong(KEY_WEIGHT, java.lang.Double.doubleToRawLongBits(kilograms)).apply()
    }

    private companion object {
        const val PREFS_NAME = "userHeightWeight"
        const val KEY_HEIGHT = "height"
        const val KEY_WEIGHT = "weight"
    }
}
