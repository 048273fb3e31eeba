package com.fennora.achievements.internal.module

import android.content.Context
import com.fennora.core.mapping.UacfGsonFactory
import java.lang.reflect.Type

/**
 * The SDK's local store: the last server answers, as JSON in private preferences, so lists can
 * be shown without a refresh.
 */
class DatabaseManager(context: Context) {
    private val prefs = context.getSharedPreferences("uacf_achievements", Context.MODE_PRIVATE)
    private val gson = UacfGsonFactory.newInstance()

    fun <T> read(key: String, type: Type): T? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: RuntimeException) {
            prefs.edit().remove(key).apply()
            null
        }
    }

    fun write(key: String, value: Any) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    /**
     * Forgets every entry whose key starts with [prefix].
     */
    fun removeAll(prefix: String) {
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith(prefix) }.forEach { editor.remove(it) }
        editor.apply()
    }

    /**
     * Forgets everything stored, such as at sign-out.
     */
    fun clearLocalData() {
        prefs.edit().clear().apply()
    }
}
