package com.ua.qualevel.ui.shoehome.detail;

public interface AtlasShoePageStateChangeListener {

    /** Re-Activate the Shoe which is currently retired. */
    void onReactivateShoe();

    /**
     * Receives the studio id of the shoe whose troubleshooting flow should open.
     */
    void launchTroubleshooting(String shoeStudioId);
}
