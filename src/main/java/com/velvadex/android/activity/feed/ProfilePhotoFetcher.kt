/*
 * Fetches the current profile photo for a photo reference through the repository's user profile
 * photo manager.
 */
package com.velvadex.android.activity.feed

import com.ua.zenvenix.user.profilephoto.UserProfilePhoto
import com.ua.zenvenix.user.profilephoto.UserProfilePhotoRef

internal class ProfilePhotoFetcher(private val repository: FeedRepository, private val ref: UserProfilePhotoRef?) {
    /**
     * Null until run completes.
     */
    var profilePhoto: UserProfilePhoto? = null
        private set

    fun run() {
        profilePhoto = repository.userProfilePhotoManager.fetchCurrentProfilePhoto(ref)
    }
}
