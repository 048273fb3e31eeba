/*
 * Stores two feed settings in a private SharedPreferences file: a privacy level kept as a Long,
 * and a flag marking that the community feed was seen. The context is field-injected and the file
 * is opened lazily on first use, so injection must finish before any member is read or written.
 */
package com.velvadex.android.activity.feed

import android.content.Context
import android.content.SharedPreferences
import com.velvadex.android.config.BaseApplication
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.privacy.Privacy
import javax.inject.Inject

class FeedPreferencesStore @Inject constructor() {
    @Inject
    @ForApplication
    lateinit var context: BaseApplication

    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Reads fall back to the public level's id until a value is saved; writes use apply, so they
     * are saved in the background.
     */
    var privacyLevel: Long
        get() = sharedPref.getLong(PRIVACY_LEVEL, Privacy.Level.PUBLIC.id)
        set(value) = sharedPref.edit().putLong(PRIVACY_LEVEL, value).apply()

    /**
     * Returns whether the user has already seen the community feed.
     */
    fun hasSeenCommunityFeed(): Boolean {
        return sharedPref.getBoolean(FIRST_TIME_COMMUNITY, false)
    }

    fun setHasSeenCommunityFeed() {
        // Only ever sets the flag to true; nothing here clears it.
        sharedPref.edit().putBoolean(FIRST_TIME_COMMUNITY, true).apply()
    }

    companion object {
        const val PREF_NAME = "feed_prefs"
        const val PRIVACY_LEVEL = "privacy"
        const val FIRST_TIME_COMMUNITY = "first_time_feed_community"
    }
}
