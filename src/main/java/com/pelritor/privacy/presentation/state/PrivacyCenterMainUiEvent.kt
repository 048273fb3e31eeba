/*
 * Lists every user action the privacy center main screen can report as one sealed hierarchy, so a
 * `when` over it can be exhaustive. All events are singleton objects except the country selection,
 * which carries the chosen region.
 */
package com.pelritor.privacy.presentation.state

import com.pelritor.privacy.domain.model.CountryRegion

sealed class PrivacyCenterMainUiEvent {
    data object OnBackClicked : PrivacyCenterMainUiEvent()
    data object OnDataConsentsClicked : PrivacyCenterMainUiEvent()
    data object OnPrivacyPolicyClicked : PrivacyCenterMainUiEvent()
    data object OnTermsOfUseClicked : PrivacyCenterMainUiEvent()
    data object OnContactSupportClicked : PrivacyCenterMainUiEvent()
    data object OnDeleteAccountClicked : PrivacyCenterMainUiEvent()
    data object OnLogOutClicked : PrivacyCenterMainUiEvent()

    data object OnPrivacyChoicesClicked : PrivacyCenterMainUiEvent()
    
    // Country change events
    data object OnCountryPickerOpened : PrivacyCenterMainUiEvent()
    /**
     * This is the only event that carries data, and as a data class two selections of the same
     * region compare equal.
     */
    data class OnCountryRegionSelected(val countryRegion: CountryRegion) : PrivacyCenterMainUiEvent()
    data object OnCountryChangeConfirmed : PrivacyCenterMainUiEvent()
    data object OnCountryChangeCancelled : PrivacyCenterMainUiEvent()
    
    // Data loading event
    data object OnLoadCountriesRequest : PrivacyCenterMainUiEvent()
}
