/*
 * Names a platform, possibly null, together with a non-null but possibly empty list of payment
 * providers.
 */
package com.pelritor.premium.domain.model

data class PlatformDetails(
    val platformName: String?,
    val paymentProviders: List<String>
)
