/*
 * Holds a price as an optional numeric amount, currency and display text, each stored separately
 * with no check that they agree.
 */
package com.pelritor.premium.domain.model

data class PricePoint(
    val amount: Double?,
    val currency: String?,
    val displayPrice: String?
)
