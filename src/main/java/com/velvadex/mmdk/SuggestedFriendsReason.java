package com.velvadex.mmdk;

import android.os.Parcelable;

/**
 * One reason a friend was suggested, pairing a source name with a weight.
 */
public interface SuggestedFriendsReason extends Parcelable {

    /**
     * The source is the reason this friend is being recommended.
     *
     * @return A name describing the recommendation
     */
    public String getSource();

    /**
     * How strong the recommendation is. Inbetween 0 and 1.
     *
     * @return A number between 0 and 1
     */
    public Double getWeight();

}
