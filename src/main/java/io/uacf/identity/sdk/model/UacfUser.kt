/*
 * Turns the identity service's internal user record into the public SDK user. The companion's from
 * picks a primary email, copies the profile and account links, and maps domain names to enum
 * values through domainOf.
 */
package io.uacf.identity.sdk.model

import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.identity.internal.model.User
import java.util.Locale

/**
 * The signed-in identity user.
 */
class UacfUser(
    val userId: Long?,
    val domain: UacfUserAccountDomain?,
    val userAccountLinks: List<UacfUserAccountLink>,
    val userProfile: UacfUserProfile?,
    val primaryEmail: String?,
    /** Whether the owner of [primaryEmail] has confirmed it. */
    val isPrimaryEmailVerified: Boolean = false,
) {
    internal companion object {
        fun from(user: User): UacfUser {
            val emails = user.profile?.emails.orEmpty()
            // The email flagged primary wins, and otherwise the first listed one. With no emails,
            // primaryEmail is null and the verified flag is false.
            val primary = emails.firstOrNull { it.primary == true } ?: emails.firstOrNull()
            return UacfUser(
                userId = user.userId,
                domain = domainOf(user.domain),
                userAccountLinks = user.accountLinks.orEmpty().map {
                    // A link whose domain name is null still gets UNKNOWN, because a link's domain
                    // cannot be null.
                    UacfUserAccountLink(domainOf(it.domain) ?: UacfUserAccountDomain.UNKNOWN, it.domainUserId)
                },
                userProfile = user.profile?.let { profile ->
                    UacfUserProfile(profile.firstName, profile.lastName, profile.locale, emails.mapNotNull { it.email })
                },
                primaryEmail = primary?.email,
                isPrimaryEmailVerified = primary?.verified == true,
            )
        }

        private fun domainOf(name: String?): UacfUserAccountDomain? {
            if (name == null) return null
            // The name is upper-cased with Locale.US before matching, so lower-case names still
            // match. An unmatched name gives UNKNOWN, but a null name gives null.
            return UacfUserAccountDomain.values().firstOrNull { it.name == name.uppercase(Locale.US) }
                ?: UacfUserAccountDomain.UNKNOWN
        }
    }
}
