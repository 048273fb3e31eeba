/*
 * Forwards a request to accept every consent to the repository, passing the sync flag through and
 * returning its Result unchanged.
 */
package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.repository.PrivacyRepository
import javax.inject.Inject

class AcceptAllConsentsUseCase @Inject constructor(
    private val repository: PrivacyRepository
) {
    suspend operator fun invoke(writeConsentStringSync: Boolean = false): Result<Unit> {
        return repository.acceptAllConsents(writeConsentStringSync)
    }
}
