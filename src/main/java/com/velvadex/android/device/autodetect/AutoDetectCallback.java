package com.velvadex.android.device.autodetect;

/**
 * Told when the auto-detect scan finds an Atlas shoe that is not yet paired.
 */
public interface AutoDetectCallback {
    void onAtlasShoeAutoDetected();
}
