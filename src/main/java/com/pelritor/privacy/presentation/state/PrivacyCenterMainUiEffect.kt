/*
 * Defines the effects the privacy center main screen can signal: messages given as string
 * resources or raw text, navigation to other screens, logging out and going back.
 */
package com.pelritor.privacy.presentation.state

import androidx.annotation.StringRes

/**
 * Because the class is sealed, a when over these effects can be exhaustive, so each new variant
 * must be handled there.
 */
sealed class PrivacyCenterMainUiEffect {
    /** Show a localized error message */
    data class ShowErrorRes(@StringRes val messageResId: Int) : PrivacyCenterMainUiEffect()
    /** Show a raw message */
    data class ShowToast(val message: String) : PrivacyCenterMainUiEffect()
    /** Show a localized toast message */
    data class ShowToastRes(@StringRes val messageResId: Int) : PrivacyCenterMainUiEffect()
    data object NavigateToDataConsents : PrivacyCenterMainUiEffect()
    /**
     * previousCountryIso is nullable, so code receiving this effect has to handle null.
     */
    data class NavigateToDataConsentsForRegionChange(
        val isFirstTime: Boolean,
        val previousCountryIso: String?
    ) : PrivacyCenterMainUiEffect()
    data object NavigateToPrivacyChoices : PrivacyCenterMainUiEffect()
    data object NavigateToContactSupport : PrivacyCenterMainUiEffect()
    data object NavigateToDeleteAccount : PrivacyCenterMainUiEffect()
    data object LogOut : PrivacyCenterMainUiEffect()
    data object NavigateBack : PrivacyCenterMainUiEffect()
}
