package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.MovingAverageProcessor;

import javax.inject.Inject;

/**
 * Speed moving average feeding auto-pause. It uses a shorter window of 8 and, unlike the pace
 * average, has filling on.
 */
public class SpeedMovingAverageForAutoPauseProcessor extends MovingAverageProcessor {

    @Inject
    public SpeedMovingAverageForAutoPauseProcessor() {
    }

    @Override
    protected String getStudioId() {
        return "SpeedMovingAverageForAutoPauseProcessor";
    }

    @Override
    protected int size() {
        return 8;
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
        return true;
    }
}
