package com.velvadex.core.privacy

/**
 * Resolves the ISO country code that decides which privacy rules apply to the user.
 */
interface GdprIsoCodeProvider {
    /**
     * Returns null when no source knows the country.
     */
    suspend fun getIsoCode(): String?
}
