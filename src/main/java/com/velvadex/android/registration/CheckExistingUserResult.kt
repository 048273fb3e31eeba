package com.velvadex.android.registration

import com.ua.zenvenix.user.User

/**
 * What the check for an account already using the sign-up email found. [isSuccess] is false when
 * the lookup itself failed; [reconcileUser] is set when the entered password opened an account
 * that still lacks details.
 */
class CheckExistingUserResult(var isSuccess: Boolean) {
    var isEmailInUse: Boolean = false
    var reconcileUser: User? = null
    var exception: Exception? = null
}
