/*
 * Pairs a country code with a default flag, which is false unless given.
 */
package com.pelritor.privacy.domain.model

data class CountryRegion(
    val code: CountryCode,
    val isDefault: Boolean = false
)
