/*
 * Adapts the app's RolloutManager to the shoe libraries' AtlasRolloutManager interface; as a
 * singleton it is shared across the component.
 */
package com.velvadex.android.device.atlas;

import androidx.annotation.Nullable;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.qualevel.control.AtlasRolloutManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Answers the shoe libraries' rollout questions from the app's rollouts.
 */
@Singleton
public class AtlasRolloutManagerImpl implements AtlasRolloutManager {

    private final RolloutManager rolloutManager;

    @Inject
    public AtlasRolloutManagerImpl(RolloutManager rolloutManager) {
        this.rolloutManager = rolloutManager;
    }

    @Nullable
    @Override
    public String getVariant(String rolloutName) {
        // Passes the name straight through; the result may be null, as annotated.
        return rolloutManager.getVariant(rolloutName);
    }
}
