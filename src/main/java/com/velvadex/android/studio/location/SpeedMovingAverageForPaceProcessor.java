package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.MovingAverageProcessor;

import javax.inject.Inject;

/**
 * Speed moving average for pace. It uses size 20 with filling off, compared with 8 with filling on
 * for auto-pause.
 */
public class SpeedMovingAverageForPaceProcessor extends MovingAverageProcessor {

    @Inject
    public SpeedMovingAverageForPaceProcessor() {
    }

    @Override
    protected String getStudioId() {
        return "SpeedMovingAverageForPaceProcessor";
    }

    @Override
    protected int size() {
        return 20;
    }

    @Override
    protected String key() {
        return Key.SPEED;
    }

    @Override
    protected Class klass() {
        return Float.class;
    }

    @Override
    protected boolean shouldFill() {
        return false;
    }
}
