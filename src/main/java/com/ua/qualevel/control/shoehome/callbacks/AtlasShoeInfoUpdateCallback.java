package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Result of saving changed shoe information (such as its nickname).
 */
public interface AtlasShoeInfoUpdateCallback {

    void onAtlasShoeInfoUpdated(AtlasShoeData atlasShoeData);

    void onAtlasShoeInfoUpdateFailed(Exception e);
}
