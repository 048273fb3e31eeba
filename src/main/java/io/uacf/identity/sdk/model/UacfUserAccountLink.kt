package io.uacf.identity.sdk.model

import io.uacf.core.app.UacfUserAccountDomain

/**
 * Links the identity user to their account in one app domain.
 */
class UacfUserAccountLink(
    val domain: UacfUserAccountDomain,
    val domainUserId: String?,
)
