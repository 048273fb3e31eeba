/*
 * Immutable screen state, replaced through copy by the rationale ViewModel.
 */
package com.velvadex.android.permissions.healthconnect

data class HealthConnectRationaleViewState(
    val isLoading: Boolean = true,
    val privacyPolicyUrl: String? = null,
    val error: Boolean = false
)
