package com.pelritor.premium.domain.usecase

import com.pelritor.premium.domain.model.Subscription
import com.pelritor.premium.domain.model.SubscriptionReceipt
import com.pelritor.premium.domain.repository.SubscriptionReceiptRepository
import javax.inject.Inject

/**
 * Submits a Google subscription receipt through the repository and returns the resulting subscription.
 */
class SubmitGoogleSubscriptionReceiptUseCase @Inject constructor(
    private val repository: SubscriptionReceiptRepository
) {
    suspend operator fun invoke(receipt: SubscriptionReceipt): Result<Subscription> {
        // Failures from the repository are passed through unchanged in the Result; this use case
        // adds no retry or mapping of its own.
        return repository.submitReceipt(receipt)
    }
}
