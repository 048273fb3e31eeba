package com.velvadex.android.activity.login.viewmodel

/**
 * Where the sign-up flow goes once the personalization screen is saved.
 */
enum class SavePersonalizationStatus {
    /** A user outside the USA has not ticked the join agreement. */
    HAVE_NOT_ACCEPTED_GDPR,

    /** A user in the USA: consents are checked next. */
    USA_SAVED_PERSONALIZATION,

    /** A user outside the USA who accepted the join agreement: the email opt-in comes next. */
    GDPR_ACCEPTED_PERSONALIZATION,

    /** An existing account was updated: only the location permission is left to ask. */
    LOCATION_PERMISSION_NEEDED,
}
