/*
 * The outcome of a consent check: nothing to ask, a list of consents to ask for with a first-time
 * flag and a country, or an error message.
 */
package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.model.CountryCode

sealed class ConsentCheckResult {
    data object NotRequired : ConsentCheckResult()
    
    data class Required(
        val consents: List<ConsentStatus>,
        val isFirstTime: Boolean,
        val countryCode: CountryCode
    ) : ConsentCheckResult()
    
    data class Error(val message: String) : ConsentCheckResult()
}
