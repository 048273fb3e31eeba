/*
 * Reports how a user gear update ends: either the updated gear, or the exception that stopped it.
 */
package com.velvadex.android.device.atlas;

import androidx.annotation.NonNull;

import com.ua.zenvenix.gear.user.UserGear;

/**
 * Outcome of {@link AtlasUserGearUpdateTask}.
 */
public interface AtlasUserGearUpdateCallback {
    void onUserGearUpdated(@NonNull UserGear updatedUserGear);

    void onUpdateFailed(@NonNull Exception e);
}
