package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Result of deleting a shoe; the exception is null on success.
 */
public interface AtlasShoeDeletionCallback {

    void onAtlasShoeDeleted(AtlasShoeData atlasShoeData, Exception exception);
}
