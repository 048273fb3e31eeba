package com.pelritor.privacy.presentation.didomi

/**
 * Identity and digest details for a user; salt and expiration may be absent.
 */
data class DidomiUserAuth(
    /** An identifier of the user. */
    val id: String,

    /** Algorithm used to create the digest. */
    val algorithm: String,

    /** The id of the secret used to create the digest. */
    val secretId: String,

    /** Digest to be validated. */
    val digest: String,

    /** Salt used for the digest. */
    val salt: String?,

    /** Expiration time. */
    val expiration: Long?,
)
