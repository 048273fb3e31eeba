package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

import java.util.List;

/**
 * Receives the user's shoes and the selected one (null when none is selected).
 */
public interface AtlasShoeRetrievalCallback {

    void onAtlasShoesRetrieved(List<AtlasShoeData> atlasShoes, AtlasShoeData selectedAtlasShoe);
}
