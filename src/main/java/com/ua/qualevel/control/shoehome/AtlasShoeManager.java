/*
 * Declares the shoe home operations on AtlasShoe objects: fetching the shoes, connecting,
 * reactivating and opening the last workout, with connection changes reported through
 * AtlasShoeConnectionCallbacks that are registered and unregistered in pairs.
 */
package com.ua.qualevel.control.shoehome;

import android.content.Context;

/**
 * The user's shoes and their connections (first shoe home API).
 */
public interface AtlasShoeManager {

    void registerAtlasShoeConnectionCallbacks(AtlasShoeConnectionCallbacks callbacks);

    void unregisterAtlasShoeConnectionCallbacks(AtlasShoeConnectionCallbacks callbacks);

    void getAtlasShoes(AtlasShoeRetrievalCallback callback);

    void reactivateAtlasShoe(AtlasShoe atlasShoe, AtlasShoeReactivateCallback callback);

    void connectShoe(AtlasShoe atlasShoe);

    boolean isConnected(AtlasShoe atlasShoe);

    void lastWorkoutClicked(Context context, AtlasShoeWorkout lastShoeWorkout);
}
