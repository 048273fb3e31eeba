package com.velvadex.mmdk;

/**
 * Profile picture entity exposing image URLs in three sizes.
 */
public interface UserProfilePicture extends Entity {

    /**
     * Gets URL for this user's medium-sized profile picture
     *
     * @return URL for this user's medium-sized profile picture
     */
    public String getMediumImageURL();

    /**
     * Gets URL for this user's small-sized profile picture
     *
     * @return URL for this user's small-sized profile picture
     */
    String getSmallImageURL();

    /**
     * Gets URL for this user's large-sized profile picture
     *
     * @return URL for this user's large-sized profile picture
     */
    public String getLargeImageURL();
}
