/*
 * Groups the data recorded for one payment, nesting platform and price objects; every field is
 * nullable, so any of them may be absent.
 */
package com.pelritor.premium.domain.model

data class PaymentDetails(
    val productId: String?,
    val country: String?,
    val platformDetails: PlatformDetails?,
    val paymentDate: String?,
    val pricePoint: PricePoint?,
    val providerCustomerId: String?,
    val providerSubscriptionId: String?,
    val paymentReceipt: String?
)
