/*
 * Moving-average processor over the speed key that passes 8, Float values, a true flag and its
 * studio id to MovingAverageProcessor.
 */
package com.velvadex.android.studio.location;

import com.velvadex.android.studio.Key;
import com.velvadex.android.studio.util.MovingAverageProcessor;

import javax.inject.Inject;

public class SpeedMovingAverageForAutoPauseProcessor extends MovingAverageProcessor {

    @Inject
    public SpeedMovingAverageForAutoPauseProcessor() {
        super(8, Key.SPEED, Float.class, true, "SpeedMovingAverageForAutoPauseProcessor");
    }
}
