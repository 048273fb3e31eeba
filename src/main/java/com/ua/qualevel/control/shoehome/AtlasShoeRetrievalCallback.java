package com.ua.qualevel.control.shoehome;

import java.util.List;

/**
 * Receives the user's shoes (first shoe home API).
 */
public interface AtlasShoeRetrievalCallback {

    void onAtlasShoesRetrieved(List<AtlasShoe> shoes, AtlasShoe selectedAtlasShoe, boolean isMetric);

    void onAtlasShoesUpdated(AtlasShoe atlasShoe);
}
