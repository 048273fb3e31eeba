/*
 * Gson model of an identity user: account links, profile and timestamps. Every field is nullable
 * and defaults to null, so keys missing from the JSON stay null. The request handlers read the
 * profile's email list to pick an address, and overwrite it after an email change.
 */
package io.uacf.identity.internal.model

import com.google.gson.annotations.SerializedName

/**
 * An identity user as the server returns it.
 */
class User(
    @SerializedName("user_id") var userId: Long? = null,
    @SerializedName("domain") var domain: String? = null,
    @SerializedName("account_links") var accountLinks: List<AccountLink>? = null,
    @SerializedName("profile") var profile: Profile? = null,
    @SerializedName("timestamps") var timestamps: Timestamps? = null,
) {
    class AccountLink(
        @SerializedName("domain") var domain: String? = null,
        @SerializedName("domain_user_id") var domainUserId: String? = null,
    )

    class Profile(
        @SerializedName("first_name") var firstName: String? = null,
        @SerializedName("last_name") var lastName: String? = null,
        @SerializedName("locale") var locale: String? = null,
        @SerializedName("emails") var emails: List<Email>? = null,
    )

    /**
     * Only primary == true counts as primary when an address is picked; a null flag is treated
     * like false.
     */
    class Email(
        @SerializedName("email") var email: String? = null,
        @SerializedName("primary") var primary: Boolean? = null,
        @SerializedName("verified") var verified: Boolean? = null,
    )
}
