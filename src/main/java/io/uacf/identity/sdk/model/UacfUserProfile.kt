package io.uacf.identity.sdk.model

/**
 * The user's name, locale and email addresses.
 */
class UacfUserProfile(
    val firstName: String?,
    val lastName: String?,
    val locale: String?,
    val emails: List<String>,
)
