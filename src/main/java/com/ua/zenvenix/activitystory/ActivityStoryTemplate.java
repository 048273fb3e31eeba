package com.ua.zenvenix.activitystory;

import android.os.Parcelable;

/**
 * The server's wording of a story: a header and a message whose {placeholders} are filled from
 * the story.
 */
public interface ActivityStoryTemplate extends Parcelable {

    String getHeader();

    String getSubheader();

    String getMessage();

    /**
     * @return the template with its placeholders filled in, as shown.
     */
    @Override
    String toString();
}
