/*
 * Holds two fixed Int values plus a selection flag that can change.
 */
package com.velvadex.android.activity.settings.appsettings

/**
 * Only isSelected is mutable, so equality and hashCode shift when it toggles.
 */
data class PrivacyView(
    val privacyLevel: Int,
    val privacySubtext: Int,
    var isSelected: Boolean
)
