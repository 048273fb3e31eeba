package com.velvadex.android.activity.login.viewmodel

/**
 * What the check for an account already using the entered email found.
 */
enum class ExistingUserStatus {
    IN_PROGRESS,

    /** No account uses the email: sign-up goes on. */
    SUCCESS,

    /** An account uses the email and the entered password did not open it. */
    EMAIL_IN_USE,

    /** An account uses the email and the entered password opened it: the user is signed in. */
    EMAIL_IN_USE_SIGNED_IN,

    /**
     * An account made through a social network uses the email and still lacks its details;
     * sign-up goes on to complete it.
     */
    ATTEMPTED_WITH_SOCIAL,
    NETWORK_ERROR,
}
