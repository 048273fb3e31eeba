package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Result of reactivating a retired shoe; the exception is null on success.
 */
public interface AtlasShoeReactivateCallback {

    void onAtlasShoeReactivated(AtlasShoeData atlasShoeData, Exception exception);
}
