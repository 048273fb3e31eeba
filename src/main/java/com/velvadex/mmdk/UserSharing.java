package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * This entity represents the sharing preferences of a user.
 *
 * This includes which service the user can share the information to (such as facebook, twitter, ...)
 *
 */
public interface UserSharing extends Parcelable {

    /**
     * Whether the user has Facebook activated. It might or might not be connected.
     *
     * @return true if the user activated Facebook on this account
     */
    public Boolean getFacebook();

    /**
     * Whether the user has Twitter activated. It might or might not be connected.
     *
     * @return true if the user activated Twitter on this account
     */
    public Boolean getTwitter();

    /**
     * Sets whether the user has Facebook activated. There is no guarantee for the answer on whether Facebook is connected to this account or not. The user has to
     * complete the OAuth process and the application doesn't know at any point of time whether the process is complete or in progress.
     */
    public void setFacebook(Boolean toggle);

    /**
     * Sets whether the user has Twitter activated. There is no guarantee for the answer on whether Twitter is connected to this account or not. The user has to
     * complete the OAuth process and the application doesn't know at any point of time whether the process is complete or in progress.
     */
    public void setTwitter(Boolean toggle);

}
