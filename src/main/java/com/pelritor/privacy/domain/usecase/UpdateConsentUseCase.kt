/*
 * Saves a single consent status by handing it to the repository and returning its Result
 * unchanged.
 */
package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.model.ConsentStatus
import com.pelritor.privacy.domain.repository.PrivacyRepository
import javax.inject.Inject
import kotlin.Result

class UpdateConsentUseCase @Inject constructor(
    private val repository: PrivacyRepository
) {
    suspend operator fun invoke(status: ConsentStatus): Result<Unit> =
        repository.updateConsent(status)
}
