package com.ua.zenvenix.user.profilephoto;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * The profile photo of a user in its served sizes.
 */
public interface UserProfilePhoto extends Entity<EntityRef<UserProfilePhoto>> {

    String getSmallImageURL();

    String getMediumImageURL();

    String getLargeImageURL();
}
