/*
 * Private constants: the intent action that opens the system text-to-speech settings screen, and
 * fragment tags for the distance and duration feedback dialogs.
 */
package com.velvadex.android.activity.settings

private const val TTS_SETTINGS_INTENT = "com.android.settings.TTS_SETTINGS"

private const val DISTANCE_DIALOG_TAG = "FeedbackDistanceDialog"

private const val DURATION_DIALOG_TAG = "FeedbackDurationDialog"
