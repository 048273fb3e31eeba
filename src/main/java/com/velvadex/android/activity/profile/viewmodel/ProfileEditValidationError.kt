package com.velvadex.android.activity.profile.viewmodel

/**
 * Profile fields that must be filled in before the profile can be saved.
 */
enum class ProfileEditValidationError {
    FIRST_NAME,
    LAST_NAME,
    GENDER,
    BIRTHDATE,
}
