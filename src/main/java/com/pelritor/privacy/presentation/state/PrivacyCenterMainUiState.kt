/*
 * Models the screen as exactly one of three states: loading, loaded settings with country-change
 * flags, or an error holding a string resource id.
 */
package com.pelritor.privacy.presentation.state

import androidx.annotation.StringRes
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.model.PrivacySettings

sealed class PrivacyCenterMainUiState {
    data object Loading : PrivacyCenterMainUiState()
    /**
     * With the defaults, no dialog, pending region, countries or privacy-choices row is shown, so
     * `copy()` needs only the fields that change.
     */
    data class Success(
        val privacySettings: PrivacySettings,
        val isUpdatingCountry: Boolean = false,
        val showCountryChangeDialog: Boolean = false,
        val pendingCountryRegion: CountryRegion? = null,
        val availableCountries: List<CountryRegion> = emptyList(),
        val hasConsents: Boolean = false,
        val showPrivacyChoicesRow: Boolean = false,
    ) : PrivacyCenterMainUiState()
    data class Error(@StringRes val messageResId: Int) : PrivacyCenterMainUiState()
}
