package com.velvadex.android.device.atlas;

/**
 * Outcome of looking up the gear of a shoe found by auto detection.
 */
public interface AtlasLookupCallback {
    void onSuccess();

    void onFailure(Exception exception);
}
