package com.ua.zenvenix.user.profilephoto;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads the profile photos of users.
 */
public interface UserProfilePhotoManager {

    /**
     * @return the photo as cached, or from the server if it is not.
     */
    UserProfilePhoto fetchUserProfilePhoto(EntityRef<UserProfilePhoto> ref) throws UaException;

    Request fetchUserProfilePhoto(EntityRef<UserProfilePhoto> ref, FetchCallback<UserProfilePhoto> callback);

    /**
     * @return the photo as the server has it now, bypassing the cache.
     */
    UserProfilePhoto fetchCurrentProfilePhoto(EntityRef<UserProfilePhoto> ref) throws UaException;
}
