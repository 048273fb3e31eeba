package com.pelritor.premium.domain.repository

import com.pelritor.premium.domain.model.Subscription
import com.pelritor.premium.domain.model.SubscriptionReceipt

/**
 * Sends a store receipt to the premium status service; the answer is the subscription it grants.
 */
interface SubscriptionReceiptRepository {
    suspend fun submitReceipt(receipt: SubscriptionReceipt): Result<Subscription>
}
