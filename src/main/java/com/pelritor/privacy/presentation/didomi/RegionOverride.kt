/*
 * Country code with an optional region code, used as a region override.
 */
package com.pelritor.privacy.presentation.didomi

data class RegionOverride(
    val countryCode: String,
    val regionCode: String?,
)
