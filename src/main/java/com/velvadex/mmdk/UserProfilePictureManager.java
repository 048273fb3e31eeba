package com.velvadex.mmdk;

/**
 * Loads profile pictures synchronously, so call it off the main thread.
 */
public interface UserProfilePictureManager {

    /**
     * Gets the current user's profile picture. The heavy-lifting is performed under-the-hood, so it's best that this call
     * be performed in an AsyncTask.
     *
     * @param userProfilePictureRef ref for the user's profile picture
     * @return user's current profile picture
     * @throws MmdkError
     */
    public UserProfilePicture getCurrentProfilePicture(EntityRef<UserProfilePicture> userProfilePictureRef) throws MmdkError;


}
