package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * This entity represents the communication preferences of a user.
 *
 * This includes which kind of communication the user wants to receive (such as system messages,
 * newsletter, ...).
 *
 */
public interface UserCommunication extends Parcelable {

    /**
     * Whether the user wants to receive system messages.
     *
     * @return true if the user wants to receive system messages
     */
    public Boolean getSystemMessages();

    /**
     * Whether the user wants to receive newsletter.
     *
     * @return true if the user wants to receive newsletter
     */
    public Boolean getNewsletter();

    /**
     * Whether the user wants to receive promotions.
     *
     * @return true if the user wants to receive promotions
     */
    public Boolean getPromotions();

    /**
     * Sets whether the user wants to receive system messages.
     */
    public void setSystemMessages(Boolean toggle);

    /**
     * Sets whether the user wants to receive newsletter.
     */
    public void setNewsletter(Boolean toggle);

    /**
     * Sets whether the user wants to receive promotions.
     */
    public void setPromotions(Boolean toggle);

}
