// Stand-in for the Didomi consent SDK's user authentication models in io.didomi.sdk.user.model (io.didomi.sdk:android).
package io.didomi.sdk.user.model

sealed class UserAuth(open val id: String)

data class UserAuthWithoutParams(override val id: String) : UserAuth(id)

data class UserAuthWithHashParams(
    override val id: String,
    val algorithm: String,
    val secretId: String,
    val digest: String,
    val salt: String? = null,
    val expiration: Long? = null,
) : UserAuth(id)
