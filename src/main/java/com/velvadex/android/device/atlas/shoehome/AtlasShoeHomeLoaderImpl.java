package com.velvadex.android.device.atlas.shoehome;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gives the shoe home screens the app's shoe manager.
 */
@Singleton
public class AtlasShoeHomeLoaderImpl {

    private final AtlasShoeManagerImpl shoeManager;

    @Inject
    public AtlasShoeHomeLoaderImpl(AtlasShoeManagerImpl shoeManager) {
        this.shoeManager = shoeManager;
    }

    public AtlasShoeManagerImpl getShoeManager() {
        return shoeManager;
    }
}
