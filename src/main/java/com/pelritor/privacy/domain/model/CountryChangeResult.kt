/*
 * Outcome of a country change: flags for needed consents and terms, plus an optional error.
 */
package com.pelritor.privacy.domain.model

data class CountryChangeResult(
    val hasDifferentConsents: Boolean,
    val needsTos: Boolean,
    val requiresDataConsents: Boolean,
    val newIsoCode: String,
    val errorMessage: String? = null,
)
