package com.pelritor.premium.domain.model

/**
 * A Google Play purchase to be registered with the subscription service.
 */
data class SubscriptionReceipt(
    val productId: String,
    val packageName: String,
    val purchaseToken: String
)
