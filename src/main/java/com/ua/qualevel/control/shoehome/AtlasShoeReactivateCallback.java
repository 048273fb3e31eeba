package com.ua.qualevel.control.shoehome;

/**
 * Result of reactivating a retired shoe (first shoe home API); the exception is null on success.
 */
public interface AtlasShoeReactivateCallback {

    void onAtlasShoeReactivated(AtlasShoe atlasShoe, Exception e);
}
