/*
 * Holds one consent's text and grant flag; timestamp and URL default to null.
 */
package com.pelritor.privacy.domain.model

data class ConsentStatus(
    val consentId: String,
    val title: String,
    val isGranted: Boolean,
    val lastUpdated: Long? = null,
    val consentText: String,
    val contentUrl: String? = null,
)
