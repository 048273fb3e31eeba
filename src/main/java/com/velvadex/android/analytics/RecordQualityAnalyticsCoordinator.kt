package com.velvadex.android.analytics

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * These names are persisted keys; renaming one loses data already stored under the old name.
 */
private const val KEY_PREFS = "recordQualityAnalytics"

/**
 * The delegate keeps one DataStore per file name; a second DataStore on the same file in one
 * process fails at runtime, so all access goes through this property.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = KEY_PREFS)

private const val KEY_GPS_BEFORE_WORKOUT_START = "hasGpsBeforeWorkoutStart"
private const val KEY_INTERNET_AT_GPS_START = "internetAtGPSStart"
private const val KEY_INITIAL_GPS_ACCURACY = "initialGPSAccuracy"
private const val KEY_UPDATED_FIRST_LOCATION = "updatedFirstLocation"
private const val KEY_GPS_ELAPSED_TIME = "gpsElapsedTime"

private const val KEY_AVG_GPS_ACCURACY = "avgGpsAccuracy"
private const val KEY_STALE_EVENT_QUEUE_COUNT = "staleEventQueueCount"
private const val KEY_BACKGROUND_STALE_EVENT_QUEUE_COUNT = "staleBackgroundEventQueueCount"
private const val KEY_STALE_GPS_MAX_DURATION = "staleGPSMaxDuration"
private const val KEY_BACKGROUND_STALE_GPS_COUNT = "backgroundStaleGPSCount"
private const val KEY_STALE_GPS_COUNT = "staleGPSCount"
private const val KEY_STALE_EVENT_QUEUE_MAX_DURATION = "staleEventQueueMaxDuration"
private const val KEY_STALE_GPS_AVG_DURATION = "staleGPSAvgDuration"
private const val KEY_STALE_EVENT_QUEUE_AVG_DURATION = "staleEventQueueAvgDuration"
private const val KEY_INTERNET_CONNECTION_TYPE = "internetConnectionType"
/**
 * The stored key differs from the constant's name and must stay as is to read existing data.
 */
private const val KEY_AUTO_STOPPED = "auto_end"

/**
 * 30 * 1000 = 30000 ms.
 */
private const val THIRTY_SECONDS_IN_MILLIS = 30 * 1000L
