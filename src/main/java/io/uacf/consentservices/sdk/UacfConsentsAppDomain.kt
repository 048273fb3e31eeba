package io.uacf.consentservices.sdk

/**
 * The app whose consents are asked about.
 */
enum class UacfConsentsAppDomain(val id: String) {
    MMF("mmf"),
    MFP("mfp")
}
