package com.ua.zenvenix;

import android.os.Parcelable;

/**
 * A reference to a resource, addressed by its id and/or its href.
 */
public interface Reference extends Parcelable {

    /**
     * @return the id of the referenced resource, or null if it is only known by its href.
     */
    String getId();

    /**
     * @return the href of the referenced resource.
     */
    String getHref();
}
