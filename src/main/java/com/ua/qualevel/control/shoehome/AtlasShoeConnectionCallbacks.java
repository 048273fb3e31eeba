package com.ua.qualevel.control.shoehome;

/**
 * Told when the connection state of a shoe changed (0 disconnected, 1 connecting, 2 connected).
 */
public interface AtlasShoeConnectionCallbacks {

    void onShoeConnectionChanged(AtlasShoe atlasShoe, int connectionStatus);
}
