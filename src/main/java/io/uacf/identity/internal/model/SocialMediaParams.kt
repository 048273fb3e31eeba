package io.uacf.identity.internal.model

/**
 * A social network account to link to or unlink from the user.
 */
class SocialMediaParams(
    val network: String,
    val accessToken: String,
)
