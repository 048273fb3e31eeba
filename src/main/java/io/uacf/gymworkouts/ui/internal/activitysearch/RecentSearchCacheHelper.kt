/*
 * The ids are kept as one comma-joined string in private shared preferences of the application
 * context, so every instance sees the same list. Adding an id moves it to the front with no
 * duplicate, and the list is cut to the ten newest.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch

import android.content.Context

/**
 * Remembers the exercises the user last added from the search, newest first, so the search can offer them.
 */
class RecentSearchCacheHelper(context: Context) {

    private val preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Empty pieces are filtered out, so a missing value reads as an empty list.
     */
    fun getRecentSearchItemIds(): List<String> =
        preferences.getString(KEY_RECENT_IDS, null)
            ?.split(SEPARATOR)
            ?.filter { it.isNotEmpty() }
            ?: emptyList()

    fun addRecentSearchItemId(id: String) {
        val ids = listOf(id) + getRecentSearchItemIds().filter { it != id }
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the next read already sees the new list.
        preferences.edit().putString(KEY_RECENT_IDS, ids.take(MAX_RECENT_ITEMS).joinToString(SEPARATOR)).apply()
    }

    fun clear() {
        preferences.edit().remove(KEY_RECENT_IDS).apply()
    }

    private companion object {
        const val PREFS_NAME = "gym_workouts_recent_search"
        const val KEY_RECENT_IDS = "recent_search_item_ids"
        const val SEPARATOR = ","
        const val MAX_RECENT_ITEMS = 10
    }
}
