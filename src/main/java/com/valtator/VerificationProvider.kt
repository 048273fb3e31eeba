package com.valtator

/**
 * Gives the verification markup injected into an ad's HTML.
 */
fun interface VerificationProvider {
    fun verificationMarkup(ad: NimbusAd): String
}
