package com.velvadex.android.activity.profile.viewmodel

/**
 * Outcome of saving the profile. With a photo, the new photo's URL follows once it is uploaded.
 */
enum class ProfileEditUserSavedStatus {
    SUCCESS,
    SUCCESS_WITH_PHOTO,
    FAILURE,
}
