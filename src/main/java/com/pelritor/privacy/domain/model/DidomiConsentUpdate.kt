package com.pelritor.privacy.domain.model

/**
 * Data class representing a Didomi consent update event.
 */
data class DidomiConsentUpdate(
    val purposeId: String?,
    val vendorId: String?,
    val isGranted: Boolean,
)
