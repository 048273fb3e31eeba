/*
 * Builds the display data for one friend row from a User: its reference, name and location text,
 * whether the location is hidden, the pending-invite flag and the large profile photo URL. The
 * secondary constructor derives each field through the private companion helpers. Name and
 * location text are kept as a FriendItemStringFormat, either a finished string or a string
 * resource with two arguments, so the model holds no resolved resource text.
 */
package com.velvadex.android.activity.friend.model

import androidx.annotation.StringRes
import com.velvadex.android.R
import com.velvadex.android.activity.friend.model.FriendItemUserModel.FriendItemStringFormat.Formatted
import com.velvadex.android.activity.friend.model.FriendItemUserModel.FriendItemStringFormat.Raw
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.user.User

data class FriendItemUserModel(val userRef: EntityRef<User>, val name: FriendItemStringFormat?, val location: FriendItemStringFormat?,
                               val isLocationGone: Boolean, var isPendingInvite: Boolean, val thumbnailUrl: String?) {

    /**
     * thumbnailUrl is null when the user has no profile photo.
     */
    constructor(user: User, isPendingInvite: Boolean) : this(user.ref, nameFormat(user, isPendingInvite), locationFormat(user), locationGone(user), isPendingInvite, user.userProfilePhoto?.large)

    sealed class FriendItemStringFormat {
        class Raw(val displayString: String): FriendItemStringFormat()
        // Argument order follows the resource: full_name gets first then last name, and
        // full_location gets city then region.
        class Formatted(@StringRes val format: Int, val firstArgument: String, val secondArgument: String): FriendItemStringFormat()
    }

    private companion object {

        // Pending invites show the display name, others the full name; both fall back to the first name.
        private fun nameFormat(user: User, isPendingInvite: Boolean): FriendItemStringFormat? {
            val name = if (isPendingInvite) {
                user.displayName?.takeIf { it.isNotEmpty() }?.let { Raw(it) }
            } else {
                val firstName = user.firstName
                val lastName = user.lastName
                if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
                    Formatted(R.string.full_name, firstName, lastName)
                } else {
                    null
                }
            }
            // Example: a non-pending user with firstName "Ana" and no lastName gets Raw("Ana").
            // The result is null only when firstName is null too.
            return name ?: user.firstName?.let { Raw(it) }
        }

        private fun locationFormat(user: User): FriendItemStringFormat? {
            val location = user.location ?: return null

            val county = location.region
            val city = location.locality

            // Example: region "Kent" with locality "Dover" gives Formatted(full_location, "Dover",
            // "Kent"). A region alone gives Raw("Kent").
            return when {
                !county.isNullOrEmpty() && !city.isNullOrEmpty() -> Formatted(R.string.full_location, city, county)
                !county.isNullOrEmpty() -> Raw(county)
                !city.isNullOrEmpty() -> Raw(city)
                else -> null
            }
        }

        private fun locationGone(user: User): Boolean {
            val location = user.location ?: return true
            val county = location.region
            val city = location.locality

            // True in exactly the cases where locationFormat returns null, so the flag and the
            // text agree.
            return (@Suppress("RedundantIf") if (county.isNullOrEmpty() && city.isNullOrEmpty()) {
                true
            } else {
                false
            })
        }
    }
}
