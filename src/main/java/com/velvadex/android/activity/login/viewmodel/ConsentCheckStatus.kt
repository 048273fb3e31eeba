package com.velvadex.android.activity.login.viewmodel

/**
 * Whether required consents of the user's location are still to be accepted.
 */
enum class ConsentCheckStatus {
    LOADING,
    NO_UNACCEPTED_CONSENTS,
    UNACCEPTED_CONSENTS,
    ERROR,
}
