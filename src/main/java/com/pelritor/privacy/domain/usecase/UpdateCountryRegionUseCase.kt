/*
 * Changes the user's country region through the repository and returns its Result, which carries a
 * CountryChangeResult when the update succeeds.
 */
package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.model.CountryChangeResult
import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.domain.repository.PrivacyRepository
import javax.inject.Inject
import kotlin.Result

class UpdateCountryRegionUseCase @Inject constructor(
    private val repository: PrivacyRepository
) {
    suspend operator fun invoke(region: CountryRegion): Result<CountryChangeResult> =
        repository.updateCountryRegion(region)
}
