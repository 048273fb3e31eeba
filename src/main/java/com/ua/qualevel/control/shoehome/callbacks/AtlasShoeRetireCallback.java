package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Result of retiring a shoe; the exception is null on success.
 */
public interface AtlasShoeRetireCallback {

    void onAtlasShoeRetired(AtlasShoeData atlasShoeData, Exception exception);
}
