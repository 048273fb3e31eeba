/*
 * Reads and writes single typed values in a preferences DataStore by string name, building a typed
 * key from that name on every call. Getters read the first snapshot the data flow emits; setters
 * go through edit, which applies the change as one transaction and suspends until it is stored.
 */
package com.velvadex.core.ext

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.firstOrNull

/**
 * Yields null when the flow ends without emitting or nothing is stored under this name; getters
 * and setters given the same string reach the same entry.
 */
suspend fun DataStore<Preferences>.getBoolean(key: String): Boolean? {
    return data.firstOrNull()?.get(booleanPreferencesKey(key))
}

/**
 * Replaces any earlier value under this name; returns only after edit completes.
 */
suspend fun DataStore<Preferences>.saveBoolean(key: String, value: Boolean) {
    this.edit { preferences ->
        preferences[booleanPreferencesKey(key)] = value
    }
}

/**
 * Same lookup as getBoolean, with a double-typed key.
 */
suspend fun DataStore<Preferences>.getDouble(key: String): Double? {
    return data.firstOrNull()?.get(doublePreferencesKey(key))
}

suspend fun DataStore<Preferences>.getFloat(key: String): Float? {
    return data.firstOrNull()?.get(floatPreferencesKey(key))
}

suspend fun DataStore<Preferences>.saveFloat(key: String, value: Float) {
    this.edit { preferences ->
        preferences[floatPreferencesKey(key)] = value
    }
}

suspend fun DataStore<Preferences>.getInt(key: String): Int? {
    return data.firstOrNull()?.get(intPreferencesKey(key))
}

suspend fun DataStore<Preferences>.saveInt(key: String, value: Int) {
    this.edit { preferences ->
        preferences[intPreferencesKey(key)] = value
    }
}

suspend fun DataStore<Preferences>.getLong(key: String): Long? {
    return data.firstOrNull()?.get(longPreferencesKey(key))
}

suspend fun DataStore<Preferences>.saveLong(key: String, value: Long) {
    this.edit { preferences ->
        preferences[longPreferencesKey(key)] = value
    }
}

suspend fun DataStore<Preferences>.getString(key: String): String? {
    return data.firstOrNull()?.get(stringPreferencesKey(key))
}

/**
 * Like saveBoolean, an empty string is stored as a value, not as a removal.
 */
suspend fun DataStore<Preferences>.saveString(key: String, value: String) {
    this.edit { preferences ->
        preferences[stringPreferencesKey(key)] = value
    }
}
