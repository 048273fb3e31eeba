/*
 * Removes all stored consents by delegating to the repository and returning its Result as is.
 */
package com.pelritor.privacy.domain.usecase

import com.pelritor.privacy.domain.repository.PrivacyRepository
import javax.inject.Inject
import kotlin.Result

class RemoveAllConsentsUseCase @Inject constructor(
    private val repository: PrivacyRepository
) {
    suspend operator fun invoke(): Result<Unit> = repository.removeAllConsents()
}
