package com.velvadex.android.mfp;

import com.velvadex.android.common.MfpApiManager;

import javax.inject.Inject;

/**
 * The link with the food diary app: whether this device can use it, and the connection state
 * loaded after login.
 */
public class MfpManager {

    private final MfpApiManager mfpApiManager;

    @Inject
    public MfpManager(MfpApiManager mfpApiManager) {
        this.mfpApiManager = mfpApiManager;
    }

    /**
     * The food diary app is installed and enabled on this device.
     */
    public boolean isMfpSupported() {
        return mfpApiManager.isMfpInstalled();
    }

    /**
     * Loads the user's connection to the food diary app once. Blocks on the network; run it on a
     * background thread.
     */
    public void load() {
        mfpApiManager.fetchInitialStatusIfNeeded();
    }
}
